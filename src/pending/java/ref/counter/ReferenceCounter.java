/*
 * Contract for counting handle use per string key: obtain, acquire and release, plus expiry,
 * eviction and idle-time queries in a chosen TimeUnit.
 */
package ref.counter;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import ref.handle.ReferenceHandle;

public interface ReferenceCounter {

    ReferenceHandle obtain(String rawKey);

    void acquire(ReferenceHandle handle);

    void release(ReferenceHandle handle);

    boolean isExpired(ReferenceHandle handle);

    void evict(ReferenceHandle handle);

    long getIdleTime(ReferenceHandle handle, @NonNull TimeUnit unit);
}
