/*
 * Hosts a call screen: onCreate keeps the display on, starts a voice or video fragment with the
 * robot extras from the intent, then closes the floating call window if it is showing.
 */
package com.lordaren.aigc.android.business.voice_phone

import android.os.Bundle
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.aigc.android.business.voice_phone.floatWindow.CallFloatServer
import com.lordaren.modular.component.framework.ui.BaseActivity

@Route(path = "/business_voice_phone/voice_elephone")
class VoiceTelephoneActivity : BaseActivity() {

    companion object {
    }

    fun startCallPage(){
        val initBundle = Bundle()
        val name = intent?.extras?.getString("robot_name_key")
        val portrait =  intent?.extras?.getString("robot_portrait_key")
        // Bundle.getLong yields 0 when robotId is absent, so the ?: 0L only covers a null intent
        // or extras.
        val robotId = intent?.extras?.getLong("robotId")
        // 通话类型
        val type = intent?.extras?.getString("call_type")
        initBundle.apply {
            putLong("robotId", robotId ?: 0L)
            putString("robot_name_key", name)
            putString("robot_portrait_key", portrait)
            // 音频通话
            if (type == "AUDIO_TYPE") {
                startFragment("/business_voice_phone/voice_elephone/fragment", initBundle)
            } else {
                startFragment("/business_voice_phone/video_call", initBundle)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(true)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // 启动通话页面
        startCallPage()

        // The call fragment is started before the floating window is closed.
        if (CallFloatServer.isShowing()) {
            CallFloatServer.closeFloatWindow(false)
        }
    }

    override fun pageStyle(): Int {
        return 4
    }
}
