/*
 * Failure kinds that UploadCosHelper passes to UploadCallback.onError.
 */
package com.lordaren.aigc.android.common.utils.cos

enum class UploadError {
    FILE_NOT_FOUND,
    NET_ERROR;
}
