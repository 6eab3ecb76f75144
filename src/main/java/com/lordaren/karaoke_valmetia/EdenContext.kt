/*
 * Sets up and hands out the process-wide KIM messaging service. init creates a UserInfoManager for
 * the host uid, installs a log proxy and starts KIM.Global with a WNS-backed requester and options
 * that carry the photo preprocessor. imService calls init itself on first access with the current
 * application and login uid, so callers can reach the service without setting it up first.
 * tUserInfoManager has no such fallback and throws until init has run. release clears the flag,
 * the user cache and KIM, so the next imService access initializes again.
 */
package com.lordaren.karaoke_valmetia

import android.app.Application
import com.tencent.component.utils.LogUtil
import com.lordaren.lib_base_im.KIM
import com.lordaren.lib_base_im.KIMService
import com.lordaren.lib_base_im.contract.KIMAuthInfo
import com.lordaren.lib_base_im.contract.KIMOptions
import com.lordaren.lib_base_im.models.MessageType
import taltalix.MsgPhoto
import app.context2.AppContextHolder
import login.LoginManager2
import app.im.model.MessageSendModel
import app.im.model.WrapBytesModel
import app.support.AsyncModelCheck
import net.obdavel.WnsRequester
import user.profile.UserInfoManager
import eden.chat.util.LogPrinter
import eden.chat.util.PhotoUtil
import app.wns.WnsManager

object EdenContext {

    private const val tag = "EdenChat_EdenContext"

    private var initialized = false

    private var userInfoManager: UserInfoManager? = null

    // Uploads the picture of a photo message before sending and stores the uploaded url in the message
    private val imPreprocessor = object : AsyncModelCheck {
        // Messages that are not photos pass with true. For a photo, the body is parsed and its
        // picUrl uploaded, and the content is written back whether or not the upload worked. The
        // returned Boolean is the upload result, and a body that fails to parse also gives false.
        override suspend fun checkModel(model: MessageSendModel): Boolean {
            if (model.getType() != MessageType.PHOTO) {
                return true
            }
            val msgBody = model.getContent()?.parse(MsgPhoto::class.java)
            if (msgBody == null) {
                LogUtil.i(tag, "eden photo msg prepare failed: empty photo data")
                return false
            }
            val ret = PhotoUtil.uploadPhoto(msgBody.picUrl.toString())
            LogUtil.i(tag, "eden photo msg prepare result: $ret")
            if (ret.isSuccess) {
                msgBody.picUrl = ret.url
            }
            // On a failed upload picUrl keeps its value from before the upload, so the message is
            // rewritten unchanged.
            model.setContent(WrapBytesModel.fromStruct(msgBody))
            return ret.isSuccess
        }
    }

    val imService: KIMService
        get() {
            if (!initialized) {
                init(
                    application = AppContextHolder.getApplication(),
                    hostUid = LoginManager2.get().loginUid,
                )
            }
            return KIM.Global.instance
        }

    val tUserInfoManager: UserInfoManager
        get() = userInfoManager ?: throw Throwable("get user info manager failed: init EdenContext first")

    /**
     * Nothing here stops a second call: each call builds a new UserInfoManager and calls
     * KIM.Global.init again.
     */
    fun init(application: Application, hostUid: Long) {
        userInfoManager = UserInfoManager(hostUid = hostUid)
        KIM.setLogProxy(LogPrinter())
        KIM.Global.init(
            application = application,
            authInfo = KIMAuthInfo(
                appId = "YOUR_APP_ID",
                appKey = "YOUR_APP_KEY",
                hostUid = hostUid,
            ),
            requester = WnsRequester(WnsManager.wnsClient) { LoginManager2.get().loginUid.toString() },
            options = KIMOptions(
                isDirtyEnable = true,
                imPreprocessor = imPreprocessor,
            ),
        )
        // The flag is set only after KIM.Global.init returns, so if that call throws, initialized
        // stays false and the next imService access tries init again.
        initialized = true
    }

    fun onPushReceived(data: String) {
        LogUtil.i(tag, "eden push received")
        KIM.onPushReceived(data)
    }

    fun release() {
        initialized = false
        userInfoManager?.clearCache()
        KIM.Global.dispose()
    }

    fun isInitialized(): Boolean {
        return initialized
    }
}
