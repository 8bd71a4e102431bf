// Stand-in for Firebase's executors: the direct executor runs each task at once on the calling thread.
package com.google.firebase.concurrent;

import java.util.concurrent.Executor;

public final class FirebaseExecutors {

    public static Executor directExecutor() {
        return Runnable::run;
    }
}
