/*
 * Shows the page for users who may not use the app and fills in their vid. onCreate starts a
 * profile request for the uid passed in the intent and then binds the vid TextView. The request
 * answers asynchronously. Its success callback moves to the main thread to set the text and make a
 * tap copy the vid to the clipboard.
 */
package com.lordaren.modular.component.login


import com.lordaren.virtual.idol.android.R
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import app.context2.AppContext
import com.alibaba.android.arouter.facade.annotation.Route
import com.qq.taf.jce.JceStruct
import com.lordaren.modular.common.base.util.ThreadUtils2
import com.lordaren.modular.common.base.util.ToastUtils
import com.lordaren.modular.common.wns.network.call.WnsCall
import com.lordaren.modular.component.framework.ui.BaseActivity
import com.lordaren.virtual.idol.android.R as CommonR
import fensarel.WebAppGetProfileReq
import fensarel.WebAppGetProfileRsp

/**
 * 用户不允许使用时展示的页面
 */
@Route(path = NotAllowedUseActivity.PATH_MODULE_EMPTY)
class NotAllowedUseActivity : BaseActivity() {

    private var vidText: TextView? = null

    companion object {
        const val PATH_MODULE_EMPTY = "/business_empty/empty"
    }

    private fun fetchUserInfo() {
        // Without a uid extra nothing is requested and the vid view keeps its layout content.
        // toLong() throws on a uid that is not a number.
        val uid = intent.getStringExtra("uid")
        uid?.let { WnsCall.newBuilder("profile.webapp.get", WebAppGetProfileReq (uid.toLong(), 27, 3)).setRetryCount(1).setLifeType(1).enqueue(object: WnsCall.Callback2<WebAppGetProfileRsp>{
            override fun <JceRsq : JceStruct> onFailure(
                call2: WnsCall<JceRsq>,
                errCode: Int,
                err: String?
            ) {

            }

            override fun onSuccess(response: WebAppGetProfileRsp) {
                ThreadUtils2.runOnMainThread {
                    // If stUserInfo or strVid is null, the text is set to null, which a TextView
                    // shows as empty.
                    vidText?.text = response.stUserInfo?.strVid
                    vidText?.setOnClickListener {
                        var clipboard = AppContext.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("Label", response.stUserInfo?.strVid)
                        clipboard.setPrimaryClip(clip)
                        ToastUtils.showTextToast(AppContext.getContext().getString(CommonR.string.copy_success))
                    }
                }

            }

        })
    }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.actvity_not_allowed_to_use)
        fetchUserInfo()
        vidText = findViewById(R.id.activity_not_allowed_vid)
    }
}
