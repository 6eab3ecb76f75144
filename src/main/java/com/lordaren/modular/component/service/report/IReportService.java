package com.lordaren.modular.component.service.report;

import androidx.annotation.WorkerThread;

import com.alibaba.android.arouter.facade.template.IProvider;

import callback.ReportCallback;

import java.util.Map;

/**
 * Exposed as an ARouter IProvider, so callers obtain the implementation through the router.
 */
public interface IReportService extends IProvider {


    /**
     * 上报
     *
     * @param scheme     the scheme
     * @param parameters extra parameters
     */
    void reportEvent(String scheme, Map<String, String> parameters);


    /**
     * 上报
     *
     * @param scheme     the scheme
     * @param parameters extra parameters
     */
    void reportEventWithParams(String scheme, Map<String, String> parameters);

    /**
     * Gets report key.
     *
     * @return the report key
     */
    String getReportKey();

    /**
     * Gets report tag.
     *
     * @return the report tag
     */
    String getReportTag();

    /**
     * Upload report.
     *
     * @param reportTimeout the report timeout
     * @param extParams     extra parameters
     * @param callback      the report callback
     */
    @WorkerThread
    void uploadReport(long reportTimeout, Map<String, String> extParams, ReportCallback callback);


    /**
     * Like uploadReport, this must run off the main thread. It takes only the callback, with no
     * timeout or extra parameters.
     */
    @WorkerThread
    void uploadReportAsync(ReportCallback callback);
}
