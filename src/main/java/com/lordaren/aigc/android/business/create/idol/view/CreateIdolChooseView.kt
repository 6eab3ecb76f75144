/*
 * A choice card with an image and a title that a caller switches between a selected look and an
 * unselected look. bind only fills in the image and the text. The caller must call showSelected or
 * showUnselected afterwards to set the check mark, the text color and the background.
 */
package com.lordaren.aigc.android.business.create.idol.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lordaren.virtual.idol.android.R.color as ColorResources
import com.lordaren.virtual.idol.android.R.drawable as DrawableResources
import com.lordaren.virtual.idol.android.R.id as IdResources
import com.lordaren.virtual.idol.android.R.layout as LayoutResources
import kk.design.KKImageView

class CreateIdolChooseView @JvmOverloads constructor(
    val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(mContext,attrs,defStyleAttr) {

    private var isChosen = false

    /**
     * Each lazy lookup resolves on first use, after itemView has inflated the layout; the !!
     * throws if the layout lacks the ID.
     */
    private val choosedImg by lazy { findViewById<ImageView>(IdResources.choose_idol_gender_relationship_state)!! }

    private val image by lazy { findViewById<KKImageView>(IdResources.choose_idol_gender_img_content)!! }

    private  val text by lazy { findViewById<TextView>(IdResources.choose_idol_gender_name)!! }

    /**
     * Inflated into this view with attachToRoot, so itemView is this view and background changes
     * apply to the whole card.
     */
    private var itemView: View? = LayoutInflater.from(mContext).inflate(LayoutResources.item_create_idol_gender, this)

    init {
        this.isSelected = false
    }

    fun bind(imgResId: Int,title: String?){
        image.setImageSource(imgResId)
        text.text = title
        isChosen = false
    }

    fun showSelected(){
        choosedImg.visibility = View.VISIBLE
        text.setTextColor(mContext.resources.getColor(ColorResources.create_idol_text_color_white))
        itemView?.setBackgroundResource(DrawableResources.create_idol_choose_item_selected_bg)
    }

    fun showUnselected(){
        choosedImg.visibility = View.GONE
        text.setTextColor(mContext.resources.getColor(ColorResources.create_idol_text_color_black))
        itemView?.setBackgroundResource(DrawableResources.create_idol_choose_item_unselect_bg)
    }

}
