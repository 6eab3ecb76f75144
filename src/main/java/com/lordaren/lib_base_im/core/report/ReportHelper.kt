/*
 * Sends a tech-exception report for a failed session checkout, carrying the status, target id,
 * session type value and session key.
 */
package com.lordaren.lib_base_im.core.report

import com.lordaren.lib_base_im.core.ServiceContext
import com.lordaren.lib_base_im.models.SessionType
import com.lordaren.lib_base_im.utils.ExtensionUtil

object ReportHelper {

    fun reportSessionCheckoutFailedByTarget(
        context: ServiceContext,
        targetId: Long,
        targetType: SessionType,
        status: Int,
        sessionKey: String = ""
    ) {

        val report = context.createReport("all_page#all_module#null#tech_check_exception#112")
        // When createReport returns null, nothing is reported.
        report?.report {
            setInt1(2)
            setInt2(status)
            setStr1(targetId.toString())
            setStr2(ExtensionUtil.getSessionTypeValue(targetType).toString())
            setStr3(sessionKey)
        }
    }
}
