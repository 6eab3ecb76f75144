package app.cache;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import m1.Digests;

/** Utility methods for use with cache keys */
public final class CacheKeyUtil {
  /**
   * Turn a CacheKey into a string representation that can be persisted to disk.
   *
   * <p>This takes a {@link CacheKey} and returns a String representation that is used to write to
   * disk. The assumption is CacheKey can take any string.
   *
   * @return a string representation that can be persisted to disk.
   */
  public static String toKeyString(final CacheKey key) {
    // For a MultiCacheKey only the first inner key is used, and an empty list throws. isDirect is
    // not consulted, so every key is hashed here.
    try {
      if (key instanceof MultiCacheKey) {
        MultiCacheKey multiKey = (MultiCacheKey) key;
        CacheKey firstKey = multiKey.getKeys().get(0);
        return hashKey(firstKey);
      } else {
        return hashKey(key);
      }
    } catch (UnsupportedEncodingException e) {
      // UTF-8 is a charset every JVM must support, so this wrap is not expected to run.
      throw new RuntimeException(e);
    }
  }

  /**
   * Turn a CacheKey into one or more string representations that can be used to query the cache or
   * for users of the cache to use.
   *
   * @return one or more string representations that can be used to query the cache.
   */
  public static List<String> toKeyStrings(final CacheKey key) {
    List<String> cacheKeys;

    try {
      // Produces one hashed string per inner key, in list order. Inner keys are hashed even when
      // they are direct.
      if (key instanceof MultiCacheKey) {
        MultiCacheKey multiKey = (MultiCacheKey) key;
        cacheKeys = new ArrayList<>(multiKey.getKeys().size());
        for (int i = 0; i < multiKey.getKeys().size(); i++) {
          CacheKey internalKey = multiKey.getKeys().get(i);
          cacheKeys.add(hashKey(internalKey));
        }
      } else {
        cacheKeys = new ArrayList<>(1);
        // Only a single direct key is returned as its raw URI string.
        cacheKeys.add(key.isDirect() ? key.getUriString() : hashKey(key));
      }

      return cacheKeys;
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException(e);
    }
  }

  public static String hashKey(CacheKey key) throws UnsupportedEncodingException {
    // Keys with equal URI strings always map to the same string.
    return Digests.hash(key.getUriString().getBytes("UTF-8"));
  }
}
