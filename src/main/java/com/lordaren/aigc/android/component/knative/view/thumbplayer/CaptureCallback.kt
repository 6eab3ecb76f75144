/*
 * Adapts the player's frame-capture callback to a Kotlin lambda, which gets the captured bitmap on
 * success and null on any failure.
 */
package com.lordaren.aigc.android.component.knative.view.thumbplayer

import android.graphics.Bitmap
import com.tencent.thumbplayer.api.TPCaptureCallBack

class CaptureCallback(private val callback: (Bitmap?) -> Unit) : TPCaptureCallBack {
    override fun onCaptureVideoFailed(errorCode: Int) {
        callback(null)
    }
    override fun onCaptureVideoSuccess(bitmap: Bitmap?) {
        callback(bitmap)
    }
}
