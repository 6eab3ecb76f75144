/*
 * Manages the picture pager of the avatar chooser, which holds a single local page.
 * bindPageChangeListener stores the dispatcher and must run before loadData. loadData builds the
 * local page from the dispatcher's enter parameter, installs the pager adapter, moves to the
 * configured position and loads the page. Selecting a page reloads the local page only when
 * PermissionUtil.requestStorageRead returns true, and a preview result updates the local adapter's
 * selection.
 */
package com.lordaren.modular.component.upload.ui.avatar

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.ui.commonui.CommonPageView
import com.lordaren.modular.component.upload.album.adapter.PhotoViewPagerAdapter
import com.lordaren.modular.component.upload.album.data.ChoosePhotoFragmentEnterParam
import choosehost.ActivityHostApi
import com.lordaren.modular.component.upload.ui.PictureChooseLocalPageView
import app.common.PermissionUtil
import app.upload.ResourceIds
import file.util.SamplePictureUtil

class TownAvatarPictureChoosePhotoShowModule(private val root: View) {
    val tag = "PictureChoosePhotoShowModule"
    private val pageView: View
    private val viewPager: ViewPager
    private val pageViews = ArrayList<CommonPageView>()
    /**
     * Assigned in loadData; getLocalPage, onJumpToPreviewForResult and page selection throw if
     * they run before that.
     */
    lateinit var mLocalPage: PictureChooseLocalPageView
    var enterParam: ChoosePhotoFragmentEnterParam = ChoosePhotoFragmentEnterParam()
    lateinit var mDispatcher: ActivityHostApi
    fun getLocalPage() = mLocalPage

    fun showPage(page: Int) {
        LogUtil.i(tag, "changeShowPage: page: $page")
        viewPager.currentItem = SamplePictureUtil.getSourceOne()
    }

    /**
     * Casts the pager's layout params to RelativeLayout.LayoutParams, which throws if the parent
     * is another layout type, and then zeroes all four margins.
     */
    fun resetMargins() {
        val layoutParams: ViewGroup.LayoutParams = pageView.layoutParams
        val relativeLayoutParams = layoutParams as RelativeLayout.LayoutParams
        relativeLayoutParams.setMargins(0, 0, 0, 0)
        pageView.layoutParams = relativeLayoutParams
    }

    fun loadData() {
        LogUtil.i(tag, "loadData")
        mLocalPage = PictureChooseLocalPageView(
            mDispatcher.fragment,
            mDispatcher,
            mDispatcher.enterParam.selectedList, mDispatcher.enterParam.columnCount,
            mDispatcher.enterParam.isHorizontal
        )
        // Each call adds another local page to pageViews before the adapter is replaced.
        pageViews.add(mLocalPage)
        viewPager.adapter = PhotoViewPagerAdapter(pageViews)
        // The position comes from the enter parameter and is applied once the adapter is set,
        // because the current item cannot be moved before the pager has an adapter.
        viewPager.currentItem = mDispatcher.enterParam.position
        mLocalPage.loadData()
        mDispatcher.setTopTab(SamplePictureUtil.getSourceOne())
    }

    fun onJumpToPreviewForResult(lastPosition: Int, picType: Int) {
        LogUtil.i(
            tag,
            "onJumpToPreviewForResult, lastPosition: " + lastPosition + ", picType: " + picType
        )
        // Only this picture type updates the local selection; every other value is ignored.
        when (picType) {
            3 -> mLocalPage.mAdapter.updateSelectedListAndSelectStatus(lastPosition)
        }
    }

    fun bindPageChangeListener(dispatcher: ActivityHostApi) {
        this.mDispatcher = dispatcher
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                LogUtil.i(tag, "mViewPager onPageSelected, position: $position")
                // With no page reload here, the local page keeps whatever it last loaded.
                if (PermissionUtil.requestStorageRead(mDispatcher.fragment, null)) {
                    LogUtil.i(
                        tag,
                        "mViewPager onPageSelected, local checkReadSystemPhotoPermission true, just mLocalPage.loadData()"
                    )
                    mLocalPage.loadData()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    init {
        pageView = root.findViewById(ResourceIds.picture_show_view_pager)
        viewPager = root.findViewById(ResourceIds.picture_show_view_pager)
    }
}
