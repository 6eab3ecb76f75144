/*
 * Loads the device's photos on a background thread and shows either all of them or one chosen
 * folder in the base page's grid. loadData checks the storage read permission, starts the base
 * loading state and begins a load, and loadFolder switches the folder and reloads. Each load
 * raises a generation counter and runs a LoadPhotoJob that pages through the folder query. The job
 * stops once a newer load has started, and it hands each page to loadDone, which replaces the list
 * on the first page and appends after it.
 */
package com.lordaren.modular.component.upload.ui

import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.tencent.threadpool.ThreadPoolProxy
import com.lordaren.modular.component.framework.ui.BaseFragment
import com.lordaren.modular.component.upload.album.data.SamplePictureFolderInfo
import com.lordaren.modular.component.upload.album.data.SamplePictureInfo
import app.context2.AppContext
import choosehost.ActivityHostApi
import app.common.PermissionUtil
import photo.PhotoTools
import app.res3.StringIds
import java.lang.ref.WeakReference
import com.lordaren.modular.common.base.util.StringUtils2

/**
 * used for choose local photos.
 */

class PictureChooseLocalPageView(
    val fragment: BaseFragment,
    mDisPatcher: ActivityHostApi,
    selectedPhotoList: ArrayList<SamplePictureInfo>,
    spanCount: Int,
    isHorizon: Boolean,
) : PictureChooseBasePageView(3, fragment, selectedPhotoList, mDisPatcher, spanCount, isHorizon) {

    companion object {
        /**
         * This is the page size of each folder query and also the threshold for asking for another
         * page.
         */
        private const val PICTURE_LOAD_MAX_SIZE = 10000
    }

    /**
     * A folderId of 0 or a blank folderName selects the all-photos view.
     */
    private var folderId = 0
    private var folderName = ""

    /**
     * loadLocalPhotoData writes this and background jobs read it, so it is volatile. A job whose
     * captured value no longer matches stops before delivering.
     */
    @Volatile
    private var loadGeneration = 0

    override fun getSubTab(): String {
        return "RecordPreviewPhotoLocalPageview"
    }

    init {
        LogUtil.i("RecordPreviewPhotoLocalPageview", "init")
    }

    override fun initEvent() {
        super.initEvent()
    }

    override fun loadData() {
        // Once a load has put photos in the adapter, later calls do nothing. After an empty result
        // hasLoadData stays false, so the empty view's click can retry.
        if (hasLoadData) {
            return
        }

        if (PermissionUtil.requestStorageRead(fragment, null)) {
            LogUtil.i("RecordPreviewPhotoLocalPageview", "loadData")
            super.loadData()
            loadLocalPhotoData()
        } else {
            LogUtil.i("RecordPreviewPhotoLocalPageview", "loadData checkReadSystemPhotoPermission false, wait request permission result")
        }
    }

    fun loadFolder(folderId: Int, folderName: String?) {
        // A null or empty name keeps the current folder and starts no load.
        if (folderName == null || folderName.isEmpty()) {
            return
        }
        this.folderId = folderId
        this.folderName = folderName
        loadLocalPhotoData()
    }

    fun loadLocalPhotoData() {
        LogUtil.i("RecordPreviewPhotoLocalPageview", "loadLocalPhotoData")
        // This is incremented before the job is built, so the job captures the new value and any
        // job already running sees a mismatch.
        loadGeneration++
        ThreadPoolProxy.backgroundExecutor.execute(LoadPhotoJob(this))
    }

    class LoadPhotoJob(localPage: PictureChooseLocalPageView) : Runnable {
        /**
         * The page is resolved once at the start of run; if it has already been collected, the job
         * does nothing.
         */
        private val viewRef = WeakReference<PictureChooseLocalPageView>(localPage)
        private val generation = localPage.loadGeneration

        override fun run() {
            val view = viewRef.get() ?: return
            val loadSize = PICTURE_LOAD_MAX_SIZE
            LogUtil.i(
                "RecordPreviewPhotoLocalPageview",
                "LoadPhotoJob enter... mLoadFolderId:" + view.folderId + " mLoadFolderName:" + view.folderName +
                        " mPageSize:" + loadSize
            )
            var pageIndex = 0
            var hasMorePage = true
            // Folder id and name are read from the page on every delivery; a newer load started
            // during a run ends this run before its next delivery.
            while (hasMorePage) {
                val st0 = System.currentTimeMillis()
                val folders = PhotoTools.queryFolders(AppContext.getContext(), loadSize, pageIndex++)
                var curSize = 0
                for (folder in folders) {
                    curSize += folder?.photos?.size ?: 0
                }
                // For example, a page holding 10000 photos across its folders asks for the next
                // page, while a page of 9999 ends the loop.
                hasMorePage = loadSize <= curSize
                // 总的已添加的数量已达到loadSize，大概率还有更多数据
                val st1 = System.currentTimeMillis()
                if (view.loadGeneration != generation) {
                    return
                }
                // pageIndex has already been incremented, so pageIndex - 1 is the page just
                // queried. Only page 0 counts as first, which makes loadDone replace the list
                // rather than append to it.
                deliverFolders(view, folders, pageIndex - 1 <= 0)
                val st2 = System.currentTimeMillis()
                LogUtil.i(
                    "RecordPreviewPhotoLocalPageview",
                    "LoadPhotoJob get folder size:" + folders.size + " curSize:" + curSize + " hasMorePage:"
                            + hasMorePage + " pageIndex:" + (pageIndex - 1) + " query duration:" + (st2 - st0) + " filterAndNotify:"
                            + (st2 - st1)
                )
            }
        }

        fun deliverFolders(
            localPage: PictureChooseLocalPageView,
            folders: ArrayList<PhotoFolderInfo>,
            isFirstPage: Boolean,
        ) {
            // In all-photos mode, the photos of every folder with a non-empty name are merged in
            // query order.
            if ((localPage.folderId == 0 || StringUtils2.isBlank(localPage.folderName))) {
                // 所有照片
                val allPhotos: ArrayList<SamplePictureInfo> = ArrayList()
                for (info in folders) {
                    if (TextUtils.isEmpty(info.folderName)) {
                        continue
                    }
                    val f = SamplePictureFolderInfo(info)
                    allPhotos.addAll(f.pictureList)
                }
                if (allPhotos.isEmpty()) {
                    // An empty first page clears the grid and shows the empty view; an empty later
                    // page appends nothing.
                    localPage.loadDone(ArrayList<SamplePictureInfo>(), isFirstPage)
                    return
                }
                // The merged list is wrapped in a folder titled with the all-photos string and the
                // first photo's path, and that folder's picture list is what gets delivered.
                val folder = SamplePictureFolderInfo(
                    0,
                    AppContext.getResources().getString(StringIds.gallery_title_all),
                    allPhotos.get(0).mLocalPath ?: "",
                    allPhotos
                )
                localPage.loadDone(folder.pictureList, isFirstPage)
            } else {
                var f: PhotoFolderInfo? = null
                for (info in folders) {
                    // A match needs both the same id and a non-empty name, and the first match
                    // wins.
                    if (localPage.folderId == info.folderId && !TextUtils.isEmpty(info.folderName)) {
                        f = info
                        break
                    }
                }
                val sf =
                    if (f == null) SamplePictureFolderInfo(localPage.folderId, localPage.folderName, "") else SamplePictureFolderInfo(f)
                localPage.loadDone(sf.pictureList, isFirstPage)
            }
        }
    }
}
