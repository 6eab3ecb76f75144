package view.layout

import com.tencent.widget.mojitoview.MojitoView

/**
 * What a MojitoView tells its page: a drag of its content (onDrag), the release that grew it to the full
 * view or shrank it away (onRelease), the end of its showing (showFinish) and the end of its closing
 * (onMojitoViewFinish).
 */
interface LayoutCallback {
    fun onDrag(view: MojitoView, moveX: Float, moveY: Float)

    fun onRelease(isToMax: Boolean, isToMin: Boolean)

    fun showFinish(mojitoView: MojitoView)

    fun onMojitoViewFinish()
}
