package callbacks

import android.os.Bundle

/**
 * The outcome of a log upload that ReportManager.uploadLog started: code 0 is success.
 */
interface ReportCallback {
    fun onResult(code: Int, bundle: Bundle?)
}
