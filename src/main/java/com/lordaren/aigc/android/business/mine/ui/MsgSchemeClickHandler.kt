/*
 * Acts as the message adapter's item click listener and passes a clicked item's scheme string to
 * the shared scheme service.
 */
package com.lordaren.aigc.android.business.mine.ui

import com.lordaren.aigc.android.business.mine.adapter.MsgAdapter
import com.lordaren.aigc.android.component.service.scheme.ISchemeService
import oblarel.MsgItem

/**
 * Opens the scheme carried by a clicked message item.
 */
internal class MsgSchemeClickHandler : MsgAdapter.ItemClickListener {
    override fun onItemClick(item: MsgItem) {
        if (item == null) {
            return;
        }

        val scheme = item.strSchema
        // Items without a scheme are ignored.
        if (scheme != null) {
            val schemeService = ISchemeService.service
            schemeService.handleScheme(scheme)
        }
    }
}
