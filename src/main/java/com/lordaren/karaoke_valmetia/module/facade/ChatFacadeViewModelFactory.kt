/*
 * Factory that ignores the requested class and always builds a ChatFacadeViewModel with the given
 * lifecycle owner, hence the unchecked cast.
 */
package com.lordaren.karaoke_valmetia.module.facade

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ChatFacadeViewModelFactory(
    private val lifecycleOwner: LifecycleOwner,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ChatFacadeViewModel(lifecycleOwner) as T

}
