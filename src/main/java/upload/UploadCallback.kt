/*
 * Receives the outcome of an upload: a result or an UploadError.
 */
package upload

import com.lordaren.aigc.android.common.utils.cos.UploadError

interface UploadCallback {

    fun onSuccess(result: UploadResult2)

    fun onError(error: UploadError)
}
