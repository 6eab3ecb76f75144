/*
 * Debug screen that lists device and system values as PrivacyManager returns them, one "KEY:value"
 * line per PrivateInfoType. onCreate builds the whole text once and puts it in the result
 * TextView. The values are not refreshed while the screen stays open.
 */
package com.lordaren.aigc.android.business.debug.component.privacy

import android.os.Bundle
import android.widget.TextView
import app.res5.LayoutIds
import app.res5.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.component.framework.ui.BaseActivity
import com.lordaren.modular.component.service.privacy.IPrivacyService
import privacy.PrivacyManager

@Route(path = "/business_debug/privacy")
class DemoPrivacyActivity : BaseActivity() {
    companion object {
        const val PATH = "/business_debug/privacy"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.demo_privacy_layout)
        // Eleven keys are listed, in a fixed order from MANUFACTURER to MNC. Each value comes from
        // a separate getPrivateInfo call and is turned into text by string interpolation. Every
        // line ends in a newline, so the text also ends with an empty line.
        findViewById<TextView>(ViewIds.result_tv)!!.text = StringBuilder().apply {
            append("MANUFACTURER:${PrivacyManager.getInstance().getPrivateInfo(IPrivacyService.PrivateInfoType.MANUFACTURER)}\n")
            append("MODEL:${PrivacyManager.getInstance().getPrivateInfo(IPrivacyService.PrivateInfoType.MODEL)}\n")
            append("IMEI:${PrivacyManager.getInstance().getPrivateInfo(IPrivacyService.PrivateInfoType.IMEI)}\n")
            append("IMSI:${PrivacyManager.getInstance().getPrivateInfo(IPrivacyService.PrivateInfoType.IMSI)}\n")
            append("BRAND:${PrivacyManager.getInstance().getPrivateInfo(IPrivacyService.PrivateInfoType.BRAND)}\n")
            append("HARDWARE:${PrivacyManager.getInstance().getPrivateInfo(IPrivacyService.PrivateInfoType.HARDWARE)}\n")
            append("VERSION_RELEASE:${PrivacyManager.getInstance().getPrivateInfo(IPrivacyService.PrivateInfoType.VERSION_RELEASE)}\n")
            append("VERSION_SDK_INT:${PrivacyManager.getInstance().getPrivateInfo(IPrivacyService.PrivateInfoType.VERSION_SDK_INT)}\n")
            append("ANDROID_ID:${PrivacyManager.getInstance().getPrivateInfo(IPrivacyService.PrivateInfoType.ANDROID_ID)}\n")
            append("MAC:${PrivacyManager.getInstance().getPrivateInfo(IPrivacyService.PrivateInfoType.MAC)}\n")
            append("MNC:${PrivacyManager.getInstance().getPrivateInfo(IPrivacyService.PrivateInfoType.MNC)}\n")
        }
    }
}
