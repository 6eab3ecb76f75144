package com.lordaren.modular.common.ui.commonui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * A page of a pager: its subclass inflates its content into it (mRoot) and shows a loading spinner
 * in a state layout while its data loads. hideLoading may be called from a worker thread.
 */
open class CommonPageView(context: Context?, attrs: AttributeSet?) : FrameLayout(context!!, attrs) {
    protected val mInflater: LayoutInflater = LayoutInflater.from(context)
    lateinit var mRoot: View

    fun showLoading(stateLayout: ViewGroup) {
        stateLayout.post {
            if (stateLayout.childCount == 0) stateLayout.addView(ProgressBar(stateLayout.context))
            stateLayout.visibility = View.VISIBLE
        }
    }

    fun hideLoading(stateLayout: ViewGroup) {
        stateLayout.post { stateLayout.visibility = View.GONE }
    }
}
