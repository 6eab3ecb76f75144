/*
 * Lists photo album folders in a RecyclerView. Each row shows a cover loaded by Glide, the folder
 * name and its picture count, and an arrow marks the selected folder. setData replaces the list
 * and redraws every row. A click records that folder as selected and passes it to the listener.
 * Until a folder is clicked, the first row shows the arrow.
 */
package com.lordaren.modular.component.upload.album.adapter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.context2.AppContext
import app.context2.AppContextHolder
import app.res3.StringIds
import app.upload.LayoutIds
import app.upload.ResourceIds
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.DisplayUtils
import com.lordaren.modular.component.upload.album.data.SamplePictureFolderInfo
import kk.design.KKIconView
import kk.design.KKImageView

class PreviewAvatarLocalPhotoMenuAdapter(private val mContext: Context, private val mOnItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<PreviewAvatarLocalPhotoMenuAdapter.ChoosePhotoHolder>() {

    companion object {
        /**
         * Covers are requested at this size in pixels through requestOptions. The value is 70 dp
         * converted using the application context.
         */
        private val ITEM_WIDTH = DisplayUtils.dpToPxWithContext(AppContextHolder.getApplication(), 70F)
        private const val TAG = "PreviewLocalPhotoMenuAdapter"
    }

    private val inflater = LayoutInflater.from(mContext)

    private var mFolders = ArrayList<SamplePictureFolderInfo>()

    /**
     * Matched by id rather than by object, so the selection still applies after setData brings in
     * new folder objects with the same ids.
     */
    private var selectedFolder: SamplePictureFolderInfo? = null

    private val requestOptions = RequestOptions.centerCropTransform()
        .placeholder(ColorDrawable(0xFFECECEC.toInt()))
        .override(ITEM_WIDTH)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoosePhotoHolder {
        val view = inflater.inflate(LayoutIds.record_preview_choose_album_item, parent, false)
        val holder = ChoosePhotoHolder(view)
        // The listener uses the position saved at bind time and returns early for a holder that
        // has never been bound.
        view.setOnClickListener {
            if (holder.mLastDataPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            selectedFolder = mFolders[holder.mLastDataPosition]
            mOnItemClickListener.onItemClick(mFolders[holder.mLastDataPosition])
        }
        return holder
    }

    override fun onBindViewHolder(holder: ChoosePhotoHolder, position: Int) {
        holder.mLastDataPosition = position
        val folder = this.mFolders[position]
        val coverPath: String = folder.coverPath
        Glide.with(mContext).load(coverPath).apply(requestOptions).into(holder.image)
        holder.name.text = folder.name
        holder.size.text = String.format(
            AppContext.getResources().getString(StringIds.avatar_photo_size),
            folder.pictures.size
        )
        // With nothing selected the id check compares against -1, so the default arrow comes from
        // the position-0 check below. For example, with folder id 7 selected, only the row bound
        // to id 7 shows the arrow.
        if ((selectedFolder?.id ?: -1) == folder.id) {
            holder.arrow.visibility = View.VISIBLE
        } else {
            holder.arrow.visibility = View.GONE
        }

        //设置首次显示时默认选项
        if (selectedFolder == null && position == 0) {
            holder.arrow.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return mFolders.size
    }

    fun setData(folders: ArrayList<SamplePictureFolderInfo>) {
        LogUtil.i(TAG, "setData folders size: ${folders.size}.")
        // The folders are copied into the adapter's own list, so later changes to the caller's
        // list do not reach the adapter.
        this.mFolders.clear()
        this.mFolders.addAll(folders)
        notifyDataSetChanged()
    }

    fun getFolderCount(): Int {
        return mFolders.size
    }

    interface OnItemClickListener {
        fun onItemClick(folderInfo: SamplePictureFolderInfo)
    }

    class ChoosePhotoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: KKImageView = itemView.findViewById(ResourceIds.recycler_item_image)
        val name: TextView = itemView.findViewById(ResourceIds.recycler_item_name)
        val size: TextView = itemView.findViewById(ResourceIds.recycler_item_size)
        val arrow: KKIconView = itemView.findViewById(ResourceIds.arrow_icon)
        /**
         * Written in onBindViewHolder and read by the click listener; it stays NO_POSITION until
         * the first bind.
         */
        var mLastDataPosition = RecyclerView.NO_POSITION
    }
}
