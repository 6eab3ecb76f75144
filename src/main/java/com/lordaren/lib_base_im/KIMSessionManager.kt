/*
 * Declares unread count and session list as LiveData, each defaulting to a fresh
 * KIMSessionOptions, plus refresh driven by a RefreshAction of PULL, EXPOSURE or REINIT.
 */
package com.lordaren.lib_base_im

import androidx.lifecycle.LiveData
import app.im.model.ModelList
import com.lordaren.lib_base_im.contract.KIMSessionOptions
import com.lordaren.lib_base_im.models.SessionModel

interface KIMSessionManager {
    fun getUnreadCount(options: KIMSessionOptions = KIMSessionOptions()): LiveData<Int>
    fun getSessions(options: KIMSessionOptions = KIMSessionOptions()): LiveData<ModelList<SessionModel>>
    fun refresh(action: RefreshAction)

    enum class RefreshAction {
        PULL,
        EXPOSURE,
        REINIT;
    }
}
