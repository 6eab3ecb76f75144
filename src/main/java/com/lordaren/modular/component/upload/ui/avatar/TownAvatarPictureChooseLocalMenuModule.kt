/*
 * Shows and hides the local album folder menu and fills it with the folders found on the device.
 * changeShowState toggles the directory area. On first use it builds the adapter, whose item
 * clicks report the folder to the dispatcher and close the menu, and then starts a load. The
 * folder query runs on a pool thread, and the list is posted back to the main thread. When no
 * folders come back, an empty view is shown and adapterInitialized is cleared, so the next show
 * retries the load. bindDispatcher must run before changeShowState, which reads mDispatcher.
 */
package com.lordaren.modular.component.upload.ui.avatar

import android.text.TextUtils
import android.view.View
import app.context2.AppContext
import choosehost.ActivityHostApi as PictureChooseDispatcher
import com.tencent.component.utils.LogUtil
import com.tencent.threadpool.ThreadPoolProxy
import com.lordaren.modular.common.base.util.ThreadUtils2
import com.lordaren.modular.common.ui.recyclerview.KRecyclerView
import com.lordaren.modular.component.upload.album.adapter.PreviewAvatarLocalPhotoMenuAdapter
import com.lordaren.modular.component.upload.album.data.SamplePictureFolderInfo
import com.lordaren.modular.component.upload.album.data.SamplePictureInfo
import photo.PhotoTools
import app.res3.StringIds
import app.upload.ResourceIds

class TownAvatarPictureChooseLocalMenuModule(private val root: View) {
    val tag = "PictureChooseLocalMenuModule"
    val directoryArea: View
    private val directoryList: KRecyclerView
    lateinit var menuAdapter: PreviewAvatarLocalPhotoMenuAdapter
    lateinit var mDispatcher: PictureChooseDispatcher
    /**
     * Set when a load starts and reset when it finds no folders; while true, showing the menu only
     * refreshes the adapter instead of querying again.
     */
    var adapterInitialized = false
    fun changeShowState(toShow: Boolean) {
        // Without a fragment context nothing changes, not even visibility.
        if (mDispatcher.fragment.context == null) {
            return
        }
        LogUtil.i(tag, "changeShowState toShow: $toShow")
        directoryArea.visibility = if (toShow) View.VISIBLE else View.GONE
        if (adapterInitialized) {
            menuAdapter.notifyDataSetChanged()
            return
        }
        // The adapter is built only once; a retry after an empty load reuses it and just reloads.
        if (!::menuAdapter.isInitialized) {
            val normalContext = mDispatcher.fragment.context!!
            val itemClickListener = object : PreviewAvatarLocalPhotoMenuAdapter.OnItemClickListener {
                override fun onItemClick(info: SamplePictureFolderInfo) {
                    LogUtil.i(
                        tag, "PreviewLocalPhotoMenuAdapter onclick, id: " +
                                info.id + ", name: " + info.name
                    )
                    mDispatcher.onFolderSelected(info)
                    // By this point adapterInitialized is normally true, so hiding also takes the
                    // notifyDataSetChanged path instead of reloading.
                    changeShowState(false)
                }
            }
            menuAdapter = PreviewAvatarLocalPhotoMenuAdapter(normalContext, itemClickListener)
            directoryList.setAdapter(menuAdapter)
        }
        adapterInitialized = true
        loadAlbum()
    }

    fun loadAlbum() {
        LogUtil.i(tag, "loadAlbum.")
        // The query result reaches the adapter only through the main-thread post in
        // loadAlbumFolders, never directly from this pool thread.
        ThreadPoolProxy.executor.execute { loadAlbumFolders(this) }
    }

    companion object {
        // Builds the folder list off the main thread, with an "all pictures" folder first.
        private fun loadAlbumFolders(module: TownAvatarPictureChooseLocalMenuModule) {
            val result =
                ArrayList<SamplePictureFolderInfo>()
            val photoFolderInfos = PhotoTools.queryAllFolders(AppContext.getContext())
            // When the query finds no folders, result stays empty and the combined folder is not
            // added either.
            if (photoFolderInfos.size > 0) {
                val mediaInfoList = ArrayList<SamplePictureInfo>()
                var topCover = ""
                for (info in photoFolderInfos) {
                    // Folders whose cover has no path are skipped and add no pictures to the
                    // combined folder.
                    if (TextUtils.isEmpty(info.cover?.path)) {
                        continue
                    }
                    val folderInfo =
                        SamplePictureFolderInfo(info)
                    result.add(folderInfo)
                    mediaInfoList.addAll(folderInfo.pictureList)
                }
                if (!result.isEmpty()) {
                    // The combined folder's cover is the first kept folder's path; it stays at its
                    // initial value when every folder was skipped.
                    topCover = result[0].folderPath
                }
                val allFolder =
                    SamplePictureFolderInfo(
                        0, AppContext.getResources().getString(StringIds.gallery_title_all),
                        topCover, mediaInfoList
                    )
                // For kept folders A with 3 pictures and B with 2, the list becomes [combined
                // folder with 5 pictures, A, B].
                result.add(0, allFolder)
            }
            ThreadUtils2.runOnMainThread {
                module.menuAdapter.setData(result)
                module.directoryArea.findViewById<View>(ResourceIds.empty_view_layout).visibility = View.GONE
                // The empty view is hidden first and shown again only when the adapter reports
                // zero folders.
                if (module.menuAdapter.getFolderCount() == 0) {
                    module.adapterInitialized = false
                    module.directoryArea.findViewById<View>(ResourceIds.empty_view_layout).visibility = View.VISIBLE
                }
            }
        }
    }

    init {
        directoryArea = root.findViewById(ResourceIds.local_album_directory_area)
        directoryList = root.findViewById<View>(ResourceIds.local_album_directory_list) as KRecyclerView
    }

    fun bindDispatcher(dispatcher: PictureChooseDispatcher) {
        this.mDispatcher = dispatcher
    }
}
