package com.lordaren.lib_webbridge.api.tme.media;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Receives each request built by SingPlugin. The page is answered only when an implementation
 * calls the request's result callback: success becomes "code" 0 and an error becomes "code" -1.
 * The boolean each method returns is passed back unchanged as SingPlugin.onEvent's result.
 */
public interface SingProxy extends LifecycleListener {

    /**
     * 歌曲下载接口
     */
    boolean doActionSongDownload(BridgeRequest<SongDownloadReq, SongDownloadRsp> request);

    /**
     * 歌曲跳转位置接口
     */
    boolean doActionSongSeekPosition(BridgeRequest<SongSeekPositionReq,DefaultResponse> request );

    /**
     * 歌曲音量更新接口
     */
    boolean doActionSongVolumeUpdate(BridgeRequest<SongVolumeUpdateReq, DefaultResponse> request);

    /**
     * 歌曲状态更新接口
     */
    boolean doActionSongStateUpdate(BridgeRequest<SongStateUpdateReq, DefaultResponse> request);

    /**
     * 获取歌曲状态接口
     */
    boolean doActionGetSongState(BridgeRequest<GetSongStateReq, GetSongStateRsp> request);

    /**
     * 切换演唱角色
     */
    boolean doActionSwitchRole(BridgeRequest<SwitchRoleReq, DefaultResponse> request);

    /**
     * 获取麦克操作段落类型
     */
    boolean doActionGetMikeOprSectionType(BridgeRequest<DefaultRequest, GetMikeOprSectionTypeRsp> request);

    /**
     * 获取当前歌曲的播放时间
     */
    boolean doActionGetPlayTime(BridgeRequest<DefaultRequest, GetPlayTimeRsp> request);

    /**
     * 设置歌曲是否静音
     */
    boolean doActionSetMuteSong(BridgeRequest<SetMuteSongReq, DefaultResponse> request);

    /**
     * 获取演唱模式
     */
    boolean doActionGetSingMode(BridgeRequest<DefaultRequest, GetSingModeRsp> request);

    /**
     * 监听演唱状态变化
     */
    boolean doActionRegisterSingStateEvent(BridgeRequest<TownSingStateChangeReq, DefaultResponse> request);

    /**
     * 取消监听演唱状态变化
     */
    boolean doActionUnregisterSingStateEvent(BridgeRequest<DefaultRequest, DefaultResponse> request);

    /**
     * Lifecycle callbacks from LifecycleListener, restated here with the same signatures.
     */
    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onCreate(BridgeContext context);

    @Override
    void onDestroy(BridgeContext context);

    @Override
    void onPause(BridgeContext context);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onResume(BridgeContext context);

}
