package com.lordaren.lib_webbridge.api.playlet.person;

/**
 * ProfileUpdate-状态
 */
public interface ProfileUpdateResult {
    /**
     * 取消
     */
    int CANCEL = 2;
    /**
     * 失败
     */
    int FAIL = 1;
    /**
     * 成功
     */
    int SUCCESS = 0;
}
