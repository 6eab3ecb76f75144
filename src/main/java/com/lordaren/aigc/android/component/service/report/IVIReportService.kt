/*
 * Declares the report module's provider, which opens report pages, logs named events with string
 * parameters and records a channel. getService fetches it by route path.
 */
package com.lordaren.aigc.android.component.service.report

import com.alibaba.android.arouter.facade.template.IProvider
import router.Router

/**
 * report 模块服务
 */
interface IVIReportService : IProvider {
    fun openReportFrom(from: String?)
    fun showReportPage()
    fun reportEvent(reportKey: String, params: Map<String, String>)
    fun reportChannel(channel: String?)

    companion object {
        fun getService(): IVIReportService {
            return Router.getInstance()
                .build("/business_report/vi_report")
                .navigation() as IVIReportService
        }
    }
}
