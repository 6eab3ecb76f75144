/*
 * Sending side of the app-event API, with one send method per event, each taking the matching Rsp
 * event message. TmebaseEventManager builds the default implementation around its EventSender.
 */
package com.lordaren.lib_webbridge.api.tmebase.base;

public interface TmebaseAppEventEvent  {
    /**
     * Each method's name ends with the same event name the proxy registers, so the sender and the
     * registration refer to the same event.
     */
    void sendtmebaseAppEventApionThemeChange(OnThemeChangeRspEventMsg event);
    void sendtmebaseAppEventApionAppShow(OnAppShowRspEventMsg event);
    void sendtmebaseAppEventApionAppHide(OnAppHideRspEventMsg event);
    void sendtmebaseAppEventApionRouterEnter(OnRouterEnterRspEventMsg event);
    void sendtmebaseAppEventApionRouterExit(OnRouterExitRspEventMsg event);
}
