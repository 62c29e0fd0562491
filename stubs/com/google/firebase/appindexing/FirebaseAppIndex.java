// Stand-in for Firebase App Indexing's index: keeps what is put in it.
package com.google.firebase.appindexing;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FirebaseAppIndex {
    private static final FirebaseAppIndex INSTANCE = new FirebaseAppIndex();

    public final List<Indexable> indexed = new ArrayList<>();

    public static FirebaseAppIndex getInstance() {
        return INSTANCE;
    }

    public Task<Void> update(Indexable... indexables) {
        indexed.addAll(Arrays.asList(indexables));
        // Always succeeds at once here; Firebase's task can fail.
        return new Task<>(null, null);
    }
}
