/*
 * Provides a lazily created shared CacheEventListener whose seven callbacks each ignore the entry
 * passed to them. It serves callers that must supply a listener but need no reaction to cache
 * events.
 */
package app.cache;

import com.facebook.cache.common.CacheEventListener;
import com.facebook.cache.common.a_2;

/**
 * A no-op implementation of CacheEventListener.
 */
public class NoOpCacheEventListener implements CacheEventListener {

  public static NoOpCacheEventListener INSTANCE;

  /**
   * Synchronized, so concurrent first calls still create only one instance.
   */
  public static synchronized NoOpCacheEventListener getInstance() {
    if (INSTANCE == null) {
      INSTANCE = new NoOpCacheEventListener();
    }
    return INSTANCE;
  }

  @Override
  public void a(final a_2 diskStorageCacheEntry) {

  }

  @Override
  public void b(final a_2 diskStorageCacheEntry) {

  }

  @Override
  public void c(final a_2 diskStorageCacheEntry) {

  }

  @Override
  public void d(final a_2 diskStorageCacheEntry) {

  }

  @Override
  public void e(final a_2 diskStorageCacheEntry) {

  }

  @Override
  public void f(final a_2 diskStorageCacheEntry) {

  }

  @Override
  public void g(final a_2 diskStorageCacheEntry) {

  }
}
