/*
 * Wraps a string as a cache key; the string serves as the URI, the text form, and the basis of
 * equality and hash. The direct flag defaults to false and is not part of equality.
 */
package app.cache;

import f1.Preconditions;

/**
 * Default implementation of CacheKey; wraps a string.
 */

public class StringCacheKey implements CacheKey {

  public final String key;
  public final boolean direct;

  public StringCacheKey(final String key) {
    this(key, false);
  }

  public StringCacheKey(final String key, boolean direct) {
    this.key = Preconditions.checkNotNull(key);
    this.direct = direct;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof StringCacheKey) {
      StringCacheKey that = (StringCacheKey) o;
      // Only the string is compared, so keys that differ only in direct are equal and hash alike.
      return this.key.equals(that.key);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String getUriString() {
    return key;
  }

  @Override
  public String toString() {
    return key;
  }

  @Override
  public boolean isDirect() {
    return direct;
  }
}
