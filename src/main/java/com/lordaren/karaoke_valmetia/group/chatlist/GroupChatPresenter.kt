/*
 * Drives the group chat list. It feeds repository model updates into the adapter and shows
 * outgoing messages as local rows before the send finishes. If a send fails, it removes that row
 * again. Rows enter and leave through the data source's callback as APPEND and DELETE requests
 * that carry the same model instance. bindListView must be called with the list view to connect
 * refresh, load states and the adapter, and unregisterDataObserver undoes only the observer part.
 * Sends run in the view model's coroutine scope, so they are cancelled when that view model is
 * cleared.
 */
package com.lordaren.karaoke_valmetia.group.chatlist

import androidx.lifecycle.viewModelScope
import app.context2.AppContext
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.silk.SilkAdapter
import com.tencent.karaoke.common.silk.SilkLoadType
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.group.GroupChatViewModel
import com.lordaren.karaoke_valmetia.group.TIMMessageHelper
import com.lordaren.karaoke_valmetia.group.data.GroupChatModel
import com.lordaren.karaoke_valmetia.group.data.source.GroupChatDataSourceImpl
import com.lordaren.karaoke_valmetia.module.chat.widget.EdenChatListView
import delegate.PresenterEventListener
import groupchat.GroupChatCallback as GroupChatEventDispatcher
import groupchat.GroupChatPresenter2
import app.groupchat2.FragmentProvider
import app.groupchat2.GroupChatHelper
import app.groupchat2.GroupChatInitializer
import kotlinx.coroutines.launch
import app.refresh.RefreshListener
import groupchat3.GroupChatRenderers
import app.report3.ReportParams
import reporting.ReportManager
import chat.group.GroupChatPresenters
import chat.group.GroupChatRepositoryImpl
import app.res3.StringIds
import chat.group2.GroupChatContract as GroupChatSource
import toast.ToastUtil

class GroupChatPresenter(
    val mGroupId: String,
    private val mView: FragmentProvider,
    val mDataSource: GroupChatSource,
    val mViewModel: GroupChatViewModel,
) : SilkPresenter<GroupChatModel>(
    GroupChatPresenter2.Factory,
    GroupChatRepositoryImpl.PresenterFactory(mDataSource),
    GroupChatAdapter.AdapterFactory,
    GroupChatRenderers.GroupChatContainerFactory,
    GroupChatPresenters.GroupChatPresenterFactory
) {

    companion object {
        private const val TAG = "GroupChatPresenter"
    }

    /**
     * The group's rows send their view events (click, long click, bind) to no consumer: nothing in
     * the tree consumes them for the group, so there is nothing to register.
     */
    fun bindEvents() {
    }

    init {
        GroupChatInitializer(this)
        // The observer is tied to the fragment's lifecycle. Each emitted model list is applied to
        // the adapter, and the loading state is posted as true exactly when that list is empty.
        repository.getModels().observe(mView.getFragment()) {
            it.applyTo(adapter)
            LogUtil.i(
                TAG,
                "listsize=${it.size() == 0}"
            )
            mViewModel.getLoadingState().postValue(
                it.size() == 0
            )
        }
    }

    /**
     * This only has an effect when mDataSource is a GroupChatDataSourceImpl with a non-null
     * callback. Otherwise the local row is dropped without any error.
     */
    fun appendLocalModel(model: GroupChatModel) {
        val data = GroupChatSource.GroupChatState(true, arrayListOf(model))
        val listRequest = GroupChatSource.SilkLoadRequest(SilkLoadType.APPEND)
        ((mDataSource as? GroupChatDataSourceImpl)?.callback)?.onSourceLoadCompleted(
            listRequest,
            data
        )
    }

    /**
     * The local row is appended before the network call so that it appears at once. The launched
     * coroutine then either reports success or rolls the row back.
     */
    fun sendAtMessage(content: String, atUserList: List<String>) {
        val timMessage = TIMMessageHelper.buildCustomMessage(content)
        val model = GroupChatModel.createModel(timMessage)
        appendLocalModel(model)
        mViewModel.viewModelScope.launch {
            val action = GroupChatHelper.sendAtMessage(mGroupId, timMessage, atUserList, 2)
            val res = action.data
            // A send counts as successful only when action.data is non-null. The report records
            // int1 "1", the message id and the raw text.
            if (res != null) {
                LogUtil.i(TAG, "sendAtMessage success ${content}")
                ReportManager.getInstance().report(
                    "group_page#all_module#null#write_send_message#113",
                    ReportParams().build().apply {
                        put("int1", "1")
                        put("str2", timMessage.msgID)
                        put("str3", content)
                    }
                )
            } else {
                val errCode = action.code
                // A null result with code 0 does nothing, so the local row stays visible and no
                // toast is shown.
                if (errCode != 0) {
                    val data = GroupChatSource.GroupChatState(true, arrayListOf(model))
                    // Sending a DELETE request with the same model instance removes the optimistic
                    // row added by appendLocalModel.
                    val listRequest = GroupChatSource.SilkLoadRequest(SilkLoadType.DELETE)
                    ((mDataSource as? GroupChatDataSourceImpl)?.callback)?.onSourceLoadCompleted(
                        listRequest,
                        data
                    )
                    // Only this code also deletes the locally stored message and shows the
                    // separate "fail_by_safe" string. Every other non-zero code shows the generic
                    // failure toast.
                    if (errCode == 10101) {
                        GroupChatHelper.deleteLocalMessage(timMessage)
                        ToastUtil.show(
                            AppContext.getContext().getString(
                                StringIds.group_chat_send_message_fail_by_safe
                            )
                        )
                    } else {
                        ToastUtil.show(
                            AppContext.getContext().getString(
                                StringIds.group_chat_send_message_fail
                            )
                        )
                    }
                    // The failed text is posted to the view model's message LiveData. Nothing is
                    // posted if the model has no text body.
                    model.textMsgBody?.let { it -> mViewModel.getMessageLiveData().postValue(it.Text) }
                }
            }
        }
    }

    /**
     * This follows the same append, send and roll-back flow as sendAtMessage. It sends through
     * sendGroupMessage with a caller-chosen priority, which defaults to 2.
     */
    fun sendTextMessage(content: String, priority: Int = 2) {
        val timMessage = TIMMessageHelper.buildCustomMessage(content)
        val model = GroupChatModel.createModel(timMessage)
        // extraKey is set to the current millisecond timestamp as a string. The at-message path
        // leaves it unset.
        model.extraKey = System.currentTimeMillis().toString()
        appendLocalModel(model)
        mViewModel.viewModelScope.launch {
            val action = GroupChatHelper.sendGroupMessage(timMessage, mGroupId, priority)
            val res = action.data
            if (res != null) {
                LogUtil.i(TAG, "sendTextMessage success ${content}")
                ReportManager.getInstance().report(
                    "group_page#all_module#null#write_send_message#113",
                    ReportParams().build().apply {
                        put("int1", "1")
                        put("str2", timMessage.msgID)
                        put("str3", content)
                    }
                )
            } else {
                val errCode = action.code
                if (errCode != 0) {
                    val data = GroupChatSource.GroupChatState(true, arrayListOf(model))
                    val listRequest = GroupChatSource.SilkLoadRequest(SilkLoadType.DELETE)
                    ((mDataSource as? GroupChatDataSourceImpl)?.callback)?.onSourceLoadCompleted(
                        listRequest,
                        data
                    )
                    if (errCode == 10101) {
                        GroupChatHelper.deleteLocalMessage(timMessage)
                        ToastUtil.show(
                            AppContext.getContext().getString(
                                StringIds.group_chat_send_message_fail_by_safe
                            )
                        )
                    } else {
                        ToastUtil.show(
                            AppContext.getContext().getString(
                                StringIds.group_chat_send_message_fail
                            )
                        )
                    }
                    model.textMsgBody?.let { it -> mViewModel.getMessageLiveData().postValue(it.Text) }
                }
            }
        }
    }

    /**
     * The list view becomes the observer of repository load states, bound to the fragment's
     * lifecycle. Pull gestures reach the repository through refreshListener.
     */
    fun bindListView(view: EdenChatListView) {
        view.setOnRefreshListener(refreshListener)
        repository.getLoadStates().observe(mView.getFragment(), view)
        view.attachAdapter(adapter)
        //注：先解绑再注册，避免重复注册 dataObserver
        adapter.unregisterAdapterDataObserver(dataObserver)
        adapter.registerAdapterDataObserver(dataObserver)
    }

    /**
     * This removes only the data observer. The refresh listener and the load-state observation
     * stay attached.
     */
    fun unregisterDataObserver() {
        adapter.unregisterAdapterDataObserver(dataObserver)
    }

    /**
     * The unchecked cast throws ClassCastException if the superclass dispatcher is not a
     * GroupChatCallback.
     */
    override val eventDispatcher: PresenterEventListener<GroupChatModel>
        get() = super.eventDispatcher as GroupChatEventDispatcher

    class DataObserver : SilkAdapter.Observer2() {
        /**
         * The superclass handling runs first, and then each full data change is logged.
         */
        override fun onChanged() {
            super.onChanged()
            LogUtil.i(
                TAG,
                "data change"
            )
        }
    }

    /**
     * A single instance exists per presenter, so the unregister calls in bindListView and
     * unregisterDataObserver remove the same object that was registered.
     */
    private val dataObserver = DataObserver()

    private val refreshListener = object : RefreshListener {
        // A header pull reloads from the repository, and a footer pull asks it for the next page.
        override fun onHeaderRefresh() {
            repository.refresh()
        }

        override fun onFooterRefresh() {
            repository.loadMore()
        }

    }
}
