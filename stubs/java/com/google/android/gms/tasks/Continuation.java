// Stand-in for Play services Tasks' Continuation: makes the next Task from a completed one.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {

    TContinuationResult then(Task<TResult> task) throws Exception;
}
