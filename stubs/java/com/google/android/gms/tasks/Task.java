// Stand-in for Play services Tasks' Task: a result that completes once; complete listeners run on the main thread.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Completed through TaskCompletionSource. Continuations run on the executor they are given; a
 * complete listener bound to an activity is dropped if that activity is destroyed by the time it
 * would run.
 */
public class Task<TResult> {

    private final List<Runnable> onDone = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    Task() {
    }

    void complete(TResult result, Exception exception) {
        List<Runnable> actions;
        synchronized (this) {
            this.result = result;
            this.exception = exception;
            complete = true;
            actions = new ArrayList<>(onDone);
            onDone.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }

    // Runs the action on the completing thread, or at once when already complete.
    private void whenComplete(Runnable action) {
        synchronized (this) {
            if (!complete) {
                onDone.add(action);
                return;
            }
        }
        action.run();
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized TResult getResult() {
        // Returns the stored result even when the task is not complete or has failed; Play
        // services throws IllegalStateException or RuntimeExecutionException in those cases.
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(null, listener);
    }

    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        whenComplete(() -> main.post(() -> {
            // The listener is dropped only when the activity is destroyed, whereas Play services
            // removes an activity-scoped listener at onStop.
            if (activity == null || !activity.isDestroyed()) {
                listener.onComplete(this);
            }
        }));
        return this;
    }

    public <R> Task<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> continuation) {
        TaskCompletionSource<R> next = new TaskCompletionSource<>();
        whenComplete(() -> executor.execute(() -> {
            try {
                follow(continuation.then(this), next);
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next.getTask();
    }

    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<TResult, R> continuation) {
        TaskCompletionSource<R> next = new TaskCompletionSource<>();
        whenComplete(() -> {
            if (getException() != null) {
                next.setException(getException());
                return;
            }
            executor.execute(() -> {
                try {
                    follow(continuation.then(getResult()), next);
                } catch (Exception e) {
                    next.setException(e);
                }
            });
        });
        return next.getTask();
    }

    // Completes next with the outcome of task once it has one.
    private static <R> void follow(Task<R> task, TaskCompletionSource<R> next) {
        task.whenComplete(() -> next.getTask().complete(task.result, task.exception));
    }
}
