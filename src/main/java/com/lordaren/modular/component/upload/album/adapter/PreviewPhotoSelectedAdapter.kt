/*
 * Shows the photos already picked in a row of fixed-size items with delete buttons. It passes
 * deletes, clicks and moves on to a PhotoSelectChangeListener. listener is lateinit and must be
 * assigned before the first onCreateViewHolder or moveItem call. setData takes the caller's list
 * itself, not a copy, and getDataList returns that same list, so changes made through the adapter
 * and by the caller are seen by both.
 */
package com.lordaren.modular.component.upload.album.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.context2.AppContext
import app.upload.LayoutIds
import app.upload.ResourceIds
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.DisplayUtils
import com.lordaren.modular.common.ui.binding.ViewBinding
import com.lordaren.modular.component.upload.album.data.SamplePictureInfo
import java.util.Collections
import kk.design.KKIconView
import kk.design.KKImageView

class PreviewPhotoSelectedAdapter(private val context: Context) : RecyclerView.Adapter<PreviewPhotoSelectedAdapter.PhotoSelectedHolder>() {
    var photos: ArrayList<SamplePictureInfo> = arrayListOf()
        private set
    /**
     * Passed to every holder when it is created, so it has to be set before the RecyclerView
     * creates its first item.
     */
    lateinit var listener: PhotoSelectChangeListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoSelectedHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.record_preview_choose_photo_selected_item,
            parent,
            false)
        return PhotoSelectedHolder(itemView, listener)
    }

    override fun getItemCount(): Int {
        return photos.size
    }

    override fun onBindViewHolder(holder: PhotoSelectedHolder, position: Int) {
        val photo = getPhoto(position)
        // Positions outside the list leave the holder with its previous contents.
        if(photo == null) {
            return
        }
        holder.bind(context, photo, position)
    }

    fun getDataList() = photos

    fun getPhoto(position: Int): SamplePictureInfo? {
        if(position < 0 || position >= photos.size) {
            return null
        }
        return photos[position]
    }

    /**
     * Out-of-range positions are ignored. This removes the photo from the list only, so notifying
     * the RecyclerView is up to the caller.
     */
    fun deleteItem(position: Int) {
        LogUtil.i("PreviewPhotoSelectedAdapter", "delete position: $position.")
        if(position < 0 || position >= photos.size) {
            return
        }
        photos.removeAt(position)
    }

    fun setData(list: ArrayList<SamplePictureInfo>?) {
        LogUtil.i("PreviewPhotoSelectedAdapter", "setData list size: ${list?.size}.,")
        // A null list becomes a new empty list.
        photos = list ?: arrayListOf()
        notifyDataSetChanged()
    }

    /**
     * Swaps two entries rather than moving one entry along. Example: moving 0 to 2 in [A, B, C]
     * gives [C, B, A]. The listener is told only when both positions are in range.
     */
    fun moveItem(fromPos: Int, toPos: Int) {
        if(fromPos < 0 || toPos < 0 || fromPos >= photos.size || toPos >= photos.size) {
            return
        }
        Collections.swap(photos, fromPos, toPos)
        listener.onItemMoved(fromPos, toPos)
    }

    /**
     * Every item is given a fixed size in init: 75 by 82 in the units DisplayUtils converts, with
     * the image loaded at 70 and center-cropped.
     */
    class PhotoSelectedHolder( itemView: View, var listener : PhotoSelectChangeListener) :
        ViewBinding(itemView) {
        companion object {
            private val itemWidth: Int = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 70f)
        }

        private val imageSize: Int
        private val layoutWidth: Int
        private val layoutHeight: Int
        private val requestOptions = RequestOptions.centerCropTransform()
            .override(itemWidth)

        lateinit var photo: SamplePictureInfo
        var currentPosition: Int = 0
        lateinit var itemLayout: LinearLayout
        lateinit var photoView: KKImageView
        lateinit var deleteIcon: KKIconView
        lateinit var deleteArea: LinearLayout

        init {
            layoutHeight = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 82f)
            layoutWidth = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 75f)
            imageSize = itemWidth
            itemLayout = itemView.findViewById(ResourceIds.photo_item_layout)
            itemLayout.layoutParams = AbsListView.LayoutParams(layoutWidth, layoutHeight)
            itemLayout.requestLayout()
            photoView = itemView.findViewById(ResourceIds.photo_item_photo)
            deleteIcon = itemView.findViewById(ResourceIds.photo_item_delete)
            deleteArea = itemView.findViewById(ResourceIds.photo_item_delete_area)
        }

        /**
         * Click listeners are set again on every bind. They read currentPosition when tapped, so
         * each one reports the position this holder was bound to most recently.
         */
        fun bind(context: Context, data: SamplePictureInfo, position: Int) {
            photo = data
            this.currentPosition = position
            photoView.contentDescription = "已选中图片:" + (position + 1)
            Glide.with(context)
                .load(data.getSelectedPath())
                .apply(requestOptions)
                .into(photoView)
            deleteArea.setOnClickListener {
                listener?.onItemDeleted(currentPosition)
            }
            itemView.setOnClickListener {
                listener?.onItemClicked(currentPosition, itemView)
            }
        }
    }

    interface PhotoSelectChangeListener {
        fun onItemDeleted(position: Int)
        fun onItemMoved(fromPosition: Int, toPosition: Int)
        fun onItemClicked(position: Int, view: View)
    }
}
