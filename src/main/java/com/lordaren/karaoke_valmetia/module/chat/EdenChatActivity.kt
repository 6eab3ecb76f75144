/*
 * Hosts a robot conversation. The router fills the four fields from intent extras, and `onCreate`
 * forwards them in a bundle to the conversation fragment, passes the robot id to the call service
 * and hangs up any call in progress. A later intent for a different robot arrives through
 * `onNewIntent` and replaces the fragment, while one for the same robot is ignored. Activity
 * results fan out to listeners held in a companion list shared by all instances, and `onDestroy`
 * passes 0 to `callRobot`.
 */
package com.lordaren.karaoke_valmetia.module.chat

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.service.voicetelephone.ICallService
import com.lordaren.modular.component.framework.ui.BaseActivity
import router.Router
import kotlin.jvm.JvmField

@Route(path = EdenChatActivity.PATH)
class EdenChatActivity : BaseActivity() {

    companion object {
        const val TAG = "EdenChatActivity"
        const val PATH = "/business_chat/conversation"
        const val ARGS_HOST_UID = "HOST_UID"
        const val ARGS_ROBOT_UID = "ROBOT_UID"
        const val ARGS_FROM = "FROM"
        const val ARGS_ROBOT_NAME = "ROBOT_NAME"
        /**
         * The list is shared by all instances and nothing here clears it, so callers that add
         * through `activityResultHandlerList` remove their own entries; `getListeners` returns the
         * same list typed as read-only.
         */
        private val resultListeners = mutableListOf<ResultListener>()
        fun getListeners(): List<ResultListener> = resultListeners
        fun activityResultHandlerList(): MutableList<ResultListener> = resultListeners
    }

    @Autowired(name = ARGS_HOST_UID)
    @JvmField
    var hostUid: Long = 0

    /**
     * Even with `required = true`, the injector keeps the field's current value when the extra is
     * absent, so `robotId` stays 0.
     */
    @Autowired(name = ARGS_ROBOT_UID, required = true)
    @JvmField
    var robotId: Long = 0

    @Autowired(name = ARGS_FROM, required = true)
    @JvmField
    var from: String = ""

    @Autowired(name = ARGS_ROBOT_NAME, required = true)
    @JvmField
    var name: String = ""

    override fun pageStyle(): Int = 4

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.i(TAG, "onActivityResult requestCode=$requestCode")
        // Every listener gets every result whatever the `requestCode`; filtering is up to each
        // listener.
        resultListeners.forEach {
            it.onActivityResult2(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(true)
        // Injection must come before the bundle is built, or the fragment receives the defaults of
        // 0 and empty strings.
        Router.getInstance().inject(this)
        startFragment("/chat/fragment/conversation", Bundle().apply {
            putLong(ARGS_HOST_UID, hostUid)
            // The robot id is passed on under `ROBOT_ID`, a different key from the `ROBOT_UID`
            // extra this activity receives.
            putLong("ROBOT_ID", robotId)
            putString(ARGS_ROBOT_NAME, name)
            putString(ARGS_FROM, from)
        })
        ICallService.service.callRobot(robotId)
        if (ICallService.service.isInCall()) {
            ICallService.service.hangUp()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passes 0 to `callRobot`, the same value `robotId` holds before injection.
        ICallService.service.callRobot(0)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?:return
        // A missing extra reads as 0. For example, with the current robot 42, an intent with
        // `ROBOT_UID` 42 returns here unchanged, while `ROBOT_UID` 7 rebuilds the fragment for
        // robot 7.
        val id = intent.getLongExtra(ARGS_ROBOT_UID, 0)
        if (id == robotId) {
            return
        }
        robotId = id
        val bundle = Bundle()
        // Unlike the router injector, a missing extra here resets the field to 0 or the empty
        // string instead of keeping the old value.
        hostUid = intent.getLongExtra(ARGS_HOST_UID, 0)
        name = intent.getStringExtra(ARGS_ROBOT_NAME) ?: ""
        from = intent.getStringExtra(ARGS_FROM) ?: ""
        bundle.putLong(ARGS_HOST_UID, hostUid)
        bundle.putLong("ROBOT_ID", robotId)
        bundle.putString(ARGS_ROBOT_NAME, name)
        bundle.putString(ARGS_FROM, from)
        // Unlike `onCreate`, this call passes `true` as a third argument.
        startFragment("/chat/fragment/conversation", bundle, true)
        ICallService.service.callRobot(robotId)
        if (ICallService.service.isInCall()) {
            ICallService.service.hangUp()
        }
    }

    fun interface ResultListener {
        fun onActivityResult2(requestCode: Int, resultCode: Int, data: Intent?)
    }
}
