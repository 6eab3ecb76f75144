package drag

import com.tencent.component.utils.LogUtil

/**
 * The float window's log.
 */
object DragLog {
    fun log(msg: String) {
        LogUtil.i("FloatWindow", msg)
    }
}
