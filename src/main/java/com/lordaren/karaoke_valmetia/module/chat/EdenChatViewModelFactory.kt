/*
 * Lets a ViewModelProvider build an EdenChatViewModel from the host uid and robot id; modelClass
 * is not consulted.
 */
package com.lordaren.karaoke_valmetia.module.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EdenChatViewModelFactory (val hostUid: Long, val robotId: Long) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return EdenChatViewModel(hostUid, robotId) as T
    }

}
