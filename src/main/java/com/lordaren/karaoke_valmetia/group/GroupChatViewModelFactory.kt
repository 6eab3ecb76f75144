package com.lordaren.karaoke_valmetia.group

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GroupChatViewModelFactory(
    private val hostUid: String,
    private val groupId: String
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return GroupChatViewModel(hostUid, groupId) as T
    }
}
