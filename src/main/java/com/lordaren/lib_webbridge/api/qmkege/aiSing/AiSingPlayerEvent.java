/*
 * Declares the outgoing side of the player events, with one send method and one message type per
 * event. AiSingPlayerEventDefault implements it by sending each message to the web page under that
 * event's name.
 */
package com.lordaren.lib_webbridge.api.qmkege.aiSing;

/**
 * Its ten events match, name for name, the ten that are registered and unregistered in
 * AiSingPlayerApiProxyDefault.
 */
public interface AiSingPlayerEvent {
/**
播放器监听事件通知（播放器事件通知）
*/
void sendonAiSingPlayerBuffered(OnAiSingPlayerBufferedRspEventMsg event);
/**
播放器监听事件通知（播放器事件通知）
*/
void sendonAiSingPlayerBuffering(OnAiSingPlayerBufferingRspEventMsg event);
/**
播放器监听事件通知（播放器事件通知）
*/
void sendonAiSingPlayerComplete(OnAiSingPlayerCompleteRspEventMsg event);
/**
播放器监听事件通知（播放器事件通知）
*/
void sendonAiSingPlayerDestroy(OnAiSingPlayerDestroyRspEventMsg event);
/**
播放器监听事件通知（播放器事件通知）
*/
void sendonAiSingPlayerError(OnAiSingPlayerErrorRspEventMsg event);
/**
播放器监听事件通知（播放器事件通知）
*/
void sendonAiSingPlayerPause(OnAiSingPlayerPauseRspEventMsg event);
/**
播放器监听事件通知（播放器事件通知）
*/
void sendonAiSingPlayerPlay(OnAiSingPlayerPlayRspEventMsg event);
/**
播放器监听事件通知（播放器事件通知）
*/
void sendonAiSingPlayerPrepared(OnAiSingPlayerPreparedRspEventMsg event);
/**
播放器监听事件通知（播放器事件通知）
*/
void sendonAiSingPlayerProgress(OnAiSingPlayerProgressRspEventMsg event);
/**
播放器监听事件通知（播放器事件通知）
*/
void sendonAiSingPlayerStop(OnAiSingPlayerStopRspEventMsg event);
}
