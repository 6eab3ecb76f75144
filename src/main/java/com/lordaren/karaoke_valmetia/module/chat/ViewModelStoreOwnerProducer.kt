package com.lordaren.karaoke_valmetia.module.chat

import androidx.lifecycle.ViewModelStoreOwner

/**
 * View model store owner producer for view model delegation
 * Provides view model store owner instances for view model operations
 */
internal class ViewModelStoreOwnerProducer(
    private val ownerProducer: Function0<*>
) : Function0<ViewModelStoreOwner> {
    /**
     * Unchecked cast: throws ClassCastException if the producer returns a non-owner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
