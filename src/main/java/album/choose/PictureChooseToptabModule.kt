/*
 * Drives the picture picker's top bar, which has a local-album tab, a folder arrow and a
 * navigation button. bind must run before refreshTabText or any click, because those read the
 * lateinit dispatcher. A tab click switches to sourceOne through the dispatcher. An arrow click
 * flips folderExpanded, swaps the arrow icon and sends the new menu state to the dispatcher.
 * showFolderName puts the arrow back in its collapsed state.
 */
package album.choose

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import app.context2.AppContext
import app.res3.StringIds
import app.upload.MediaSource
import app.upload.ResourceIds
import com.tencent.component.utils.LogUtil
import choosehost.ActivityHostApi
import file.util.SOURCE_ONE as sourceOne
import kk.design.KKIconView
import kk.design.KKTextView
import kk.design.compose.KKTitleBar

class PictureChooseToptabModule(val root: View) : View.OnClickListener {
    private val logTag = "PictureChooseToptabModule"
    private val topBar: View = root.findViewById(ResourceIds.top_bar)
    private val localAlbumTab: KKTextView = root.findViewById(ResourceIds.local_album_tab)
    private val localAlbumArrow: KKIconView = root.findViewById(ResourceIds.local_album_arrow)
    lateinit var mDispatcher: ActivityHostApi
    /**
     * Starts at sourceOne, so a tab click is ignored until changeShowTab sets another value.
     */
    private var currentTab: Int = sourceOne

    fun changeShowTab(tab: Int) {
        LogUtil.i(logTag, "changeShowTab tab: $tab..")
        currentTab = tab
        // Only sourceOne changes the styling; other tab values are stored and leave the text style
        // as it is.
        if (tab == sourceOne) {
            localAlbumTab.setThemeTextSize(6)
            localAlbumTab.setThemeTextStyle(1)
            localAlbumTab.setThemeTextColor(0)
        }
    }

    fun refreshTabText() {
        localAlbumTab.text = AppContext.getContext().getString(StringIds.gallery_title_all)
        // Reads defaultTab from the dispatcher's enter params, so bind must have run first or the
        // lateinit access throws.
        changeShowTab(mDispatcher.enterParam.defaultTab)
    }

    fun bind(dispatcher: ActivityHostApi) {
        this.mDispatcher = dispatcher
        localAlbumTab.setOnClickListener(this)
        localAlbumArrow.setOnClickListener(this)
        topBar.findViewById<KKTitleBar>(ResourceIds.top_bar).setNavigationOnClickListener { this.mDispatcher.fragment.finish() }

        localAlbumTab.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.isCheckable = true
                val txt = host as? KKTextView
                if (txt != null) {
                    // The checked state is read each time the node info is built, so it follows
                    // whatever currentTab holds at that moment.
                    val select = currentTab == sourceOne
                    info.isChecked = select
                }
            }
        }
    }

    /**
     * Tracks whether the folder menu is open; it picks the arrow icon and the value passed to
     * changeLocalMenuState.
     */
    private var folderExpanded: Boolean = false

    fun showFolderName(folderName: String) {
        folderExpanded = false
        localAlbumTab.text = folderName
        localAlbumArrow.setImageResource(MediaSource.record_choose_photo_arrow_light_down)
    }

    override fun onClick(v: View?) {
        if (v == null) return
        when {
            v.id == ResourceIds.local_album_tab -> {
                if (currentTab == sourceOne) {
                    return
                } else {
                    changeShowTab(sourceOne)
                    mDispatcher.selectTab(sourceOne)
                }
            }
            v.id == ResourceIds.local_album_arrow -> {
                if (folderExpanded) {
                    localAlbumArrow.setImageResource(MediaSource.record_choose_photo_arrow_light_down)
                } else {
                    localAlbumArrow.setImageResource(MediaSource.record_choose_photo_arrow_light_up)
                }

                // Sends the toggled value before the field flips; for example, false sends true
                // and then folderExpanded becomes true.
                mDispatcher.changeLocalMenuState(!folderExpanded)
                folderExpanded = folderExpanded.not()
            }
        }

    }
}
