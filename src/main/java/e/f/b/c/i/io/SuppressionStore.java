/*
 * State used by ConcurrentSuppression: a concurrent map from weak throwable keys to their
 * suppressed lists, plus the queue that reports collected keys.
 */
package e.f.b.c.i.io;

import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class SuppressionStore {
    public final ConcurrentHashMap<IdentityWeakReference, List<Throwable>> suppressionMap = new ConcurrentHashMap<>(16, 0.75f, 10);
    public final ReferenceQueue<Throwable> queue = new ReferenceQueue<>();
}
