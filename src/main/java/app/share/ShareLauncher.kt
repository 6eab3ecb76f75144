/*
 * Launches Android share intents: shareText builds a plain-text send intent aimed at one package,
 * and startIntent chooses between a launch for a result and a plain launch.
 */
package app.share

import android.app.Activity
import android.content.Intent
import share.ShareParams

object ShareLauncher {

    fun startIntent(
        activity: Activity,
        intent: Intent,
        requestCode: Int?
    ) {
        // A non-null requestCode routes the result back through onActivityResult.
        if (requestCode != null) {
            activity.startActivityForResult(intent, requestCode)
        } else {
            activity.startActivity(intent)
        }
    }

    fun shareText(
        activity: Activity,
        intentShareBean: ShareParams,
        requestCode: Int? = null
    ) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.setPackage(intentShareBean.packageName)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, intentShareBean.text)
        startIntent(activity, intent, requestCode)
    }
}
