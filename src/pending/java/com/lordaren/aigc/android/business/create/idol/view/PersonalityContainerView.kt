/*
 * A ConstraintLayout that hands its draw, layout and size-change callbacks to a
 * PersonalityContainerHelper built around this view. The helper holds the drawing and arrangement
 * logic.
 */
package com.lordaren.aigc.android.business.create.idol.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.component.utils.LogUtil
import kotlin.jvm.JvmOverloads
import s9.PersonalityContainerHelper

class PersonalityContainerView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context!!, attrs){
    private val containerTag = "PersonalityContainerView"
    init {
        // 让容器执行onDraw
        setWillNotDraw(false)
    }
    val personalityContainer = PersonalityContainerHelper(this)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Children are drawn in dispatchDraw after onDraw, so whatever the helper paints lies
        // beneath the child views.
        personalityContainer.onDraw(canvas)

    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        LogUtil.i(containerTag, "onLayout")
        personalityContainer.onLayout(changed)

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        LogUtil.i(containerTag, "onSizeChanged")
        personalityContainer.onSizeChanged(w, h)
    }
}
