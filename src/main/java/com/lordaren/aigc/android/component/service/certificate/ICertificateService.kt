/*
 * Declares an ARouter provider that turns real-name certification data into a string; getService
 * finds it by route path and throws if the lookup yields null or another type.
 */
package com.lordaren.aigc.android.component.service.certificate

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 身份认证解析服务
 */
interface ICertificateService : IProvider {

    /**
     * 解析实名认证信息
     */
    fun resolveCertificate(data: String): String

    companion object CertificateServiceProvider {
        fun getService(): ICertificateService {
            return ARouter.getInstance().build("/business_certificate/component_service").navigation() as ICertificateService
        }
    }

}
