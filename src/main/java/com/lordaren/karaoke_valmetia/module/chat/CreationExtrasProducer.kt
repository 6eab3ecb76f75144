/*
 * Supplies CreationExtras for a view model lookup. It prefers the caller's producer, then the
 * owner's default extras, and finally CreationExtras.Empty.
 */
package com.lordaren.karaoke_valmetia.module.chat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Creation extras producer for view model delegation
 * Provides creation extras for view model operations
 */
internal class CreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer = this.extrasProducer
        if (producer != null) {
            // If the producer returns null, the code falls through to the owner's defaults instead
            // of returning null.
            val creationExtras = producer.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // The lazy owner is resolved only when no extras were produced; an owner without a default
        // factory yields Empty.
        val owner = ownerDelegate.value
        val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
        val defaultExtras = hasDefaultViewModelProviderFactory?.defaultViewModelCreationExtras
        return defaultExtras ?: CreationExtras.Empty
    }
}
