package com.lordaren.aigc.android.business.certificate

import android.content.Context
import certificatecodec.PhoneCodec
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.aigc.android.component.service.certificate.ICertificateService

/** The verification's service: personal data encoded as the verification sends it. */
@Route(path = "/business_certificate/component_service")
class CertificateService : ICertificateService {
    override fun init(context: Context?) {
    }

    override fun resolveCertificate(data: String): String = PhoneCodec.encode(data)
}
