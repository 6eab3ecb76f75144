/*
 * Sends live-room events to a page, one method per event: comment keyword, game switch, appear and
 * disappear, content offset Y, scroll enabled and theme id.
 */
package com.lordaren.lib_webbridge.api.tme.live;

/**
 * Events this group sends to a page.
 */
public interface LiveEvent {
    void sendcommentKeywordListener(CommentKeywordRspEventMsg event);

    void sendliveGameSwitchListener(LiveGameSwitchListenerRspEventMsg event);

    void sendnotifyAppear(NotifyAppearRspEventMsg event);

    void sendnotifyContentOffsetY(NotifyContentOffsetYRspEventMsg event);

    void sendnotifyDisappear(NotifyDisappearRspEventMsg event);

    void sendnotifyScrollEnabled(NotifyScrollEnabledRspEventMsg event);

    void sendnotifyiThemeId(NotifyiThemeIdRspEventMsg event);
}
