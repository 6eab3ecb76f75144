/*
 * Builds its value with create on the first get using double-checked locking; a null result is
 * rebuilt on the next get.
 */
package com.lordaren.base.util;

public abstract class LazyValue<T, P> {
    public volatile T value;

    public final T get(P param) {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = create(param);
                }
            }
        }

        return value;
    }

    public abstract T create(P param);
}
