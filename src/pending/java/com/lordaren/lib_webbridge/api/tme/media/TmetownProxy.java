package com.lordaren.lib_webbridge.api.tme.media;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side handler for the tmetown actions. TmetownPlugin calls exactly one doAction method for
 * each matching action and returns its boolean unchanged. The page hears back only through the
 * ResultCallback wrapped in each request. The generic types of each method must match the
 * BridgeRequest built in the plugin. Only setOriginalState answers with a response type other than
 * DefaultResponse.
 */
public interface TmetownProxy extends LifecycleListener {
        /**
     * 展示歌词
     * @param bridgeRequest Request
     */
    boolean doActionLyricShow(BridgeRequest<LyricShowReq, DefaultResponse> bridgeRequest);
        /**
     * 隐藏歌词
     * @param bridgeRequest Request
     */
    boolean doActionLyricHide(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);
        /**
     * 展示弹幕
     * @param bridgeRequest Request
     */
    boolean doActionScreenShow(BridgeRequest<ScreenShowReq, DefaultResponse> bridgeRequest);
        /**
     * 隐藏弹幕
     * @param bridgeRequest Request
     */
    boolean doActionScreenHide(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);
        /**
     * 展示调音台
     * @param bridgeRequest Request
     */
    boolean doActionTunePanelShow(BridgeRequest<TunePanelShowReq, DefaultResponse> bridgeRequest);
        /**
     * 设置原声状态
     * @param bridgeRequest Request
     */
    boolean doActionSetOriginalState(BridgeRequest<SetOriginalStateReq, SetOriginalStateRsp> bridgeRequest);
        /**
     * 隐藏调音台
     * @param bridgeRequest Request
     */
    boolean doActionTunePanelHide(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);
        /**
     * 设置音调
     * @param bridgeRequest Request
     */
    boolean doActionSetTone(BridgeRequest<SetToneReq, DefaultResponse> bridgeRequest);
        /**
     * 通用toast
     * @param bridgeRequest Request
     */
    boolean doActionToast(BridgeRequest<ToastReq, DefaultResponse> bridgeRequest);
        /**
     * 小镇送礼物
     * @param bridgeRequest Request
     */
    boolean doActionTownSendGift(BridgeRequest<TownSendGiftReq, DefaultResponse> bridgeRequest);
        /**
     * 切换游戏类型
     * @param bridgeRequest Request
     */
    boolean doActionSwitchGameType(BridgeRequest<SwitchGameTypeReq, DefaultResponse> bridgeRequest);
        /**
     * 监听小镇状态事件
     * @param bridgeRequest Request
     */
    boolean doActionRegisterTownStateEvent(BridgeRequest<TownStateEventReq, DefaultResponse> bridgeRequest);
        /**
     * 移除小镇状态事件监听
     * @param bridgeRequest Request
     */
    boolean doActionUnregisterTownStateEvent(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);
    /**
     * These lifecycle hooks are redeclared from LifecycleListener. Every implementation must
     * provide all six, even when some are left empty.
     */
    @Override
    public void onCreate(BridgeContext context);
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data);
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    @Override
    public void onResume(BridgeContext context);
    @Override
    public void onPause(BridgeContext context);
    @Override
    public void onDestroy(BridgeContext context);
}
