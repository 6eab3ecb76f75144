/*
 * Share service, registered with ARouter, that turns a share request into an outgoing intent or a
 * clipboard write. shareWithDialog reads a remotely configurable JSON map of channel codes and
 * picks the code for the requested action. It appends that code to the shared link and starts the
 * matching app from the top activity. The ShareListener hears only of failures for Twitter and
 * WhatsApp, and only of success for copy link; the Facebook branch and unsupported actions never
 * call it.
 */
package share.impl

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatDialog
import activity.ActivityStack
import app.context2.AppContext
import app.share3.BitmapShareObject
import app.share3.ShareContent
import app.share3.ShareImageContent
import app.share3.ShareListener
import app.share3.ShareObject
import app.wns.WnsConfig
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.service.share.Action
import com.lordaren.modular.component.service.share.IShareService
import com.lordaren.modular.component.service.share.ShareResult
import org.json.JSONObject

@Route(path = "/share/service")
class ShareServiceImpl : IShareService {

    override fun init(context: Context?) {

    }

    override fun shareWithDialog(
        data: ShareContent?,
        action: Action?,
        dialog: AppCompatDialog?,
        onCompeteListener: ShareListener?,
    ) {
        val activity = ActivityStack.getInstance().topActivity
        // The remote config value replaces the bundled default. A value that cannot be parsed
        // leaves the config empty, so every channel stays empty.
        val channelConfig = WnsConfig.getString(
            "JsonConfig",
            "ShareRobotChannel",
            "{\"share_wx\":\"21c5ccc7704270c3\",\"share_qq\":\"21c5ccc7704276ca\",\"share_pyq\":\"21c5ccc7704277c275\",\"share_kongjian\":\"21c5ccc770426cd46a192d86e397\",\"share_link\":\"21c5ccc770426bd26a15\"}"
        )
        LogUtil.i(TAG, "share channelConfig: ${channelConfig}")
        val config = try {
            JSONObject(channelConfig)
        } catch (e: Exception) {
            LogUtil.i(TAG, "share channelConfig parse fail e:${e.message}")
            JSONObject()
        }

        // When the top activity is null, every branch is skipped and the listener is not called.
        activity?.let {
            when (action) {
                Action.Facebook -> {
                    // The bundled default string has no share_facebook key, so the code stays
                    // empty unless the remote value supplies one.
                    var channel = ""
                    if (config.has("share_facebook")) {
                        channel = config.getString("share_facebook")
                    }
                    val linkSb = data?.link?.let { shareLink ->
                        if (data != null) {
                            "${shareLink}&channel=${channel}"
                        } else null
                    }
                    LogUtil.i(TAG, "shareLink:${linkSb}")

                    val sb = StringBuilder().append(linkSb ?: "")

                    val facebookIntent = Intent(Intent.ACTION_SEND)
                    facebookIntent.setPackage("com.facebook.katana")
                    // Targets one Facebook activity by explicit component name, not by intent
                    // resolution.
                    facebookIntent.setClassName(
                        "com.facebook.katana",
                        "com.facebook.composer.shareintent.ShareToGroupsAlias"
                    )
                    // Message is the title, a newline, then the link; StringBuilder appends a null
                    // title as the text null.
                    facebookIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        StringBuilder().append(data?.title).append('\n').append(sb).toString()
                    )
                    facebookIntent.type = "text/plain"
                    // This branch has no try/catch, so a failure to start the chooser propagates
                    // and the listener is not told.
                    val chooser = Intent.createChooser(facebookIntent, "Share to")
                    it.startActivity(chooser)
                }
                Action.Twitter -> {
                    // Any exception while building or starting the intent is logged and reported
                    // as FAIL, with the dialog passed back.
                    try {
                        var channel = ""
                        if (config.has("share_twitter")) {
                            channel = config.getString("share_twitter")
                        }
                        val linkSb = data?.link?.let { shareLink ->
                            if (data != null) {
                                "${shareLink}&channel=${channel}"
                            } else null
                        }
                        LogUtil.i(TAG, "shareLink:${linkSb}")

                        // Skipped when data is null, so nothing opens and no result is reported.
                        data?.apply {
                            val url = Uri.Builder().apply {
                                scheme("https")
                                authority("twitter.com")
                                appendPath("messages")
                                appendPath("compose")
                                // Uri.Builder percent-encodes the text; for example, title Hi and
                                // no link give text=Hi%20. A null title shows up as the word null.
                                appendQueryParameter("text", "${data.title} ${linkSb ?: ""}")
                            }
                            Intent(Intent.ACTION_VIEW, url.build()).apply {
                                activity.startActivity(this)
                            }
                        }

                    } catch (e: Exception) {
                        LogUtil.i(TAG, "share twitter fail e:${e.message}")
                        onCompeteListener?.onCompete(dialog, Action.Twitter, ShareResult.FAIL)
                    }

                }
                Action.WhatsApp -> {
                    try {
                        var channel = ""
                        if (config.has("share_whatsapp")) {
                            channel = config.getString("share_whatsapp")
                        }
                        val linkSb = data?.link?.let { shareLink ->
                            if (data != null) {
                                "${shareLink}&channel=${channel}"
                            } else null
                        }
                        LogUtil.i(TAG, "shareLink:${linkSb}")
                        // Title and link are separated by CRLF; with no link the message is the
                        // title followed by CRLF.
                        val sb = StringBuilder().append(data?.title).append("\r\n").append(linkSb ?: "")
                        val intent = Intent(Intent.ACTION_SEND)
                        // setPackage limits delivery to WhatsApp; if no matching activity exists,
                        // startActivity throws and the catch reports FAIL.
                        intent.setPackage("com.whatsapp")
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_TEXT, sb.toString())
                        it.startActivity(intent)
                    } catch (e: Exception) {
                        LogUtil.i(TAG, "share whatsapp fail e:${e.message}")
                        onCompeteListener?.onCompete(dialog, Action.WhatsApp, ShareResult.FAIL)
                    }
                }
                Action.CopyLink -> {
                    // Gets the clipboard service through the application context, not the top
                    // activity.
                    val clipboard = AppContext.getContext()
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip =
                        ClipData.newPlainText("Label", data?.link)
                    clipboard.setPrimaryClip(clip)
                    // Reported as SUCCESS as soon as setPrimaryClip returns.
                    onCompeteListener?.onCompete(dialog, Action.CopyLink, ShareResult.SUCCESS)
                }
                else -> {
                    // Every other action, including null, is only logged, and the listener is not
                    // called.
                    LogUtil.i(TAG, "share not support")
                }
            }
        }
    }


    override fun shareDirectly(
        data: ShareImageContent?,
        action: Action?,
        onCompeteListener: ShareListener?,
    ) {
    }

    override fun shareToChannel(
        pathShareObject: ShareObject?,
        bitmapShareObject: BitmapShareObject?,
        action: Action?,
        dialog: AppCompatDialog?,
        onCompeteListener: ShareListener?,
    ) {
    }

    companion object {
        private const val TAG = "ShareServiceImpl"
    }
}
