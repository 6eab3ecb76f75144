/*
 * Named int values for LoginQQMusicAccountRsp.loginCode, which is a Long, so compare against its
 * longValue rather than with equals.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

public interface LoginQQMusicAccountRspCode {

    /**
     * 0 -> SUCCESS
     */
    public static final int SUCCESS = 0;

    /**
     * 1 -> FAIL
     */
    public static final int FAIL = 1;

    /**
     * 2 -> CANCEL
     */
    public static final int CANCEL = 2;
}
