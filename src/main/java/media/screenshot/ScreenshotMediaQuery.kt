/*
 * Shared constants for MediaStore image queries: column projections and lowercase keywords for
 * screenshot-like names. The getters return the same array instances, so a caller that mutates one
 * changes it for everyone.
 */
package media.screenshot

import android.provider.MediaStore

class ScreenshotMediaQuery {

    companion object {

        /**
         * DATA is the file path column; DATE_TAKEN is in milliseconds since the epoch.
         */
        val DATA_PROJECTION = arrayOf(MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_TAKEN)

        val DATA_SIZE_PROJECTION = arrayOf(MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_TAKEN,
            MediaStore.Images.ImageColumns.WIDTH, MediaStore.Images.ImageColumns.HEIGHT)

        val SCREENSHOT_KEYWORDS = arrayOf<String>(
            "screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture",
            "screen capture", "screencap", "screen_cap", "screen-cap", "screen cap",
        )


        fun getScreenshotKeywords(): Array<String> {
            return SCREENSHOT_KEYWORDS
        }

        fun getDataSizeProjection(): Array<String> {
            return DATA_SIZE_PROJECTION
        }

    }

}
