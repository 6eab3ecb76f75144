package com.lordaren.lib_webbridge.api.tmebase.device;

/**
 * Events this group sends to a page.
 */
public interface TmebaseScreenEvent {
    void sendtmebaseScreenApionDeviceOrientationChange(OnDeviceOrientationChangeRspEventMsg msg);
}
