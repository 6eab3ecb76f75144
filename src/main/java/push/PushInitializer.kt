/*
 * Startup task that sets up third-party and WNS push on the main thread, after privacy is accepted
 * and the wns and thread-pool tasks have run. attach initializes the third-party push library with
 * a logging bridge, switches it to broadcast notification and requests local push data. It then
 * starts both push services and finally stores the handler in PushEnvHolder.
 */
package push

import android.util.Log
import app.init3.AppConfig2
import app.localpush.LocalPushBusiness
import com.tencent.component.thirdpartypush.Global
import com.tencent.component.thirdpartypush.utils.LogUtils
import com.tencent.component.utils.LogUtil
import com.lordaren.initializer.base.TaskMode
import init.task.Task

class PushInitializer : Task<PushClickHandler>() {

    override fun attach(data: AppConfig2, pushEnv:PushClickHandler?) {
        // A null handler aborts before any push setup, so PushEnvHolder keeps whatever value it
        // had.
        if(pushEnv == null) {
            LogUtil.e(TAG, "error: set pushEnv = null")
            return
        }

        //1.第三方push集成
        Global.init(data.application) { level, tag, msg, tr ->
            logThirdParty(level, tag, msg, tr)
        }
        Global.init(data.application, null)
        Global.setNotifyPushByBroadcast(true)
        LocalPushBusiness.requestRemoteData()

        //2.Push
        PushManager.getInstance().startWnsPushService()
        PushManager.getInstance().startThirdPushService()

        // Stored last, so PushEnvHolder receives the handler only after both push services were
        // started.
        PushEnvHolder.updatePushEnv(pushEnv)
    }

    private fun logThirdParty(level: Int, tag: String, msg: String, tr: Throwable?) {
        // Levels above Log.VERBOSE, that is DEBUG and higher, are logged at info. VERBOSE and
        // below go to debug.
        if (level > Log.VERBOSE) {
            LogUtil.i("ThirdPartyPush", String.format("[%s] %s >>> %s", LogUtils.convertLevel(level), tag, msg), tr)
        } else {
            LogUtil.d("ThirdPartyPush", String.format("[%s] %s >>> %s", LogUtils.convertLevel(level), tag, msg), tr)
        }
    }

    override fun dependsOnConditions(): MutableList<String> {
        return mutableListOf(
            "accept_privacy"
        )
    }

    override fun dependsOnTasks(): MutableList<String> {
        return mutableListOf(
            "common-wns",
            "common-threadpool"
        )
    }

    override fun runOnMode(): TaskMode {
        return TaskMode.RunOnMainThread
    }

    companion object {
        private const val TAG = "PushInitializer"
    }
}
