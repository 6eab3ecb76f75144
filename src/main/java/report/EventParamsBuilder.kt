package report

import app.report.ClockProvider
import com.lordaren.vikuikly.pages.BasePager

/**
 * The common fields of a page's report: time, router, page name, biz type and container uuid,
 * under the keys the host's own page reports use.
 */
class EventParamsBuilder private constructor(private val pager: BasePager, private val timestamp: String?) {
    fun build(): HashMap<String, String> = hashMapOf(
        "k_opttime" to (timestamp ?: ClockProvider.now().toString()),
        "k_router" to (pager.routerRequest?.router ?: ""),
        "k_page_name" to (pager.routerRequest?.pageName ?: ""),
        "k_biz_type" to pager.bizType(),
        "k_container_uuid" to (pager.appEnvInfo?.uuid ?: "")
    )

    companion object {
        fun create(pager: BasePager, timestamp: String?) = EventParamsBuilder(pager, timestamp)
    }
}
