package com.lordaren.lib_webbridge.api.qmkege.ktvRoomInQmusic;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * 代理
 */
public interface KtvRoomInQmusicModuleProxy extends LifecycleListener {

    /**
     * 登录k歌的账号
     */
    public boolean doActionLoginKgAccount(BridgeRequest<DefaultRequest, LoginKgAccountRsp> bridgeRequest);

    /**
     * 退出当前登录的k歌账号
     */
    public boolean doActionLogoutKgAccount(BridgeRequest<DefaultRequest, LogoutKgAccountRsp> bridgeRequest);

    /**
     * 切换k歌的账号
     */
    public boolean doActionSwitchKgAccount(BridgeRequest<DefaultRequest, SwitchKgAccountRsp> bridgeRequest);

    /**
     * 获取k歌的账号信息
     */
    public boolean doActionGetKgAccountInfo(BridgeRequest<DefaultRequest, GetKgAccountInfoRsp> bridgeRequest);

    /**
     * 注册k歌的账号登录态改变事件
     */
    public boolean doActionRegisterkgAccountLoginStateChangeEvent(BridgeRequest<KgAccountLoginStateChangeReq, DefaultResponse> bridgeRequest);

    /**
     * 解除注册k歌的账号登录态改变事件
     */
    public boolean doActionUnregisterkgAccountLoginStateChangeEvent(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);

    /**
     * 注册k歌的账号相关事件（webKey改变）
     */
    public boolean doActionRegisterkgAccountWebKeyChangeEvent(BridgeRequest<KgAccountWebKeyChangeReq, DefaultResponse> bridgeRequest);

    /**
     * 解除注册k歌的账号相关事件（webKey改变）
     */
    public boolean doActionUnregisterkgAccountWebKeyChangeEvent(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);

    /**
     * 注册换肤相关通知
     */
    public boolean doActionRegisterQmSkinThemeUpdateEvent(BridgeRequest<QmSkinThemeUpdateEventReq, DefaultResponse> bridgeRequest);

    /**
     * 解除注册换肤相关通知
     */
    public boolean doActionUnregisterQmSkinThemeUpdateEvent(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);

    /**
     * 查询歌曲缓存状态
     */
    public boolean doActionQuerySongCacheStatus(BridgeRequest<QuerySongCacheStatusReq, QuerySongCacheStatusRsp> bridgeRequest);

    /**
     * 查询换肤主题配置
     */
    public boolean doActionQueryQmSkinThemeConfig(BridgeRequest<DefaultRequest, QueryQmSkinThemeConfigRsp> bridgeRequest);

    /**
     * 跳转k歌APP
     */
    public boolean doActionJumpToKgApp(BridgeRequest<JumpToKgAppReq, JumpToKgAppRsp> bridgeRequest);

    /**
     * Each doAction receives a BridgeRequest whose second type fixes the reply shape. Register
     * actions take the event's own Req type, while Unregister actions take DefaultRequest. The
     * LifecycleListener hooks are redeclared, so implementations must supply them all.
     */
    @Override
    void onActivityResult(int requestCode, int resultCode, Intent intent);

    @Override
    void onCreate(BridgeContext bridgeContext);

    @Override
    void onDestroy(BridgeContext bridgeContext);

    @Override
    void onPause(BridgeContext bridgeContext);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onResume(BridgeContext bridgeContext);
}
