/*
 * Hosts one page of the session list. It shows a loader and waits for user info from the login
 * repository, then builds a SessionListPresenter and a list adapter. Session data comes back
 * through onDataChanged. That method moves to the main thread to fill the adapter, switch between
 * the list and the empty view, and hide the loader. Pull to refresh asks the presenter to reload
 * and stops the spinner when data arrives or after a fixed delay, whichever comes first.
 */
package com.lordaren.karaoke_valmetia.module.session.ui.page

import android.view.View
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.threadpool.ThreadPoolProxy
import com.lordaren.aigc.android.component.extensions.ViewExtensions
import com.lordaren.aigc.android.component.service.login.IBasicUserInfoRepository
import com.lordaren.aigc.android.component.ui.recyclerview.VIRefreshHeaderView
import com.lordaren.karaoke_valmetia.module.session.ui.item.EdenSessionListAdapter
import com.lordaren.lib_base_im.KIMSessionManager
import kk.design.KKLoadingView
import kk.design.widget.refresh.mate.MateRefreshView
import kotlinx.coroutines.flow.FlowCollector
import listener.DataListener
import mainthread.runOnMainThread
import app.refresh.RefreshListener
import app.resource.ViewIds
import chat.session.ChatSessionData
import chat.sessions.SessionListCallback
import chat.sessions.SessionListPresenter

class SessionListPageView(
    itemView: View,
    private val listType: Int,
    private val activity: ComponentActivity
) :
    RecyclerView.ViewHolder(itemView), RefreshListener, DataListener {
    private val logTag = "EdenChat_SessionListPageView"
    private val loadingView: KKLoadingView = itemView.findViewById(ViewIds.eden_message_loading)!!
    private val emptyView: LinearLayout =
        itemView.findViewById(ViewIds.eden_message_list_empty_view)!!
    private val refreshView: MateRefreshView = itemView.findViewById(ViewIds.eden_message_list)!!
    private val recyclerView: RecyclerView = refreshView.recyclerView

    private var presenter: SessionListCallback? = null

    private var listAdapter: EdenSessionListAdapter? = null

    init {
        // With no item animator, list updates are applied without change animations.
        recyclerView.itemAnimator = null
        recyclerView.layoutManager = LinearLayoutManager(itemView.context)
        refreshView.setOnRefreshListener(this)
        refreshView.apply {
            recyclerView.run {
                // The 80dp bottom padding, with clipToPadding turned off, lets the last rows
                // scroll up past the bottom edge while the rows still draw in the padded area.
                setPadding(
                    0,
                    0,
                    0,
                    ViewExtensions.dpToPx(80f, activity)
                )
                clipToPadding = false
                clipChildren = false
            }
            setHeaderWidget(VIRefreshHeaderView(activity))
        }

        loadingView.startLoading()

        // Collection is tied to the activity's lifecycle scope and runs only while the activity is
        // at least STARTED.
        activity.lifecycleScope.launchWhenStarted {
            IBasicUserInfoRepository.getService()
                .userInfoState()
                .collect(UserInfoFlowCollector())
        }


    }


    private inner class UserInfoFlowCollector : FlowCollector<IBasicUserInfoRepository.BasicUserInfo?> {
        /**
         * Every emission, including null, rebuilds the presenter and the adapter on the main
         * thread and replaces any earlier pair.
         */
        override suspend fun emit(value: IBasicUserInfoRepository.BasicUserInfo?) {
            runOnMainThread {
                initPresenter()
            }
        }
    }

    override fun onDataChanged(isRefresh: Boolean, dataList: List<ChatSessionData>) {
        LogUtil.i(logTag, "onLoadFinished: $isRefresh, size: ${dataList.size}")
        // The view changes are posted to the main thread, so this callback can be called from any
        // thread.
        ThreadPoolProxy.mainThread.post(Runnable {
            updateAdapter(isRefresh, dataList)
            if (dataList.size > 0) {
                emptyView.visibility = View.GONE
            } else {
                emptyView.visibility = View.VISIBLE
            }
            // This check makes the first data delivery hide the initial loader, and later
            // deliveries skip it.
            if (loadingView.visibility == View.VISIBLE) {
                loadingView.visibility = View.GONE
                loadingView.stopLoading()
            }
            refreshView.stopRefreshing()
        })
    }
    private fun initPresenter() {
        LogUtil.i(logTag, "initPresenter")
        presenter = SessionListPresenter(activity, this, listType)
        listAdapter = EdenSessionListAdapter(presenter!!)
        recyclerView.adapter = listAdapter
    }

    override fun onHeaderRefresh() {
        presenter?.onRefresh(KIMSessionManager.RefreshAction.PULL)
        // As a fallback, the spinner stops after 3000 ms even if no data arrives. If data comes
        // first, stopRefreshing runs twice.
        ThreadPoolProxy.mainThread.postDelayed(Runnable {
            refreshView.stopRefreshing()
        }, 3000L)
    }

    override fun onFooterRefresh() {
    }

    override fun onFooterRefreshCancelled() {
    }

    fun scrollToTop() {
        recyclerView.scrollToPosition(0)
    }


    /**
     * Nothing happens before initPresenter creates the adapter, so data that arrives earlier is
     * dropped.
     */
    fun updateAdapter(isRefresh: Boolean, dataList: List<ChatSessionData>) {
        listAdapter?.onDataChanged(
            isRefresh,
            dataList
        )
    }
}
