/*
 * Groups several cache keys into one key. Equality and hash follow the whole list, while the URI
 * string comes from the first key only, and the key is never direct.
 */
package app.cache;

import java.util.List;

/**
 * This class holds multiple cache keys.
 */
public class MultiCacheKey implements CacheKey {

  public List<CacheKey> keys;

  @Override
  public String toString() {
    return "MultiCacheKey:" + keys.toString();
  }

  public List<CacheKey> getKeys() {
    return keys;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof MultiCacheKey) {
      MultiCacheKey that = (MultiCacheKey) o;
      return keys.equals(that.keys);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return keys.hashCode();
  }

  @Override
  public String getUriString() {
    // An empty list makes this throw, so at least one key must be present.
    return keys.get(0).getUriString();
  }

  @Override
  public boolean isDirect() {
    return false;
  }
}
