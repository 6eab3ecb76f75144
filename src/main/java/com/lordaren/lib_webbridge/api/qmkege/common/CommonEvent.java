/*
 * Declares the native-to-page senders for the three events whose names CommonApiProxyDefault
 * registers and unregisters, each taking its own message type.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

public interface CommonEvent {

    /**
     * 发送图文广告第三方点击回调
     */
    void sendonGraphicAdThirdPartClickCallback(GraphicAdThirdPartClickRspEventMsg msg);

    /**
     * 发送等级升级弹窗操作回调
     */
    void sendonLevelUpgradelPopCallback(OnLevelUpgradePopRspEventMsg msg);

    /**
     * 发送推送数据事件
     */
    void sendonPushDataEventHub(OnPushDataEventHubRspEventMsg msg);
}
