/*
 * Contract for pushing H5 bundle loading progress to the page as an event.
 */
package com.lordaren.lib_webbridge.api.wesing.message;

public interface H5BundleEvent {

    /**
     * H5bundle加载状态更新
     */
    void sendws_onH5BundleLoading(OnH5BundleLoadingRspEventMsg jsonObject);

}
