/*
 * Builds the header and page area of the session screen. The constructor looks up its views,
 * styles the create button for novice users and labels it by language, then attaches an
 * EdenSessionPageAdapter to the ViewPager2. While the activity is at least started, it collects
 * the user info flow, writes a shortened name and shows the create button container. Taps on the
 * container open CreateAIAndGroupDialog, and taps on the top empty view scroll the adapter's
 * current page to the top. All setup runs in init, so every looked-up view must exist in rootView
 * when the object is built, or the non-null assertions throw.
 */
package com.lordaren.karaoke_valmetia.module.session.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.context2.AppContext
import app.prefs.NoviceTracker
import app.res3.StringIds
import app.resource.ViewIds
import com.lordaren.aigc.android.component.extensions.ViewExtensions
import com.lordaren.aigc.android.component.service.login.IBasicUserInfoRepository
import com.lordaren.karaoke_valmetia.module.session.ui.page.EdenSessionPageAdapter
import language.LanguageUtil

class EdenCommonSessionUI(val activity: ComponentActivity, rootView: View) {
    private val topEmptyView: View = rootView.findViewById(ViewIds.topEmptyView)!!
    private val nameView: TextView = rootView.findViewById(ViewIds.name_view)!!
    private val createRobotView: ImageView = rootView.findViewById(ViewIds.create_robot_view)!!
    private val createRobotText: TextView = rootView.findViewById(ViewIds.create_robot_text)!!
    private val createRobotViewContainer: View = rootView.findViewById(ViewIds.create_robot_view_container)!!

    private val messageListPage: ViewPager2 = rootView.findViewById(ViewIds.eden_message_list_page)!!
    private val pageAdapter: EdenSessionPageAdapter

    init {

        // Novice users get a 7 dp end margin on the icon and a visible text label beside it; other
        // users keep the layout's own values.
        if (NoviceTracker.isNovice()) {
            (createRobotView.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginEnd = ViewExtensions.dpToPx(7f, activity)
            }
            createRobotText.visibility = View.VISIBLE
        }

        // Chinese-language users see a label that also mentions group chat; all other languages
        // get the shorter label.
        if (LanguageUtil.isChineseLanguage()) {
            createRobotText.text = AppContext.get().getString(StringIds.create_ai_and_group_chat)
        } else {
            createRobotText.text = AppContext.get().getString(StringIds.create_ai)
        }

        pageAdapter = EdenSessionPageAdapter(activity)
        messageListPage.apply {
            adapter = pageAdapter
        }

        // launchWhenStarted suspends collection while the activity is below STARTED and resumes it
        // when the activity starts again.
        activity.lifecycleScope.launchWhenStarted {
            IBasicUserInfoRepository.getService().userInfoState().collect { value ->
                var userName = value?.userName ?: ""
                // Long names are cut to 8 characters
                if (userName.length > 8) {
                    // For example, a 10-character name shows its first 8 characters followed by
                    // "..."; a null user info shows an empty name.
                    userName = userName.substring(startIndex = 0, endIndex = 8) + "..."
                }
                nameView.text = userName
                // This runs on every emission, including one with null user info.
                createRobotViewContainer.visibility = View.VISIBLE
            }
        }

        // with(ViewExtensions) brings setDebouncedClickListener into scope as an extension
        // function.
        with(ViewExtensions) {
            createRobotViewContainer.setDebouncedClickListener {
                CreateAIAndGroupDialog(activity).show()
            }

            topEmptyView.setOnClickListener {
                pageAdapter.scrollCurrentPageToTop()
            }
        }
    }

    companion object
}
