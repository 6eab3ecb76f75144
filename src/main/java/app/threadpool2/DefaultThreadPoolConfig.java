/*
 * Provides a fallback thread-pool configuration; only the builder override does work, sizing every
 * value from the processor count, and the other two overrides are empty.
 */
package app.threadpool2;

import com.tencent.threadpool.a_2;
import com.tencent.threadpool.c_2;
import com.tencent.threadpool.policy.ScheduledPolicyFactory;

public class DefaultThreadPoolConfig implements c_2.c_3 {

    @Override
    public void a(c_2.e_2 parameter) { }

    @Override
    public a_2 c(a_2.b builder) {
        // With 4 processors this passes 8 and 12, and max(8, 6.0f) gives 8; with 8 processors it
        // passes 16, 24 and 12.
        int cpu = Runtime.getRuntime().availableProcessors();
        int coreSize = cpu * 2;
        int maxSize = cpu * 3;

        return builder.c(coreSize, maxSize)
                .d((int) Math.max(8, cpu * 1.5f))
                .b(259200000L)  // 3天
                .f(true)
                .g(ScheduledPolicyFactory.PolicyType.FS_POLICY)
                .e(false)
                .a();
    }

    @Override
    public void b() { }

}
