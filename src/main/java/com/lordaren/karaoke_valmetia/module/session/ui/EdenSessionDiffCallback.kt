package com.lordaren.karaoke_valmetia.module.session.ui

import androidx.recyclerview.widget.DiffUtil
import chat.session.ChatSessionData

/**
 * Feeds DiffUtil with the two given lists, reading them by position at calculation time.
 */
internal class EdenSessionDiffCallback(private val mOldList: List<ChatSessionData>, private val mNewList: List<ChatSessionData>) :
        DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return mOldList.size
    }

    override fun getNewListSize(): Int {
        return mNewList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // An out-of-range position yields null. Two nulls count as the same; one null counts as
        // different.
        val oldBean = mOldList.getOrNull(oldItemPosition)
        val newBean = mNewList.getOrNull(newItemPosition)
        if (oldBean == null || newBean == null) {
            return oldBean == newBean
        }
        // Item identity here is decided by sessionId alone.
        return oldBean.sessionId == newBean.sessionId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldBean = mOldList.getOrNull(oldItemPosition)
        val newBean = mNewList.getOrNull(newItemPosition)
        if (oldBean == null || newBean == null) {
            return oldBean == newBean
        }
        // Only these fields trigger a rebind; changes to any other field of ChatSessionData are
        // not redrawn. The latest message's text counts: a reply in the same second as the message
        // keeps the time.
        return oldBean.sessionId == newBean.sessionId
                && oldBean.lastMessageText == newBean.lastMessageText
                && oldBean.unreadTotal == newBean.unreadTotal
                && oldBean.nickname == newBean.nickname
                && oldBean.avatarUrl == newBean.avatarUrl
                && oldBean.lastMessageTime == newBean.lastMessageTime
                && oldBean.isPinned == newBean.isPinned
    }
}
