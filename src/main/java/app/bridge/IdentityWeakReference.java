/*
 * A weak reference whose equality and hash follow the identity of its referent, so it can serve as
 * a key in hash-based collections without keeping that object alive.
 */
package app.bridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class IdentityWeakReference extends WeakReference<Object> {

    /**
     * Captured at construction, so the hash stays the same after the referent is collected and the
     * entry can still be found and removed.
     */
    public final int identityHashCode;

    @SuppressWarnings("unused")
    public IdentityWeakReference(@NonNull Object instance) {
        this(instance, null);
    }

    /**
     * A non-null queue receives this reference after its referent is cleared.
     */
    public IdentityWeakReference(@NonNull Object instance, @Nullable ReferenceQueue<Object> referenceQueue) {
        super(instance, referenceQueue);
        identityHashCode = System.identityHashCode(instance);
    }

    // Equal when both still refer to the very same object; once cleared, only equal to itself.
    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public final boolean equals(@Nullable Object other) {
        Object thisReference = get();
        if (thisReference != null) {
            return other instanceof IdentityWeakReference
                    && ((IdentityWeakReference) other).get() == thisReference;
        } else {
            return other == this;
        }
    }

    @Override
    public final int hashCode() {
        return identityHashCode;
    }
}
