/*
 * A selectable avatar tile: it inflates its layout into itself, shows an avatar's full image, and
 * reports taps to one of two listeners with the AvatarHolder last passed to setLoadImageUrl. A tap
 * on the whole tile goes to the item listener and a tap on the enlarge icon goes to the enlarge
 * listener. Margins and click wiring come from applyLayout, which only the two-argument
 * constructor runs. setLoadImageUrl has to be called before any tap is delivered.
 */
package com.lordaren.aigc.android.business.create.idol.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lordaren.aigc.android.business.create.idol.bean.AvatarHolder
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.DensityUtil
import com.lordaren.virtual.idol.android.R.id as IdResources
import com.lordaren.virtual.idol.android.R.layout as LayoutResources
import com.lordaren.virtual.idol.android.R.styleable as StyleableResources
import kk.design.KKImageView

class ChooseIdolImageView(val mContext: Context,
                          attrs: AttributeSet?,
                          defStyleAttr: Int,
                          defStyleRes: Int) : FrameLayout(mContext, attrs) {

    constructor(mContext: Context) : this(mContext, null, 0, 0)

    // 只有从布局创建时才读取属性并设置点击和边距
    constructor(mContext: Context, attributes: AttributeSet?) : this(mContext, attributes, 0, 0) {
        val ta = mContext.obtainStyledAttributes(attributes, StyleableResources.ChooseIdolImageView)
        val density = mContext.resources.displayMetrics.density
        // The attribute is read in pixels, defaulting to 12 dp at the current density, and divided
        // back to dp because applyLayout converts with dp2px; for example, 36 px at density 3
        // gives 12. This body runs after the property initializers, so the 12f default does not
        // overwrite the value read here.
        enlargeMargin = ta.getDimension(StyleableResources.ChooseIdolImageView_enlarge_padding, 12f * density) / density
        ta.recycle()
        applyLayout()
    }

    constructor(mContext: Context, attributes: AttributeSet?, defStyleAttr: Int) : this(mContext, attributes, defStyleAttr, 0)

    /**
     * Set only by setLoadImageUrl and read by both click handlers; reading it while unset throws,
     * because it is lateinit.
     */
    private lateinit var avatar: AvatarHolder

    interface OnItemClickListener {
        fun onSelect(avatar: AvatarHolder)
    }

    interface OnEnlargeClickListener {
        fun onEnlarge(avatar: AvatarHolder)
    }

    private var clickListener: OnItemClickListener? = null

    private var enlargeClickListener: OnEnlargeClickListener? = null

    private val imageView by lazy { findViewById<KKImageView>(IdResources.choose_idol_image_kkimage) }

    private val enlarge by lazy { findViewById<ImageView>(IdResources.choose_idol_image_enlarge) }

    private val selected by lazy { findViewById<ImageView>(IdResources.choose_idol_image_selected) }

    private var enlargeMargin = 12f

    /**
     * Not read from attributes, so the selected mark's margin stays at 12 dp.
     */
    private var selectedMargin = 12f

    /**
     * With a root given and attachToRoot true, inflate returns this view itself, so the click
     * listener set on rootView covers the whole tile. The lazy lookups above depend on this
     * inflation having happened first.
     */
    private var rootView: View? =
        LayoutInflater.from(mContext).inflate(LayoutResources.choose_idol_image, this)

    fun applyLayout() {
        enlarge.setOnClickListener(this::onEnlargeClicked)
        rootView?.setOnClickListener(this::onItemClicked)
        LogUtil.i("ChooseIdolImageView", "enlargeMargin $enlargeMargin selectedMargin $selectedMargin")
        // The cast requires the enlarge and selected views to sit directly in a ConstraintLayout;
        // reassigning layoutParams makes the new left and bottom margins take effect.
        enlarge.layoutParams =
            (enlarge.layoutParams as ConstraintLayout.LayoutParams).also { layoutParams ->
                layoutParams.leftMargin = DensityUtil.dp2px(context, enlargeMargin)
                layoutParams.bottomMargin = DensityUtil.dp2px(context, enlargeMargin)
            }

        selected.layoutParams =
            (selected.layoutParams as ConstraintLayout.LayoutParams).also { layoutParams ->
                layoutParams.leftMargin = DensityUtil.dp2px(context, selectedMargin)
                layoutParams.bottomMargin = DensityUtil.dp2px(context, selectedMargin)
            }
    }

    fun setLoadImageUrl(avatarHolder: AvatarHolder) {
        imageView.setImageSource(avatarHolder.avatar?.fullImage?.strImageUrl)
        avatar = avatarHolder
    }

    private fun onEnlargeClicked(view: View) {
        enlargeClickListener?.onEnlarge(avatar)
    }

    private fun onItemClicked(view: View) {
        clickListener?.onSelect(avatar)
    }

    /**
     * Overloads View.setOnClickListener with a different parameter type; the view-level click
     * listener stays the one that applyLayout set.
     */
    fun setOnClickListener(listener: OnItemClickListener) {
        clickListener = listener
    }

    fun setOnEnlargeClickListener(listener: OnEnlargeClickListener) {
        enlargeClickListener = listener
    }
}
