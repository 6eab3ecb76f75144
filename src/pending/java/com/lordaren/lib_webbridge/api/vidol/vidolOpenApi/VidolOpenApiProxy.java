package com.lordaren.lib_webbridge.api.vidol.vidolOpenApi;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.vidol.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.vidol.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Every action takes a BridgeRequest typed by its request and response classes. Implementations
 * must also handle all LifecycleListener callbacks.
 */
public interface VidolOpenApiProxy extends LifecycleListener {

    /**
     * VIDOL态 录越狱(屏,音频,视频)   暂停
     */
    boolean doActionTapePause(BridgeRequest<DefaultRequest, DefaultResponse> req);

    /**
     * VIDOL态 录越狱(屏,音频,视频)   停止
     */
    boolean doActionTapeStop(BridgeRequest<DefaultRequest, DefaultResponse> req);

    /**
     * VIDOL态 录越狱(屏,音频,视频)   开始
     */
    boolean doActionTapeStart(BridgeRequest<TapeStartReq, TapeStartRsp> req);

    /**
     * VIDOL态 跳转到群聊tab
     */
    boolean doActionJoinGroupChat(BridgeRequest<JoinGroupChatReq, DefaultResponse> req);

    /**
     * VIDOL态 透传一个支付项目
     */
    boolean doActionPayOrder(BridgeRequest<PayOrderReq, PayOrderRsp> req);

    /**
     * VIDOL态 同步消息数目
     */
    boolean doActionSyncMineMsgReddots(BridgeRequest<SyncMineMsgReddotsReq, DefaultResponse> req);

    /**
     * VIDOL态 获取青少年模式信息
     */
    boolean doActionGetTeenModeStatus(BridgeRequest<DefaultRequest, GetTeenModeStatusRsp> req);

    /**
     * VIDOL态 设置青少年模式
     */
    boolean doActionSetTeenModeStatus(BridgeRequest<SetTeenModeStatusReq, DefaultResponse> req);

    /**
     * VIDOL态 打开青少年密码页
     */
    boolean doActionOpenVerifyPage(BridgeRequest<DefaultRequest, DefaultResponse> req);

    /**
     * VIDOL态 显示探索卡片
     */
    boolean doActionExploreActionSheet(BridgeRequest<ExploreShowActionReq, ExploreShowActionRsq> req);

    /**
     * VIDOL态 探索卡片显示 状态关注事件注销
     */
    boolean doActionUnregisterexploreCardEvent(BridgeRequest<DefaultRequest, DefaultResponse> req);

    /**
     * VIDOL态 探索卡片显示 状态关注事件注册
     *
     * @param req 注册异步事件回调
     */
    boolean doActionRegisterexploreCardEvent(BridgeRequest<ExploreCardEventReq, DefaultResponse> req);

    /**
     * VIDOL态 App Info 初始化数据获取
     */
    boolean doActionGetAppStateInfo(BridgeRequest<DefaultRequest, GetAppStateInfoRsq> req);

    /**
     * VIDOL态 获取版本信息
     */
    boolean doActionGetCommonInfo(BridgeRequest<DefaultRequest, GetCommonInfoRsp> req);

    /**
     * VIDOL态 app Info 初始化数据保存
     */
    boolean doActionSetAppStateInfo(BridgeRequest<SetAppStateInfo, DefaultResponse> req);

    /**
     * VIDOL态 打开黑名单页
     */
    boolean doActionOpenBlackListPage(BridgeRequest<DefaultRequest, DefaultResponse> req);

    /**
     * VIDOL态 导入qq音乐账号列表
     */
    boolean doActionBindQQMusicAccount(BridgeRequest<DefaultRequest, DefaultResponse> req);

    /**
     * VIDOL态 解绑qq音乐账号列表
     */
    boolean doActionUnbindQQMusicAccount(BridgeRequest<DefaultRequest, DefaultResponse> req);

    /**
     * VIDOL态 获取第三方账号信息
     */
    boolean doActionGetThirdAccountInfo(BridgeRequest<DefaultRequest, GetThirdAccountInfo> req);

    /**
     * VIDOL态 注销账号
     */
    boolean doActionDestroyAccount(BridgeRequest<DefaultRequest, DefaultResponse> req);

    /**
     * VIDOL态 打开帮助文档页
     */
    boolean doActionOpenHelpPage(BridgeRequest<DefaultRequest, DefaultResponse> req);

    /**
     * VIDOL态 图片剪切打开
     */
    boolean doActionOpenImageCrop(BridgeRequest<OpenImageCropReq, DefaultResponse> req);

    /**
     * VIDOL态 语音识别 开始监听
     */
    boolean doActionAsrStart(BridgeRequest<AsrStartReq, AsrStartRsp> req);

    /**
     * VIDOL态 语音识别 停止监听
     */
    boolean doActionAsrStop(BridgeRequest<DefaultRequest, DefaultResponse> req);

    /**
     * VIDOL态 语音识别 取消
     */
    boolean doActionAsrCancel(BridgeRequest<DefaultRequest, DefaultResponse> req);

    /**
     * VIDOL态 效验页面是否需要认证
     */
    boolean doActionGetPageRealNameStatus(BridgeRequest<GetPageRealNameStatusReq, GetPageRealNameStatusRsp> req);

    /**
     * VIDOL态 语音识别 interrupt 录音中断
     */
    boolean doActionAsrNoExiAtInterrupt(BridgeRequest<AsrNoExiAtInterruptReq, DefaultResponse> req);

    /**
     * VIDOL态 获取机器人的基本信息
     */
    boolean doActionGetAiDesc(BridgeRequest<GetAiDescReq, GetAiDescRsp> req);

    /**
     * Redeclared from LifecycleListener without a default body, so every implementation must
     * define it.
     */
    @Override
    void onCreate(final BridgeContext context);

    /**
     * grantResults[i] is the outcome for permissions[i]; both arrays have the same length.
     */
    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    /**
     * The parameter is called data here and intent in VidolEventProxyDefault. Parameter names do
     * not affect overriding.
     */
    @Override
    void onActivityResult(int requestCode, int resultCode, final Intent data);

    @Override
    void onPause(BridgeContext context);

    @Override
    void onResume(BridgeContext context);

    /**
     * Declared abstract here like the other lifecycle methods, so an empty body in the
     * implementation is still required.
     */
    @Override
    void onDestroy(BridgeContext context);
}
