/* Stand-in for the maker's thread pool library (com.tencent.threadpool): pool settings, made by a_2.b. */
package com.tencent.threadpool;

import com.tencent.threadpool.policy.ScheduledPolicyFactory;

public final class a_2 {
    public final int coreSize;
    public final int maxSize;

    a_2(int coreSize, int maxSize) {
        this.coreSize = coreSize;
        this.maxSize = maxSize;
    }

    public static final class b {
        private int coreSize = 4;
        private int maxSize = 8;

        /** Core and maximum thread counts of the shared pool. */
        public b c(int coreSize, int maxSize) {
            this.coreSize = coreSize;
            this.maxSize = maxSize;
            return this;
        }

        /** Thread count of the scheduler (one thread here). */
        public b d(int count) { return this; }

        /** Longest time a task may wait (not enforced here). */
        public b b(long millis) { return this; }

        public b f(boolean value) { return this; }

        public b g(ScheduledPolicyFactory.PolicyType policy) { return this; }

        public b e(boolean value) { return this; }

        public a_2 a() {
            return new a_2(coreSize, maxSize);
        }
    }
}
