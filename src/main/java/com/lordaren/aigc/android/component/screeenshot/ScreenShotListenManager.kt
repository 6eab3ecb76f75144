/*
 * Registers a content observer on external images between startListen and stopListen. On each
 * change it reads the newest image row and passes its path to the listener when the row is not
 * older than startTime and the lowercased path contains a screenshot keyword. Every lookup goes
 * through context, so a null context does nothing.
 */
package com.lordaren.aigc.android.component.screeenshot

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import media.screenshot.ScreenshotMediaQuery

/**
 * Watches the media store for new pictures while listening, and tells the listener the path of
 * one whose path names a screenshot.
 */
class ScreenShotListenManager(private val context: Context?) {

    fun interface ScreenshotListener {
        fun onScreenshot(picPath: String)
    }

    private var listener: ScreenshotListener? = null
    private var startTime = 0L

    /**
     * The main-looper handler delivers onChange, and with it the query, on the main thread.
     */
    private val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            val path = latestPicture() ?: return
            val lower = path.lowercase()
            if (ScreenshotMediaQuery.getScreenshotKeywords().any { lower.contains(it) }) {
                listener?.onScreenshot(path)
            }
        }
    }

    fun setScreenshotListener(listener: ScreenshotListener?) {
        this.listener = listener
    }

    fun startListen() {
        startTime = System.currentTimeMillis()
        // Passing true also reports changes to URIs below the images collection.
        context?.contentResolver?.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
    }

    fun stopListen() {
        context?.contentResolver?.unregisterContentObserver(observer)
    }

    /**
     * Rows are sorted by date added, newest first, and only the first row is read. Its second
     * projected column is compared with startTime. Any exception means nothing is reported.
     */
    private fun latestPicture(): String? = try {
        context?.contentResolver?.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ScreenshotMediaQuery.DATA_PROJECTION, null, null,
            MediaStore.Images.ImageColumns.DATE_ADDED + " desc"
        )?.use { cursor ->
            if (cursor.moveToFirst() && cursor.getLong(1) >= startTime) cursor.getString(0) else null
        }
    } catch (e: Exception) {
        null
    }
}
