package com.tencent.picker.component.largeimageview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import imagezoom.Zoomer

/**
 * The picker's image view for big pictures: an image view that its [Zoomer] scales and moves once
 * zooming is enabled.
 */
open class LargeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    var zoomer: Zoomer? = null
        private set

    fun setZoomEnabled(enabled: Boolean) {
        if (enabled && zoomer == null) {
            zoomer = Zoomer(this)
        }
        zoomer?.setZoomEnabled(enabled)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        zoomer?.onPictureChanged()
    }
}
