/*
 * Holds the avatar list for the idol-creation screen as LiveData and listens to the repository's
 * service-state flow. `initialize` must run first, because it sets the lateinit scope and launches
 * the flow collection in that scope. The avatar LiveData is created lazily on first access. The
 * read-only and mutable getters both return that same instance.
 */
package com.lordaren.aigc.android.business.create.idol.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.business.create.idol.bean.AvatarHolder as AvatarBean
import com.lordaren.aigc.android.business.create.idol.net.VirtualIdolRepository
import com.lordaren.aigc.android.business.create.idol.bean.ChildLabelData
import com.lordaren.aigc.android.business.create.idol.bean.ServiceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CreateIdolAvatarViewModel : ViewModel() {
    /**
     * Set only by initialize, so reading it before initialize has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var virtualLabelScope: CoroutineScope

    var repository: VirtualIdolRepository? = null

    /**
     * The collection job runs in the caller-supplied scope rather than in viewModelScope, so it
     * stops only when that scope is cancelled or the job is cancelled.
     */
    var updateJob: Job? = null

    /**
     * Lazy creation means no LiveData exists until a getter is first called. It starts with an
     * empty list, so first observers receive an empty list and never null.
     */
    private val avatarDataHolder =
        lazy {
            MutableLiveData<ArrayList<AvatarBean>>(ArrayList())
        }

    fun initialize(
        virtualLabelScope: CoroutineScope,
        repository: VirtualIdolRepository?
    ) {
        this.virtualLabelScope = virtualLabelScope
        this.repository = repository
        // If the repository or its events flow is null, the safe calls make the coroutine finish
        // at once without collecting anything.
        this.updateJob = this.virtualLabelScope.launch {
            repository?.events?.collect(StatusCollector.COLLECTOR)
        }
    }

    fun commitSelectedTags(genderData: Int, selectedLabels: ArrayList<ChildLabelData>) {
        LogUtil.i("CreateIdolViewModel", "commitSelectedTags $genderData $selectedLabels")
    }

    /**
     * Exposes the same MutableLiveData typed as LiveData, so callers of this getter cannot post
     * values, while getMutableAvatarData callers can.
     */
    fun getAvatarData(): LiveData<ArrayList<AvatarBean>> = getMutableAvatarData()

    fun getMutableAvatarData() = avatarDataHolder.value

    private class StatusCollector : FlowCollector<ServiceState> {
        override suspend fun emit(value: ServiceState) {
            handleState(value)
        }

        private suspend fun handleState(state: ServiceState) {
            when (state) {
                is ServiceState.Success -> {
                    // 暂不处理
                }

                else -> {}
            }

        }

        companion object {
            /**
             * One shared collector instance serves every view model; the class keeps no fields, so
             * it carries no per-instance state.
             */
            val COLLECTOR = StatusCollector()
        }

    }

    companion object
}
