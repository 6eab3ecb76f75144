/* Stand-in for the maker's thread pool library (com.tencent.threadpool): scheduling policies. */
package com.tencent.threadpool.policy;

public final class ScheduledPolicyFactory {
    public enum PolicyType { FS_POLICY }
}
