/*
 * Shows the album folder picker and loads its folders. setShowState toggles the directory panel.
 * On the first show it creates the folder adapter and starts loadAlbum, which queries folders on a
 * background executor, prepends an "all" folder and publishes the list on the main thread. The
 * loaded flag stops repeat queries, but it is reset when a load finds no folders, so the next call
 * tries again. bind must run first to set the dispatcher and the grid layout.
 */
package com.lordaren.modular.component.upload.ui.tmeland

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.context2.AppContext
import com.tencent.component.utils.LogUtil
import com.tencent.threadpool.ThreadPoolProxy
import com.lordaren.modular.common.base.util.ThreadUtils2
import com.lordaren.modular.common.ui.recyclerview.KRecyclerView
import com.lordaren.modular.component.upload.album.adapter.PreviewAvatarLocalPhotoMenuAdapter
import com.lordaren.modular.component.upload.album.data.SamplePictureFolderInfo
import com.lordaren.modular.component.upload.album.data.SamplePictureInfo
import choosehost.ActivityHostApi as LocalMenuDispatcher
import photo.PhotoTools
import app.res3.StringIds
import app.upload.ResourceIds

class TownLandPictureChooseLocalMenuModule(private val root: View) {

    private val tag = "PictureChooseLocalMenuModule"

    /**
     * Typed through ActivityHostApi, imported under the alias LocalMenuDispatcher.
     */
    lateinit var mDispatcher: LocalMenuDispatcher

    private val directoryArea: View = root.findViewById(ResourceIds.local_album_directory_area)
    private val directoryList: KRecyclerView = root.findViewById(ResourceIds.local_album_directory_list)

    lateinit var menuAdapter: PreviewAvatarLocalPhotoMenuAdapter
    /**
     * Set true as soon as a load is started, not when it finishes.
     */
    private var loaded = false

    /**
     * 设置显示状态
     */
    fun setShowState(toShow: Boolean) {
        // Without a context, nothing changes, not even the visibility.
        if (mDispatcher.fragment.context == null) {
            return
        }
        LogUtil.i(tag, "changeShowState toShow: $toShow")
        // 开始加载相册列表及相册图片
        directoryArea.visibility = if (toShow) View.VISIBLE else View.GONE

        // Once loaded, both showing and hiding only redraw the existing data, with no new query.
        if (loaded) {
            menuAdapter.notifyDataSetChanged()
            return
        }

        // The adapter is built at most once, so a retry after an empty load reuses it.
        if (!this::menuAdapter.isInitialized) {
            menuAdapter = PreviewAvatarLocalPhotoMenuAdapter(
                mDispatcher.fragment.context!!,
                object : PreviewAvatarLocalPhotoMenuAdapter.OnItemClickListener {
                    override fun onItemClick(folder: SamplePictureFolderInfo) {
                        LogUtil.i(
                            tag,
                            "PreviewLocalPhotoMenuAdapter onclick, id: ${folder.id}, name: ${folder.name}"
                        )

                        // After the dispatcher gets the folder, the panel hides through the loaded
                        // branch above.
                        mDispatcher.selectFolder(folder)
                        setShowState(false)
                    }
                })
            directoryList.setAdapter(menuAdapter)
        }
        // Setting this before the async load finishes means a second show during loading does not
        // start another query.
        loaded = true
        loadAlbum()
    }


    /**
     * 加载所有相册信息
     */
    fun loadAlbum() {
        LogUtil.i(tag, "loadAlbum.")
        ThreadPoolProxy.executor.execute {
            val allFolders = ArrayList<SamplePictureFolderInfo>()
            val photos = PhotoTools.queryAllFolders(AppContext.getContext())
            if (photos.size > 0) {
                val allPhotos = ArrayList<SamplePictureInfo>()
                for (folder in photos) {
                    // Folders without a cover path are skipped whole, and their pictures are left
                    // out of the "all" folder as well.
                    if (TextUtils.isEmpty(folder.cover?.path)) {
                        continue
                    }
                    val folderInfo = SamplePictureFolderInfo(folder)
                    allFolders.add(folderInfo)
                    allPhotos.addAll(folderInfo.pictureList)
                }
                // The "all" folder uses the cover of the first folder kept, or an empty path when
                // none were kept.
                val folderPreview = if (allFolders.isNotEmpty()) allFolders[0].coverPath else ""
                val allFolderTitle =
                    AppContext.getResources().getString(StringIds.gallery_title_all)
                val allFolder = SamplePictureFolderInfo(
                    0,
                    allFolderTitle,
                    folderPreview,
                    allPhotos
                )

                // Prepended, so for folders A (3 pictures), B (no cover) and C (2 pictures) the
                // list becomes [All (5), A, C].
                allFolders.add(0, allFolder)
            }

            // The adapter and views are touched only on the main thread.
            ThreadUtils2.runOnMainThread {
                menuAdapter.setData(allFolders)
                directoryArea.findViewById<View>(ResourceIds.empty_view_layout)
                    .setVisibility(View.GONE)

                // No folders: the empty view shows and loaded goes back to false, so the next
                // setShowState(true) queries again.
                if (menuAdapter.getFolderCount() == 0) {
                    loaded = false//没有查到照片，但是状态没有改变
                    directoryArea.findViewById<View>(ResourceIds.empty_view_layout)
                        .setVisibility(View.VISIBLE)
                }
            }
        }

    }


    fun bind(dispatcher: LocalMenuDispatcher) {
        this.mDispatcher = dispatcher


        // The column count comes from enterParam.spanCount.
        val layoutManager = GridLayoutManager(directoryArea.context, mDispatcher.enterParam.spanCount)
        directoryList.setLayoutManager(layoutManager)
        if (mDispatcher.enterParam.isHorizon) {
            // The cast requires directoryList's parent to be a FrameLayout; setMargins takes
            // pixels, so the side margins are not scaled by screen density.
            val layoutParams = directoryList.layoutParams as FrameLayout.LayoutParams
            layoutParams.setMargins(250, 0, 250, 0)
            directoryList.layoutParams = layoutParams
        }
    }

}
