// Stand-in for Play services' Tasks: a task already completed with a result.
package com.google.android.gms.tasks;

public final class Tasks {

    public static <T> Task<T> forResult(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }
}
