package view.layout

import com.tencent.widget.mojitoview.MojitoView

/**
 * What a MojitoView tells its page: a drag of its content (a), the release that grew it to the full
 * view or shrank it away (b), the end of its showing (c) and the end of its closing (d).
 */
interface LayoutCallback {
    fun a(view: MojitoView, moveX: Float, moveY: Float)

    fun b(isToMax: Boolean, isToMin: Boolean)

    fun c(mojitoView: MojitoView)

    fun d()
}
