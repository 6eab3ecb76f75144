/*
 * Describes an IM service bound to one key, offering user observation, session API and manager,
 * and disposal. disposeAsync runs disposeSuspend on KIMCoroutines.threadScope and returns the
 * Deferred for optional awaiting.
 */
package com.lordaren.lib_base_im

import androidx.lifecycle.LifecycleOwner
import com.lordaren.lib_base_im.core.coroutines.KIMCoroutines
import im.api.MessageApi
import im.api.SessionApi
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

interface KIMService {
    fun observeUser(lifeOwner: LifecycleOwner, userId: Long): MessageApi.MessageClient
    fun getEventCenter(): SessionApi
    fun getSessionManager(): KIMSessionManager
    fun getKey(): String
    fun isDisposed(): Boolean

    suspend fun disposeSuspend()

    fun disposeAsync(): Deferred<Unit> {
        return KIMCoroutines.threadScope
            .async {
                disposeSuspend()
            }
    }
}
