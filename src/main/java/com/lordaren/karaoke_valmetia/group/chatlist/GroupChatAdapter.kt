/*
 * Creates the row views for the group chat list. onCreateViewHolder picks a holder class from the
 * integer view type, and any type it does not list gets the empty holder. AdapterFactory is the
 * hook SilkPresenter uses to build this adapter from the presenter provider it supplies.
 */
package com.lordaren.karaoke_valmetia.group.chatlist

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tencent.karaoke.common.silk.SilkAdapter
import com.tencent.karaoke.common.silk.SilkAdapterViewHolder
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.group.chatlist.holders.GroupChatCreateViewHolder
import com.lordaren.karaoke_valmetia.group.chatlist.holders.GroupChatEmptyViewHolder
import com.lordaren.karaoke_valmetia.group.chatlist.holders.GroupChatOtherNormalViewHolder
import com.lordaren.karaoke_valmetia.group.chatlist.holders.GroupChatOwnerNormalViewHolder
import com.lordaren.karaoke_valmetia.group.chatlist.holders.GroupTipsViewHolder
import com.lordaren.karaoke_valmetia.group.data.GroupChatModel
import delegate.PresenterFactory
import delegate.Provider2

class GroupChatAdapter constructor(provider: Provider2<SilkPresenter<GroupChatModel>>) :
    SilkAdapter<GroupChatModel>(provider) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SilkAdapterViewHolder<GroupChatModel> {
        // The inflater comes from the parent's context, so each holder inflates its layout with
        // the list's theme.
        val inflater = LayoutInflater.from(parent.context)
        // 根据 viewType 创建对应的 ViewHolder
        return when (viewType) {
            212 -> GroupChatCreateViewHolder.create(inflater, parent)
            102 -> GroupChatOwnerNormalViewHolder.create(
                inflater,
                parent
            )
            202 -> GroupChatOtherNormalViewHolder.create(
                inflater,
                parent
            )
            // Three view types share the tips holder. Any other unlisted value, for example 5,
            // falls to else and gets the empty holder rather than failing.
            1, 3, 211 -> GroupTipsViewHolder.create(inflater, parent)
            else -> GroupChatEmptyViewHolder.create(inflater, parent)
        }

    }

    /**
     * GroupChatPresenter passes this object to its SilkPresenter superclass, and the adapter is
     * created from there rather than constructed directly.
     */
    object AdapterFactory :
        PresenterFactory<GroupChatModel, SilkAdapter<GroupChatModel>> {

        override fun create(
            presenterProvider: Provider2<SilkPresenter<GroupChatModel>>
        ): SilkAdapter<GroupChatModel> {
            return GroupChatAdapter(presenterProvider)
        }
    }
}
