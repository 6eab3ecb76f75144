/*
 * Renders one greeting as a rounded card and wires its taps according to the greeting's type. For
 * type 1 the whole card opens the chat with that AI and the device vibrates once. For type 2 the
 * card shows connect and hang-up buttons, which report the choice through CallFloatServer and call
 * ICallService, and the device vibrates for 8 s. Any other type keeps only the empty root
 * listener. Each click sends the same click report, and avatar, name and tips text are filled for
 * all types.
 */
package com.lordaren.aigc.android.business.voice_phone.floatWindow

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.report3.ReportParams
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.service.chat.IChatService
import com.lordaren.aigc.android.component.service.voicetelephone.ICallService
import com.lordaren.aigc.android.component.ui.databinding.VideoCallFloatWindowLayoutBinding
import com.lordaren.aigc.android.component.extensions.ViewExtensions.hide as gone
import com.lordaren.aigc.android.component.extensions.ViewExtensions.show
import login.LoginManager2
import alravo.PushMessageUserGreeting
import reporting.ReportManager

class CallFloatWindow @JvmOverloads constructor(
    context: Context, pushMessageUserGreeting: PushMessageUserGreeting, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this log runs
     * before inflation and the second init block can already use viewBinding.
     */
    init {
        LogUtil.i("VideoCallFloatWindow","VideoCallFloatWindow init")
    }

    /**
     * Inflates the layout with this view as parent, so its contents become this frame's children.
     */
    private val viewBinding: VideoCallFloatWindowLayoutBinding =
        VideoCallFloatWindowLayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        viewBinding.blurView.setCornerRadius(20.0f)
        // Registering a listener makes the root clickable, so taps on the card outside the buttons
        // are consumed here; type 1 replaces this listener below.
        viewBinding.root.setOnClickListener {
            // 点击非按钮区域，不在做任何操作
        }
        // text of the first response whose content format is 1
        val strContent : String = pushMessageUserGreeting.aiResList?.
        firstOrNull {
            // A missing list, no matching entry or a null text all yield an empty string.
            it.content?.uContentFormat?.toInt() == 1
        }?.content?.strContent?:""
        when (pushMessageUserGreeting.type) {
            1 -> {
                // MSG
                viewBinding.root.setOnClickListener {
                    // The character name falls back to an empty string when aiBaseInfo is missing.
                    IChatService.getService().launchChat(
                        LoginManager2.get().currentUid.toLong(), pushMessageUserGreeting.lAiId, "CallFloatWindow", pushMessageUserGreeting.aiBaseInfo?.strCharacterName?:"")
                    ReportManager.get().report("push_page#inapp_notification#null#click#113",
                        with(ReportParams()) {
                            touid = pushMessageUserGreeting.lAiId.toString()
                            params["int1"] =   pushMessageUserGreeting.type.toString()
                            // int2 is set only for newer flags 0 and 1, the same mapping
                            // CallFloatServer uses in its reports.
                            when(CallFloatServer.getNewerFlag()){
                                0-> params["int2"] = "2"
                                1-> params["int2"] = "1"
                            }

                            params["str1"] = pushMessageUserGreeting.lAiId.toString()
                            params["str2"] = strContent
                            params
                        })
                }
                CallFloatServer.vibrateOnce()
            }
            2 -> {
                // CONNECT
                viewBinding.callConnectButton.show()
                viewBinding.callHangUpButton.show()
                // With no text the tips line is hidden; only type 2 cards hide it.
                if (strContent.isEmpty() ){
                    viewBinding.tips.gone()
                }
                viewBinding.callConnectButton.setOnClickListener {
                    // Status 1 marks an accepted call; the greeting is handed to ICallService
                    // before hangUp is called.
                    CallFloatServer.reportCallStatus(pushMessageUserGreeting.lAiId,1)
                    // 接听
                    ICallService.service.onUserGreeting(pushMessageUserGreeting)
                    ICallService.service.hangUp()

                    ReportManager.get().report("push_page#inapp_notification#null#click#113",
                    with(ReportParams()) {
                    touid = pushMessageUserGreeting.lAiId.toString()
                    params["int1"] =   pushMessageUserGreeting.type.toString()
                        when(CallFloatServer.getNewerFlag()){
                            0-> params["int2"] = "2"
                            1-> params["int2"] = "1"
                        }

                    params["str1"] = pushMessageUserGreeting.lAiId.toString()
                    params["str2"] = strContent
                    params
                    })
                }
                // Status 2 marks a declined call, followed by hangUp and the click report.
                viewBinding.callHangUpButton.setOnClickListener {
                    // 拒接
                    CallFloatServer.reportCallStatus(pushMessageUserGreeting.lAiId,2)

                    ICallService.service.hangUp()
                    ReportManager.get().report("push_page#inapp_notification#null#click#113",
                        with(ReportParams()) {
                            touid = pushMessageUserGreeting.lAiId.toString()
                            params["int1"] =   pushMessageUserGreeting.type.toString()
                            when(CallFloatServer.getNewerFlag()){
                                0-> params["int2"] = "2"
                                1-> params["int2"] = "1"
                            }

                            params["str1"] = pushMessageUserGreeting.lAiId.toString()
                            params["str2"] = strContent
                            params
                        })
                }
                // Eight seconds matches the delay after which PushRequestCallback closes the card.
                CallFloatServer.startVibrate(8 * 1000L)
            }
        }
        // A null aiBaseInfo leaves both the avatar source and the name null.
        viewBinding.robotAvatar.setImageSource(pushMessageUserGreeting.aiBaseInfo?.avatar)
        viewBinding.robotName.text = pushMessageUserGreeting.aiBaseInfo?.strCharacterName
        viewBinding.tips.text = strContent
    }

    companion object

}
