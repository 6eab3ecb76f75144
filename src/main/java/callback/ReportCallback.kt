package callback

import android.os.Bundle

/**
 * The outcome of a log upload that ReportManager.reportLog started: result 0 is success.
 */
interface ReportCallback {
    fun onUploadResult(result: Int, bundle: Bundle?)
}
