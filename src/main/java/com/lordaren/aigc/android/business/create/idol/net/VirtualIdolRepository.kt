/*
 * Starts each network request in a coroutine on the caller's scope and reports the outcome as a
 * ServiceState on one shared event stream. Callers therefore fire requests and collect results
 * separately. Each method pairs one source call with one event type, and events arrive in the
 * order the calls finish, not the order they were made.
 */
package com.lordaren.aigc.android.business.create.idol.net

import com.lordaren.aigc.android.business.create.idol.bean.IdolTag
import com.tencent.component.utils.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import com.lordaren.aigc.android.business.create.idol.bean.ServiceState

class VirtualIdolRepository(
    val wnsSource: VirtualIdolWnsSource,
    private val scope: CoroutineScope
) {

    /**
     * There is no replay, so events emitted while nobody collects are lost; the one extra slot
     * lets a single emit finish without waiting for a slow collector.
     */
    private val mutableEvents = MutableSharedFlow<ServiceState>(extraBufferCapacity = 1)

    /**
     * Read-only view of the stream that collectors subscribe to.
     */
    val events: SharedFlow<ServiceState> = mutableEvents.asSharedFlow()

    fun requestVirtualLabelData(genderData: Int) {
        LogUtil.i(TAG, "requestVirtualLabelData $genderData")
        // Because the launch happens on the caller's scope, cancelling that scope also drops the
        // pending request together with its event.
        scope.launch {
            val result = wnsSource.getVirtualLabel(genderData)
            mutableEvents.emit(ServiceState.Success(result))
        }
    }

    fun getAllRelationship() {
        LogUtil.i(TAG, "getAllRelationship")
        scope.launch {
            val relationships = wnsSource.getAllRelationship()
            mutableEvents.emit(ServiceState.AllRelationship(relationships))
        }
    }

    fun getActualAvatarList(
        uGender: Long,
        tags: ArrayList<IdolTag>,
        avatarStrPassback: String?,
    ) {
        LogUtil.i(TAG, "getActualAvatarList $uGender, secondLabel: $tags")
        scope.launch {
            val result = wnsSource.genAiAvatarList(
                uGender = uGender,
                tags = tags,
                avatarStrPassback = avatarStrPassback
            )
            mutableEvents.emit(ServiceState.AvatarListLoaded(result))
        }
    }

    fun relationShipSafetyCheck(text: String) {
        LogUtil.i(TAG, "relationShipSafetyCheck")
        scope.launch {
            val result = wnsSource.relationshipSafetyCheck(text)
            mutableEvents.emit(ServiceState.Error(result))
        }
    }

    companion object {
        private const val TAG = "VirtualLabelRepository"
    }

}
