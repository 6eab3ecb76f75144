package com.lordaren.lib_webbridge.api.playlet.login;

/**
 * Pushes login state changes from the client to the page.
 */
public interface LoginEvent {

    /**
     * onLoginInfoUpdate 推送给H5，表示登录信息变化
     *
     * @param eventMsg 向H5推送的数据内容
     */
    void sendonLoginInfoUpdate(OnLoginInfoUpdateRspEventMsg eventMsg);
}
