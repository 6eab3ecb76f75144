/*
 * Wraps the base ToastUtil under several aliases. Every text path skips null or empty text before
 * showing anything, while show(Int) passes the resource id straight through.
 */
package toast

import app.context2.AppContext
import com.lordaren.modular.common.base.util.ToastUtil as BaseToastUtil

/** The chat's toasts, shown through the app's base ToastUtil. */
object ToastUtil {

    @JvmStatic
    fun show(text: CharSequence?) {
        if (!text.isNullOrEmpty()) BaseToastUtil.showTextToast(text)
    }

    @JvmStatic
    fun show(resId: Int) = BaseToastUtil.showResToast(resId)

    @JvmStatic
    fun showToast(text: CharSequence?) = show(text)

    @JvmStatic
    fun showText(text: CharSequence?) = show(text)

    /**
     * Resolves the string here, so it goes through the empty-text check of show(text), a check
     * that show(Int) does not make.
     */
    @JvmStatic
    fun showTextRes(resId: Int) = show(AppContext.getResources().getString(resId))

    @JvmStatic
    fun showToast(duration: Int, text: CharSequence?, gravity: Int) = showToastWithDuration(duration, text, gravity)

    /** [duration] is Toast's LENGTH_SHORT (0) or LENGTH_LONG (1). */
    @JvmStatic
    fun showToastWithDuration(duration: Int, text: CharSequence?, gravity: Int) {
        if (!text.isNullOrEmpty()) BaseToastUtil.showGlobalToast(duration, text, gravity)
    }
}
