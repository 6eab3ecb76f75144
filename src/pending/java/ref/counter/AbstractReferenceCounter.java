/*
 * Counts users of string-keyed resources in one static map shared by every counter instance.
 * obtain finds or creates the entry for a key and wraps it in a new handle. acquire and release
 * adjust the entry's atomic count, and release drops the entry once the count is zero or below.
 * Subclasses supply isExpired and getIdleTime.
 */
package ref.counter;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import ref.handle.ReferenceHandle;

public abstract class AbstractReferenceCounter implements ReferenceCounter {

    public static final HashMap<String, ReferenceHandle.ReferenceEntry> references = new HashMap<>();

    @Override
    public ReferenceHandle obtain(String rawKey) {
        ReferenceHandle.ReferenceEntry entry;
        synchronized (references) {
            entry = references.get(rawKey);
            if (entry == null) {
                // A new entry starts at 0 and obtain does not count a use. After acquire twice and
                // release twice the count is 0 and the key is removed, so the next obtain makes a
                // fresh entry.
                entry = new ReferenceHandle.ReferenceEntry(rawKey, new AtomicInteger());
                references.put(rawKey, entry);
            }
        }
        return new ReferenceHandle(entry);
    }

    @Override
    public void release(ReferenceHandle referenceHandle) {
        decrementCount(referenceHandle.entry.count);

        if (referenceHandle.entry.count.intValue() <= 0) {
            synchronized (references) {
                references.remove(referenceHandle.getKey());
            }
        }
    }

    public final void decrementCount(AtomicInteger atomicInteger) {
        int current;
        do {
            current = atomicInteger.get();
        } while (!atomicInteger.compareAndSet(current, current - 1));
    }

    public final void incrementCount(AtomicInteger atomicInteger) {
        int current;
        do {
            current = atomicInteger.get();
        } while (!atomicInteger.compareAndSet(current, current + 1));
    }

    @Override
    public void acquire(ReferenceHandle referenceHandle) {
        incrementCount(referenceHandle.entry.count);
    }

    @Override
    public void evict(ReferenceHandle referenceHandle) {

    }
}
