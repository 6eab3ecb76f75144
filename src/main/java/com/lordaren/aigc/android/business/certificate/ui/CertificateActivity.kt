/*
 * Routed activity that hosts the certificate flow: it sets page style 4 and a light status bar,
 * then starts the certificate fragment by its route.
 */
package com.lordaren.aigc.android.business.certificate.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.component.framework.ui.BaseActivity

@Route(path = "/business_certificate/certificateAct")
class CertificateActivity : BaseActivity() {

    override fun pageStyle(): Int = 4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(true)
        startFragment("/certificate/fragment/certificate", null)
    }
}
