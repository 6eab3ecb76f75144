/*
 * Sends web container events to a page, one method each: messages to the web, resume and hide,
 * slide back, title bar actions, and container show and hide.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

/**
 * Events this group sends to a page.
 */
public interface WebContainEvent {
    void sendreceiveMessageToWeb(ReceiveMessageToWebRspEventMsg msg);

    void sendonKegeResume(OnPageShowRspEventMsg msg);

    void sendonKegeHide(OnPageHideRspEventMsg msg);

    void sendiosSlideBack(IosSlideBackRspEventMsg msg);

    void sendexecTitleBarAction(ExecTitleBarActionRspEventMsg msg);

    void sendWebContainShowEvent(WebContainShowEventRspEventMsg msg);

    void sendWebContainHideEvent(WebContainHideEventRspEventMsg msg);
}
