/*
 * Records suppressed exceptions in a SuppressionStore keyed by weak identity references to the
 * primary throwable, so entries can be dropped once that throwable is collected. Each call first
 * purges entries whose keys the collector has queued, then finds or creates the list for the
 * throwable and appends to it. Self-suppression raises IllegalArgumentException and a null
 * suppressed raises NullPointerException.
 */
package e.f.b.c.i.io;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Vector;

public final class ConcurrentSuppression extends SuppressionStrategy {
    public final SuppressionStore store = new SuppressionStore();

    @Override
    public final void recordSuppression(Throwable throwable, Throwable suppressed) {
        List<Throwable> list;
        if (suppressed == throwable) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        } else if (suppressed != null) {
            SuppressionStore suppressionStore = this.store;
            // Drop entries whose throwables have been garbage collected.
            while (true) {
                Reference<? extends Throwable> reference = suppressionStore.queue.poll();
                if (reference == null) {
                    break;
                }
                suppressionStore.suppressionMap.remove(reference);
            }
            // The lookup key has no queue because it is temporary; only the stored key is
            // registered, so that only its clearing is reported.
            List<Throwable> existing = suppressionStore.suppressionMap.get(new IdentityWeakReference(throwable, null));
            if (existing == null) {
                // A Vector's add is synchronized, so threads appending to the same list do not
                // corrupt it.
                List<Throwable> created = new Vector<>(2);
                // If another thread stored a list first, putIfAbsent returns that list; it is used
                // and the new one is dropped.
                list = suppressionStore.suppressionMap.putIfAbsent(new IdentityWeakReference(throwable, suppressionStore.queue), created);
                if (list == null) {
                    list = created;
                }
            } else {
                list = existing;
            }
            list.add(suppressed);
        } else {
            throw new NullPointerException("The suppressed exception cannot be null.");
        }
    }
}
