package com.lordaren.karaoke_valmetia.module.chat

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * View model store producer for view model delegation
 * Provides view model store instances for view model operations
 */
internal class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Reading the Lazy here resolves the owner on first call, not at construction.
        return ownerDelegate.value.viewModelStore
    }
}
