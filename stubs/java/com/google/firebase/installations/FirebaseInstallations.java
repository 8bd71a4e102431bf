// Stand-in for Firebase Installations: an installation id made once per instance.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseInstallations {

    /**
     * Random for each object and never stored, unlike the persisted Firebase ID.
     */
    private final String id = UUID.randomUUID().toString();

    public Task<String> getId() {
        return Tasks.forResult(id);
    }
}
