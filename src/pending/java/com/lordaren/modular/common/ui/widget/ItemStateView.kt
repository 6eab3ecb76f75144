/*
 * Shows the footer state of a paging list. It inflates a loading layout into itself, and
 * setViewWithState switches the progress bar and tip text between hidden, loading, failed and
 * no-more states. Views are found once by id and kept in viewCache. currentState makes a repeated
 * call with the same state return early.
 */
package com.lordaren.modular.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import app.context2.AppContext
import app.res3.Ids
import app.res3.Layouts
import app.res3.StringIds

class ItemStateView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * Returns the cached view for id and falls back to findViewById otherwise. Only non-null
     * results are cached, so a missing id is searched again on every call.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /** 加载失败后 是否可以重试加载 */
    var failureRetryEnable = false
    /** 加载完成后， 没有更多 是否显示 默认不显示*/
    var showNoMoreTip = false


    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Starts at -1, the same value as HIDDEN, so a first setViewWithState(HIDDEN) returns early
     * and leaves the inflated layout untouched.
     */
    private var currentState = -1

    companion object {

        const val HIDDEN = -1

        const val NORMAL = 0

        const val FAILURE = 1

        const val NOMORE = 2

    }


    init {
        LayoutInflater.from( context).inflate(Layouts.item_loading_layout, this )
    }


    /**
     * failureRetryEnable is read only when the state changes. Setting it while already in FAILURE
     * has no effect until the state leaves FAILURE and enters it again. The casts assume the
     * layout holds these ids with these view types.
     */
    fun setViewWithState(state: Int){
        if(this.currentState == state) return
        this.currentState = state

        when (state){
            // Only the progress bar is hidden; the tip text keeps whatever text and enabled state
            // it last had.
            HIDDEN -> {
                (findCachedView(Ids.load_progress) as ProgressBar).visibility = View.GONE
            }
            NORMAL -> {
                (findCachedView(Ids.load_tip) as TextView).text =
                    (AppContext.getAppContext().getString(StringIds.app_list_header_refresh_loading))
                (findCachedView(Ids.load_progress) as ProgressBar).visibility = View.VISIBLE
                (findCachedView(Ids.load_tip) as TextView).isEnabled = false
            }
            // FAILURE is the only state that can enable the tip text, and only when failureRetryEnable is set.
            FAILURE -> {
                (findCachedView(Ids.load_progress) as ProgressBar).visibility = View.GONE
                (findCachedView(Ids.load_tip) as TextView).text =
                    (AppContext.getAppContext().getString(StringIds.app_list_header_load_fail_try_again))
                (findCachedView(Ids.load_tip) as TextView).isEnabled = failureRetryEnable
            }
            NOMORE -> {
                (findCachedView(Ids.load_progress) as ProgressBar).visibility = View.GONE
                (findCachedView(Ids.load_tip) as TextView).text =(AppContext.getAppContext().getString(StringIds.load_more_no_data))
                (findCachedView(Ids.load_tip) as TextView).isEnabled = false

            }
        }
    }



}
