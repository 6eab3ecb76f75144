/*
 * Shows a list of avatar images from which one can be picked. The host fills it with setData or
 * appendData and registers callbacks through setListeners. Each bound cell loads a cropped image
 * and shows a check mark when its item is selected. It also shows a type label, but only when the
 * first tag of the latest batch matches a fixed literal. A tap on the image moves the isSelected
 * flag onto the tapped item, redraws the list, sends a click report and passes the item to the
 * confirm callback. A tap on the enlarge area only forwards the item to the enlarge callback.
 */
package com.lordaren.aigc.android.business.create.idol.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.lordaren.virtual.idol.android.R
import com.lordaren.aigc.android.business.create.idol.bean.AvatarHolder
import com.lordaren.aigc.android.business.create.idol.bean.IdolTag
import kk.design.KKImageView
import reporting.ReportManager
import app.report3.ReportParams as ParamsMap

class IdolImageAdapter(public val context: Context) : RecyclerView.Adapter<IdolImageAdapter.IdolViewHolder>() {
    /**
     * Public and mutable; each item carries its own isSelected flag, which onBindViewHolder reads
     * to show or hide the check mark.
     */
    val data = ArrayList<AvatarHolder>()
    private var enlargeListener: OnEnlargeClickListener? = null
    private var confirmListener: OnConfirmListener? = null
    /**
     * Index of the selected item, or -1 when none; only setData resets it, so appendData keeps the
     * current selection in place.
     */
    private var selectedPosition = -1
    /**
     * Set from the first tag of each batch; an empty tag list leaves the previous value unchanged.
     */
    private var isRecommended = false
    fun appendData(urls: ArrayList<AvatarHolder>, tag: ArrayList<IdolTag>) {
        this.data.addAll(urls)
        if (tag.isNotEmpty()) {
            // equals on a nullable String returns false when the tag detail or its name is null,
            // so such a tag hides the type labels.
            isRecommended = tag[0].tagDetail?.strTagName.equals("推荐")
        }
        notifyDataSetChanged()
    }

    fun setData(urls: ArrayList<AvatarHolder>, tag: ArrayList<IdolTag>) {
        this.data.clear()
        selectedPosition = -1
        if (tag.isNotEmpty()) {
            isRecommended = tag[0].tagDetail?.strTagName.equals("推荐")
        }
        this.data.addAll(urls)
        notifyDataSetChanged()
    }

    class IdolViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val enlargeContainer: ConstraintLayout = view.findViewById(R.id.item_idol_enlarge)!!
        val enlargeBg: ImageView = view.findViewById(R.id.item_idol_enlarge_bg)!!
        val imageView: KKImageView = view.findViewById(R.id.item_idol_image)!!
        val chooseView: ImageView = view.findViewById(R.id.item_idol_choose)!!
        val typeView: TextView = view.findViewById(R.id.item_idol_type)!!
        val imageContainer: ConstraintLayout = view.findViewById(R.id.item_idol_image_container)!!
    }

    interface OnEnlargeClickListener {
        fun onEnlargeClick(avatar: AvatarHolder)
    }

    interface OnConfirmListener {
        fun onConfirm(avatar: AvatarHolder)
    }

    fun setListeners(enlargeClickListener: OnEnlargeClickListener, confirmListener: OnConfirmListener) {
        this.enlargeListener = enlargeClickListener
        this.confirmListener = confirmListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IdolViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_idol_image,
            parent,
            false,
        )
        return IdolViewHolder(view)
    }

    override fun onBindViewHolder(holder: IdolViewHolder, position: Int) {
        // Positions past the end of data bind nothing and leave the holder's old content as it
        // was.
        if (position >= data.size) return
        val avatar = data[position]
        // The crop query is appended to the full image URL, and the result goes straight to the
        // image view.
        val imageUrl = "${avatar.avatar?.fullImage?.strImageUrl}?imageMogr2/crop/652x868x0x0/gravity/north"
        LogUtil.i("IdolImageAdapter2", "imageUrl: $imageUrl")
        holder.imageView.setImageSource(imageUrl)
        holder.enlargeContainer.setOnClickListener {
            enlargeListener?.onEnlargeClick(avatar)
        }
        // INVISIBLE rather than GONE keeps the label's space in the layout, so cells stay the same
        // size whether or not the batch is recommended.
        holder.typeView.visibility = if (isRecommended) View.VISIBLE else View.INVISIBLE
        holder.typeView.text = avatar.avatar?.extraInfo?.tag
        holder.chooseView.visibility = if (avatar.isSelected) View.VISIBLE else View.GONE
        holder.imageView.setOnClickListener {
            // Example: with item 2 selected, tapping item 5 sets data[5] true, clears data[2] and
            // stores 5. Tapping item 2 again changes no flags but still reports and confirms.
            if (selectedPosition == -1) {
                if (position < data.size) {
                    data[position].isSelected = true
                }
            } else if (selectedPosition != position) {
                if (position < data.size && selectedPosition < data.size) {
                    data[position].isSelected = true
                    data[selectedPosition].isSelected = false
                }
            }

            selectedPosition = holder.bindingAdapterPosition
            // A full refresh is used because both the previously selected cell and the newly
            // selected cell change.
            notifyDataSetChanged()
            val params = ParamsMap().build()
            params["str1"] = avatar.avatar?.extraInfo?.strImageId.orEmpty()
            // The report carries the image id, or an empty string when it is missing.
            ReportManager.getInstance().report("create_page#select_picture#check_picture#click#113", params)
            if (position < data.size) {
                confirmListener?.onConfirm(data[position])
            }
        }
    }

    override fun getItemCount(): Int = data.size

    /**
     * Empties the list without notifying the RecyclerView and without resetting selectedPosition.
     */
    fun clear() {
        data.clear()
    }
}
