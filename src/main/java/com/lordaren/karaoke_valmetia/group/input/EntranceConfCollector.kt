/*
 * Applies each entrance configuration from the view model's flow to a GroupChatInputView: it
 * stores the entries and left panel, rebuilds the pager page and rebinds the entrance buttons.
 */
package com.lordaren.karaoke_valmetia.group.input

import com.tencent.component.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector
import fenlatra.GetChatEntranceConfRsp

private const val TAG = "EdenChatInputView"

internal class EntranceConfCollector(val view: GroupChatInputView):
    FlowCollector<GetChatEntranceConfRsp?> {
    override suspend fun emit(value: GetChatEntranceConfRsp?) {
        view.chatEntranceList = value?.confList

        view.leftPanel = value?.leftPanel;
        LogUtil.i(TAG, "show:" + value?.leftPanel?.show)

        // Relies on initViewPager having installed the adapter before it starts this collection.
        view.functionMoreViewPager.adapter!!.notifyDataSetChanged()

        view.bindEntranceButtons()
    }
}
