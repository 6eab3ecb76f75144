/*
 * Shows a grid of album photos, four per row, and lets the user pick up to a set number of them,
 * and hands every change in the selection to a listener. Photos come in through setData or
 * addData. The selection is kept in a map keyed by displayUrl, in the order photos were picked.
 * Tapping an item's text area toggles that photo in the map. Tapping the image opens a full-screen
 * preview, or in single-select avatar mode selects the photo and goes straight to clipping.
 * notifySelectedPhotosChanged loads a new selection from outside and redraws every item.
 */
package com.lordaren.modular.component.upload.album.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import album.AlbumConstants
import app.context2.AppContext
import app.upload.LayoutIds
import app.upload.MediaSource
import app.upload.ResourceIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.DisplayUtils
import com.lordaren.modular.common.base.util.ThreadUtils2
import com.lordaren.modular.component.upload.album.data.SamplePictureInfo
import com.lordaren.modular.component.upload.album.dispatcher.TownAvatarPictureChooseFragmentDispatcher
import com.lordaren.modular.component.upload.album.dnynamic.DynamicPreviewFragmentEnterParam
import choosehost.ActivityHostApi
import toast.ToastUtil
import router.Router
import viewparams.ViewParamsHelper

/**
 * maxSelectedCount is a var because init raises any value below 1 to the default of 9.
 * selectedPhotos only seeds the selection map and is not read again after that.
 */
class PreviewChoosePhotoAdapter(
    private val context: Context,
    private val photoType: Int,
    private val selectedPhotos: ArrayList<SamplePictureInfo>,
    private var maxSelectedCount: Int,
    private val clipRatio: Float,
    private val onSelectedChangedListener: SelectedChangedListener,
    val dispatcher: ActivityHostApi,
    val horizon: Boolean
) : RecyclerView.Adapter<PreviewChoosePhotoAdapter.PhotoHolder>() {
    /**
     * The full list of photos that can be picked. Adapter positions index into it.
     */
    private val photos: ArrayList<SamplePictureInfo> = arrayListOf()
    /**
     * A LinkedHashMap, so keys stay in the order they were picked. onBindViewHolder uses that
     * order for the number shown on each item. Example: the third photo picked has index 2 and
     * shows "3".
     */
    private val selectedPhotoMap: MutableMap<String, SamplePictureInfo> =
        linkedMapOf()
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Built once and shared by every bind. Each image is center-cropped and loaded at itemWidth in
     * both dimensions.
     */
    private val requestOptions: RequestOptions =
        RequestOptions().transforms(CenterCrop())
            .placeholder(MediaSource.record_preview_photo_default)
            .override(itemWidth, itemWidth)

    /**
     * Both click handlers return at once while this is false.
     */
    @Volatile
    private var enabled = true

    /**
     * Holds the views of one grid item and makes the image and its cover square, sized to
     * itemWidth.
     */
    class PhotoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val photoImage: ImageView =
            itemView.findViewById(ResourceIds.gallery_content_recycler_item_image)

        val itemText: TextView =
            itemView.findViewById(ResourceIds.item_txt)
        val numberText: TextView =
            itemView.findViewById(ResourceIds.item_number)
        val coverBg: View = itemView.findViewById(ResourceIds.cover_bg)
        val textArea: View =
            itemView.findViewById(ResourceIds.item_txt_area)
        /**
         * The data position from the last bind. Both click listeners read it when the click
         * happens. It stays -1 until the holder is first bound.
         */
        var lastDataPosition: Int = -1

        init {
            photoImage.layoutParams.height = itemWidth
            photoImage.layoutParams.width = itemWidth
            coverBg.layoutParams.height = itemWidth
            coverBg.layoutParams.width = itemWidth
        }
    }

    /**
     * Seeds the selection from the constructor list, keyed by displayUrl. A second entry with the
     * same displayUrl replaces the first.
     */
    init {
        for (data in selectedPhotos) {
            selectedPhotoMap[data.displayUrl] = data
        }

        if (maxSelectedCount < 1) {
            maxSelectedCount = 9
        }
        LogUtil.i(TAG, "init mMaxSelectedCount: $maxSelectedCount")
    }

    /**
     * Click listeners are attached once here, not on each bind. They read holder.lastDataPosition
     * when tapped, so they always act on the photo bound most recently.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
        val view = layoutInflater
            .inflate(LayoutIds.record_preview_choose_picture_item, parent, false)
        val holder = PhotoHolder(view)
        holder.textArea.setOnClickListener { view ->
            if (!enabled) {
                return@setOnClickListener
            }
            LogUtil.i(
                TAG, "mTextView onClick, " + "position: "
                        + holder.lastDataPosition + " "
            )
            // For a photo whose mFrom is 3 and that isReadableImage rejects, a toast is shown and
            // the selection is left unchanged.
            val data: SamplePictureInfo? = photos[holder.lastDataPosition]
            if (data?.let { it.mFrom == 3 && !it.isReadableImage() } == true) {
                ToastUtil.show("图片解析异常，请选择其他图片")
                return@setOnClickListener
            }
            val url = data?.displayUrl
            val isSelected = selectedPhotoMap.containsKey(url)
            updateSelectedListAndSelectStatus(holder.lastDataPosition)
        }
        // The image click works only on photos whose mFrom is 3. For any other photo it only calls
        // setInteractive(true).
        holder.photoImage.setOnClickListener { v ->
            if (!enabled) {
                return@setOnClickListener
            }
            LogUtil.i(
                TAG, "mImageView onClick , position: "
                        + holder.lastDataPosition + " "
            )
            val lastPosition = holder.lastDataPosition
            if (lastPosition < 0 || lastPosition >= photos.size) {
                return@setOnClickListener
            }
            val photo = photos[lastPosition]
            val url = photo.displayUrl
            // isFull compares the selection size with the limit. With a limit of 9 and 9 photos
            // picked, isFull is true.
            val isFull = (selectedPhotoMap.size >= maxSelectedCount)
            val isSelected = selectedPhotoMap.containsKey(url)
            // When the selection is full, the bar is only shown for an already selected photo
            val showSelectedBar = if (isFull) isSelected else true
            // Interaction is turned on first, then turned off again by either jump path below.
            dispatcher.setInteractive(true)
            if (photo.mFrom == 3) {
                // Single-select with the avatar dispatcher selects the photo before opening the
                // clip page. The clip page gets the photo's local path, or "" if there is none.
                if (maxSelectedCount == 1 && dispatcher is TownAvatarPictureChooseFragmentDispatcher) {
                    // Single-select avatar picking goes straight to the clip page
                    dispatcher.setInteractive(false)
                    updateSelectedListAndSelectStatus(holder.lastDataPosition)
                    dispatcher.jumpToClipPage(
                        0,
                        AlbumConstants.requestCodeTwo,
                        photo.mLocalPath.orEmpty(),
                        clipRatio,
                        false
                    )
                    return@setOnClickListener
                }

                jumpToPreviewPage(photo, showSelectedBar, isSelected, lastPosition, holder.photoImage)
            }
        }
        return holder
    }

    /**
     * Checks that the host fragment is alive, then on the main thread builds a
     * DynamicPreviewFragmentEnterParam and routes to the horizontal or normal preview page,
     * depending on horizon.
     */
    fun jumpToPreviewPage(
        photo: SamplePictureInfo,
        showSelectedBar: Boolean,
        currentIsSelected: Boolean,
        position: Int,
        view: View
    ) {
        LogUtil.i(
            TAG,
            "jumpToPreviewPage showSelectedBar: $showSelectedBar, currentIsSelected: $currentIsSelected, position: $position, photo: $photo"
        )
        if (!dispatcher.fragment.isAlive) {
            LogUtil.i(TAG, "jumpToPreviewPage fail")
            return
        }
        ThreadUtils2.runOnMainThread {
            dispatcher.setInteractive(false)
            val pageResult = run {
                val bundle = Bundle()
                val chooseResult = DynamicPreviewFragmentEnterParam().apply {
                    // mLocalPath goes into mp4FilePath for small-URL sources and into coverUrl for
                    // all others. The two booleans are passed as 1 or 0.
                    if (photo.isSmallUrlSource) {
                        this.mp4FilePath = photo.mLocalPath.orEmpty()
                    } else {
                        this.coverUrl = photo.mLocalPath.orEmpty()
                    }
                    this.photoType = photo.mFrom
                    this.showSelectedBar = if (showSelectedBar) 1 else 0
                    this.photoCurrentIsSelected = if (currentIsSelected) 1 else 0
                    this.lastPosition = position
                    // Records the tapped image view's view parameters, taken from the grid item,
                    // for the preview page.
                    this.viewParam = ViewParamsHelper.toViewParams(view)
                }
                LogUtil.i(
                    TAG,
                    "jumpToPreviewPage DynamicPreviewFragmentEnterParam : $chooseResult"
                )
                bundle.putParcelable("bundle_key_enter_dynamic_preview", chooseResult)
                bundle
            }
            if (horizon) {
                Router.getInstance().route("/upload/activity/dynamicpreviewhorizon")
                    .with(pageResult)
                    .withString("target_fragment", "/upload/fragment/dynamicpreviewhorizon")
                    .navigation(dispatcher.fragment.activity)
            } else {
                Router.getInstance().route("/upload/activity/dynamicpreview")
                    .with(pageResult)
                    .withString("target_fragment", "/upload/fragment/dynamicpreview")
                    .navigation(dispatcher.fragment.activity)
            }
        }


    }

    /**
     * Adds photos to the end of the list. A null or empty argument does nothing.
     */
    fun addData(photos: ArrayList<SamplePictureInfo>?) {
        LogUtil.i(TAG, "$photoType, addData, photos size: ${photos?.size}.")
        if (photos.isNullOrEmpty()) {
            return
        }
        this.photos.addAll(photos)
        notifyDataSetChanged()
    }

    /**
     * Replaces the whole list. A null or empty argument is ignored, so this cannot clear the grid.
     */
    fun setData(photos: ArrayList<SamplePictureInfo>?) {
        LogUtil.i(TAG, "$photoType, setData, photos size: ${photos?.size}")
        if (photos.isNullOrEmpty()) {
            return
        }
        this.photos.clear()
        this.photos.addAll(photos)
        notifyDataSetChanged()
    }

    val photoCount: Int
        public get() = this.photos.size

    /**
     * A selectedIndex of 0 or more shows the selected icon, the number selectedIndex + 1 and the
     * cover. A negative index, as returned by indexOf for a photo that is not picked, clears all
     * three.
     */
    fun updateItemState(holder: PhotoHolder, selectedIndex: Int) {
        if (selectedIndex >= 0) {
            holder.itemText.background = AppContext.getResources()
                .getDrawable(MediaSource.gallery_icon_selected)
            holder.numberText.text = (selectedIndex + 1).toString()
            holder.coverBg.visibility = View.VISIBLE
        } else {
            holder.numberText.text = ""
            holder.itemText.background = AppContext.getResources()
                .getDrawable(MediaSource.gallery_icon_unselect)
            holder.coverBg.visibility = View.GONE
        }
    }


    /**
     * Rebuilds the selection map from the given list, in that list's order, and then redraws every
     * item so the numbers match.
     */
    fun notifySelectedPhotosChanged(photos: ArrayList<SamplePictureInfo>) {
        LogUtil.i(TAG, "$photoType, notifySelectedPhotosChanged, photos size: ${photos.size},")
        selectedPhotoMap.clear()
        for (data in photos) {
            selectedPhotoMap[data.displayUrl] = data
        }
        notifyDataSetChanged()
    }

    /**
     * Changes only the selection map and reports a new list to the listener. It does not redraw
     * any items itself.
     */
    fun updateSelectedListAndSelectStatus(lastPosition: Int) {
        LogUtil.i(
            TAG,
            "$photoType, updateSelectedListAndSelectStatus, lastPosition: $lastPosition, "
        )
        if (lastPosition < 0 || lastPosition >= photos.size) {
            return
        }
        val photo = photos[lastPosition]
        val url = photo.displayUrl
        val isSelected = selectedPhotoMap.containsKey(url)

        // In single-select mode with a photo already picked, the old pick is replaced by this
        // photo. Tapping the photo that is already picked keeps it selected instead of deselecting
        // it. With nothing picked yet, the else branch adds the photo.
        if (maxSelectedCount == 1 && selectedPhotoMap.size >= 1) {
            selectedPhotoMap.clear()
            // The map stores a copy of the photo, with iNo taken from the original.
            selectedPhotoMap[url] = photo.copy().apply { iNo = photo.iNo }
            onSelectedChangedListener.onSelectedChanged(ArrayList(selectedPhotoMap.values))
        } else {
            // Adding a new photo is refused with a toast once the limit is reached. Removing a
            // photo is still allowed. Example: with a limit of 9 and 9 picked, only
            // already-selected photos can be toggled.
            if (selectedPhotoMap.size >= maxSelectedCount && !isSelected) {
                ToastUtil.show("最多可选择${maxSelectedCount}张照片")
                return
            }
            if (isSelected) {
                selectedPhotoMap.remove(url)
            } else {
                selectedPhotoMap[url] = photo.copy().apply { iNo = photo.iNo }
            }
            onSelectedChangedListener.onSelectedChanged(ArrayList(selectedPhotoMap.values))
        }

    }

    override fun getItemCount(): Int {
        return photos.size
    }

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        val photo = photos[position]
        val url = photo.displayUrl
        val selectedIndex = selectedPhotoMap.keys.indexOf(url)
        holder.photoImage.contentDescription = "图片:" + (position + 1)

        // In single-select mode the numbered text area is hidden. The image click is then the only
        // way to select a photo.
        val visibility = if (maxSelectedCount == 1) View.GONE else View.VISIBLE
        holder.textArea.visibility = visibility
        Glide.with(context)
            .load(photo.getSelectedPath(true))
            .apply(requestOptions)
            .into(holder.photoImage)
        updateItemState(holder, selectedIndex)
        holder.lastDataPosition = position
    }

    companion object {
        val TAG = "PreviewChoosePhotoAdapter"

        /**
         * Four columns across the screen width, after taking away what DisplayUtils returns for
         * 9f, using integer division. Example: with a width of 1080 and 27 for that value, (1080 -
         * 27) / 4 = 263.
         */
        val itemWidth: Int =
            (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxWithContext(
                AppContext.getContext(),
                9.0f
            )) / 4
    }

    interface SelectedChangedListener {
        fun onSelectedChanged(photoUrls: ArrayList<SamplePictureInfo>)
    }
}
