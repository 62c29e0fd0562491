/*
 * Weak reference to a throwable, used as a map key that compares by identity rather than equals.
 * The hash is the identity hash taken at construction, so it stays fixed after the referent is
 * cleared. Two keys are equal if they are the same object, or if they share that hash and get
 * returns the same object for both.
 */
package e.f.b.c.i.io;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class IdentityWeakReference extends WeakReference<Throwable> {
    public final int identityHash;

    public IdentityWeakReference(Throwable throwable, ReferenceQueue<Throwable> referenceQueue) {
        super(throwable, referenceQueue);
        if (throwable != null) {
            this.identityHash = System.identityHashCode(throwable);
            return;
        }
        throw new NullPointerException("The referent cannot be null");
    }

    @Override
    public final boolean equals(Object obj) {
        // An exact class match is required; subclasses never compare equal.
        if (obj != null && obj.getClass() == IdentityWeakReference.class) {
            if (this == obj) {
                return true;
            }
            IdentityWeakReference other = (IdentityWeakReference) obj;
            if (this.identityHash == other.identityHash && get() == other.get()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }
}
