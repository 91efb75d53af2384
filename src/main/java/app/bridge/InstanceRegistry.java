/*
 * Both public methods purge the keys of collected instances before they touch the set, and both
 * lock on the registry, so the set and the queue change only under that lock.
 */
package app.bridge;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.HashSet;

/**
 * The instances that the Dart side knows, held weakly and compared by identity. A key whose
 * instance was collected leaves the set when the queue hands it back.
 */
public final class InstanceRegistry {
    /**
     * Because add registers each key here, the keys of collected instances come back through this
     * queue.
     */
    private final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    private final HashSet<IdentityWeakReference> instances = new HashSet<>();

    public synchronized void add(Object instance) {
        dropCleared();
        instances.add(new IdentityWeakReference(instance, queue));
    }

    public synchronized boolean contains(Object instance) {
        dropCleared();
        // The probe key is built without the queue, so it is never enqueued and leaves nothing to
        // purge later.
        return instances.contains(new IdentityWeakReference(instance));
    }

    private void dropCleared() {
        // The cleared key itself is removed, because its referent is gone and a newly made key
        // could no longer match it.
        for (Reference<?> cleared; (cleared = queue.poll()) != null; ) {
            instances.remove(cleared);
        }
    }
}
