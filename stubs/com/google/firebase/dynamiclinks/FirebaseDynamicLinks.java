// Stand-in for Firebase Dynamic Links: the pending link is the one an intent carries under EXTRA_LINK, if any.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;

public final class FirebaseDynamicLinks {
    public static final String EXTRA_LINK = "dynamic_link";

    public static FirebaseDynamicLinks getInstance() {
        return new FirebaseDynamicLinks();
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        final String link = intent.getStringExtra(EXTRA_LINK);
        return new Task<>(link == null ? null : new PendingDynamicLinkData(Uri.parse(link)), null);
    }
}
