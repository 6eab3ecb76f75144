/*
 * Sends music player events to a page, one method per event: play, pause, stop, complete, error,
 * prepared, progress and play-list replacement. Each method takes that event's response message.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

/**
 * Events this group sends to a page.
 */
public interface MusicPlayerEvent {
    void sendonMusicPlayerComplete(OnCompleteEventRspEventMsg msg);

    void sendonMusicPlayerError(OnErrorEventRspEventMsg msg);

    void sendonMusicPlayerPause(OnPauseEventRspEventMsg msg);

    void sendonMusicPlayerPlay(OnPlayEventRspEventMsg msg);

    void sendonMusicPlayerPlayListReplaced(OnMusicPlayerPlayListReplacedRspEventMsg msg);

    void sendonMusicPlayerPlayProgress(OnPlayProgressRspEventMsg msg);

    void sendonMusicPlayerPrepared(OnPreparedEventRspEventMsg msg);

    void sendonMusicPlayerStop(OnStopEventRspEventMsg msg);
}
