/*
 * Declares one sender per event that native code pushes to the page; CommomEventDefault implements
 * each by serialising and emitting it.
 */
package com.lordaren.lib_webbridge.api.playlet.common;

/**
 * @classname CommomEvent
 */
public interface CommomEvent {

    public void sendonAppEnterBackground(OnAppEnterBackgroundRspEventMsg event);

    public void sendonAppEnterForeground(OnAppEnterForegroundRspEventMsg event);

    public void sendonRouterEnter(OnRouterEnterRspEventMsg event);

    public void sendonRouterExit(OnRouterExitRspEventMsg event);
}
