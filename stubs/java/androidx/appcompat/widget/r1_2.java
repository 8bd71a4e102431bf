// Stand-in for an R8-merged lambda of Remote Config: maps a fetch response to a completed Void task.
package androidx.appcompat.widget;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class r1_2 implements SuccessContinuation<Object, Void> {

    @Override
    public Task<Void> then(Object fetchResponse) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
