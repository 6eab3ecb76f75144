/*
 * Records where and when the latest touch on a LargeImageView happened so callers can read it,
 * then passes the event on to LargeImageView.
 */
package com.lordaren.karaoke_valmetia.module.picture

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.tencent.picker.component.largeimageview.LargeImageView

open class RecordTouchInfoLargeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LargeImageView(context, attrs) {


    /**
     * All five are null until the first non-null event, and each event overwrites all five
     * together.
     */
    var latestTouchX: Float? = null
    var latestTouchY: Float? = null
    var latestTouchRawX: Float? = null
    var latestTouchRawY: Float? = null
    var latestTouchDownTime: Long? = null

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The fields are written before super runs, so they update even if super throws. Any
        // exception is swallowed and reported as not handled (false).
        return runCatching {
            event?.let {
                latestTouchX = it.x
                latestTouchY = it.y
                latestTouchRawX = it.rawX
                latestTouchRawY = it.rawY
                latestTouchDownTime = it.downTime
            }

            super.onTouchEvent(event)
        }.getOrElse {
            false
        }
    }
}
