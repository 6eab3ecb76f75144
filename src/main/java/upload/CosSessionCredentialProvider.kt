/*
 * Builds COS session credentials from the auth response UploadCosHelper currently holds.
 * fetchNewCredentials, overriding the base lifecycle provider, logs the secret ID and expiry,
 * masks the key and token, and copies every field into a SessionQCloudCredentials.
 */
package upload

import com.tencent.component.utils.LogUtil
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import com.lordaren.aigc.android.common.utils.cos.UploadCosHelper

class CosSessionCredentialProvider : BasicLifecycleCredentialProvider() {
    private val TAG = "CosSessionCredentialPro"
    /**
     * 用于获取新的凭证
     *
     * @return 返回一个新的凭证 [QCloudLifecycleCredentials]
     */
    override fun fetchNewCredentials(): QCloudLifecycleCredentials {
        // 密钥与 token 只记录是否存在，不输出明文
        LogUtil.i(TAG, "fetchNewCredentials secretID:${UploadCosHelper.getCurrentAuthRsp()?.secretID}" +
                "secreyKey:${UploadCosHelper.getCurrentAuthRsp()?.SecretKey?.let { "***" }}" +
                "token:${UploadCosHelper.getCurrentAuthRsp()?.token?.let { "***" }}" +
                "timestamp:${UploadCosHelper.getCurrentAuthRsp()?.expired}")
        // With no current auth response, the ID becomes an empty string and both times become 0,
        // while the key and token stay null. The helper is queried again for each field.
        return SessionQCloudCredentials(
            UploadCosHelper.getCurrentAuthRsp()?.secretID ?: "",
            UploadCosHelper.getCurrentAuthRsp()?.SecretKey,
            UploadCosHelper.getCurrentAuthRsp()?.token,
            UploadCosHelper.getCurrentAuthRsp()?.timestamp ?: 0,
            UploadCosHelper.getCurrentAuthRsp()?.expired ?: 0
        )
    }
}
