// Stand-in for the maker's upload SDK: task ids counted up from 1 in this process.
package upload.impl;

import java.util.concurrent.atomic.AtomicLong;

import upload.api.IdGenerator;

public class DefaultIdGenerator implements IdGenerator {
    private final AtomicLong last = new AtomicLong();

    @Override
    public long next() {
        return last.incrementAndGet();
    }
}
