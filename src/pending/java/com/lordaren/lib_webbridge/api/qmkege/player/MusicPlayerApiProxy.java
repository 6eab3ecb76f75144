package com.lordaren.lib_webbridge.api.qmkege.player;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Declares one method per music player bridge action, plus the lifecycle hooks from
 * LifecycleListener. The Register methods each pair with the Unregister method for the same event,
 * and the Unregister methods take only a DefaultRequest. In the default implementation, returning
 * true means request.callback has already been called. Returning false means it was never called.
 */
public interface MusicPlayerApiProxy extends LifecycleListener {


    /**
     * 监听播放完成的事件
     */
    boolean doActionRegisteronMusicPlayerComplete(BridgeRequest<OnCompleteEventReq, DefaultResponse> request);

    /**
     * 监听播放出错的事件
     */
    boolean doActionRegisteronMusicPlayerError(BridgeRequest<OnErrorEventReq, DefaultResponse> request);

    /**
     * 监听暂停事件
     */
    boolean doActionRegisteronMusicPlayerPause(BridgeRequest<OnPauseEventReq, DefaultResponse> request);

    /**
     * 监听播放事件
     */
    boolean doActionRegisteronMusicPlayerPlay(BridgeRequest<OnPlayEventReq, DefaultResponse> request);

    /**
     * 播放列表变化的事件
     */
    boolean doActionRegisteronMusicPlayerPlayListReplaced(BridgeRequest<OnMusicPlayerPlayListReplacedReq, DefaultResponse> request);

    /**
     * 监听当前播放歌曲播放位置变化的事件
     */
    boolean doActionRegisteronMusicPlayerPlayProgress(BridgeRequest<OnPlayProgressReq, DefaultResponse> request);

    /**
     * 监听加载完成的事件
     */
    boolean doActionRegisteronMusicPlayerPrepared(BridgeRequest<OnPreparedEventReq, DefaultResponse> request);

    /**
     * 监听停止播放的事件
     */
    boolean doActionRegisteronMusicPlayerStop(BridgeRequest<OnStopEventReq, DefaultResponse> request);

    /**
     * 取消监听播放完成的事件
     */
    boolean doActionUnregisteronMusicPlayerComplete(BridgeRequest<DefaultRequest, DefaultResponse> request);

    /**
     * 取消监听播放出错的事件
     */
    boolean doActionUnregisteronMusicPlayerError(BridgeRequest<DefaultRequest, DefaultResponse> request);

    /**
     * 取消监听暂停事件
     */
    boolean doActionUnregisteronMusicPlayerPause(BridgeRequest<DefaultRequest, DefaultResponse> request);

    /**
     * 取消监听播放事件
     */
    boolean doActionUnregisteronMusicPlayerPlay(BridgeRequest<DefaultRequest, DefaultResponse> request);

    /**
     * 取消播放列表变化的事件
     */
    boolean doActionUnregisteronMusicPlayerPlayListReplaced(BridgeRequest<DefaultRequest, DefaultResponse> request);

    /**
     * 取消监听当前播放歌曲播放位置变化的事件
     */
    boolean doActionUnregisteronMusicPlayerPlayProgress(BridgeRequest<DefaultRequest, DefaultResponse> request);

    /**
     * 取消监听加载完成的事件
     */
    boolean doActionUnregisteronMusicPlayerPrepared(BridgeRequest<DefaultRequest, DefaultResponse> request);

    /**
     * 取消监听停止播放的事件
     */
    boolean doActionUnregisteronMusicPlayerStop(BridgeRequest<DefaultRequest, DefaultResponse> request);

    /**
     * 向当前音乐播放列表末尾追加歌曲
     */
    boolean doActionAppendToMusicPlayerPlayList(BridgeRequest<AppendToMusicPlayerPlayListReq, DefaultResponse> request);

    /**
     * 获取当前播放模式
     */
    boolean doActionGetPlayMode(BridgeRequest<DefaultRequest, GetPlayModeRsp> request);

    /**
     * 获取音量
     */
    boolean doActionGetPlayVolume(BridgeRequest<DefaultRequest, GetPlayVolumeRsp> request);

    /**
     * 获取播放中的歌曲信息
     */
    boolean doActionGetPlayingSongInfo(BridgeRequest<DefaultRequest, GetPlayingSongInfoRsp> request);

    /**
     * 获取播放状态
     */
    boolean doActionGetPlayingState(BridgeRequest<DefaultRequest, GetPlayingStateRsp> request);

    /**
     * 跳转到音乐播放器页面
     */
    boolean doActionJumpToMusicPlayer(BridgeRequest<JumpToMusicPlayerReq, DefaultResponse> request);

    /**
     * 暂停音乐播放器
     */
    boolean doActionPauseMusic(BridgeRequest<DefaultRequest, DefaultResponse> request);

    /**
     * 开始播放
     */
    boolean doActionPlayMusic(BridgeRequest<PlayMusicReq, DefaultResponse> request);

    /**
     * 替换当前播放列表为指定的歌曲列表
     */
    boolean doActionReplaceAll(BridgeRequest<ReplaceAllReq, DefaultResponse> request);

    /**
     * 移动音乐播放位置到指定时间
     */
    boolean doActionSeekPosition(BridgeRequest<SeekPositionReq, DefaultResponse> request);

    /**
     * 设置音频播放模式
     */
    boolean doActionSetPlayMode(BridgeRequest<SetPlayModeReq, DefaultResponse> request);

    /**
     * 设置音量
     */
    boolean doActionSetPlayVolume(BridgeRequest<SetPlayVolumeReq, DefaultResponse> request);

    /**
     * 停止播放
     */
    boolean doActionStopMusic(BridgeRequest<DefaultRequest, DefaultResponse> request);

    /**
     * These lifecycle hooks are redeclared from LifecycleListener, and each receives the page's
     * BridgeContext. The default implementation leaves onCreate, onResume, onPause and onDestroy
     * empty.
     */
    @Override
    void onCreate(BridgeContext ctx);

    @Override
    void onResume(BridgeContext ctx);

    @Override
    void onPause(BridgeContext ctx);

    @Override
    void onDestroy(BridgeContext ctx);

    /**
     * The default implementation forwards permission results and activity results to
     * ActivityResultDispatcher, passing itself as the target.
     */
    @Override
    void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

}
