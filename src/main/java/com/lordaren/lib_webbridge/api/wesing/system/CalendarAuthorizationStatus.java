/*
 * Named int constants for a calendar authorization state. The interface serves only as a holder
 * for these four values.
 */
package com.lordaren.lib_webbridge.api.wesing.system;

public interface CalendarAuthorizationStatus {
    /**
     * 没有申请
     */
    int NoApply = 0;
    /**
     * app无权限
     */
    int AppNoAuth = 1;
    /**
     * 用户拒绝
     */
    int UserReject = 2;
    /**
     * 用户同意
     */
    int UserApplied = 3;
}
