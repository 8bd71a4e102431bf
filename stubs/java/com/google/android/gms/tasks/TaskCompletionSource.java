// Stand-in for Play services Tasks' TaskCompletionSource: makes a Task and completes it once.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {

    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        // A second completion overwrites the first; Play services throws IllegalStateException.
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
