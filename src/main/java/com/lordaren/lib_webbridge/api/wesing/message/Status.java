/*
 * Load status codes, the same values carried in OnH5BundleLoadingRspEventMsg.status.
 */
package com.lordaren.lib_webbridge.api.wesing.message;

public interface Status {
    /**
     * 加载中
     */
    int loading = 0;
    /**
     * 加载成功
     */

    int success = 1;
    /**
     * 加载失败
     */

    int failed = 2;

}
