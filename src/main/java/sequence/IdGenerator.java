/*
 * Hands out ids from a shared atomic counter: 1 first, then 2, 3 and so on, across threads.
 */
package sequence;

import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator {

    public static final AtomicInteger counter = new AtomicInteger(0);

    public static final int nextId() {
        return counter.incrementAndGet();
    }
}
