package jalderel.adapter

import app.log.KnLog
import com.tencent.kuikly.core.render.android.adapter.IKRLogAdapter

/**
 * The renderer's log goes to the app's Kuikly log.
 */
object JalderelLogAdapter : IKRLogAdapter {
    override fun i(tag: String, msg: String) {
        KnLog.info(tag, msg)
    }

    override fun d(tag: String, msg: String) {
        KnLog.debug(tag, msg)
    }

    override fun e(tag: String, msg: String) {
        KnLog.error(tag, msg)
    }
}
