/*
 * Turns tag selections into avatar lists and exposes them as LiveData. The repository's answer
 * comes back through its events stream, not as a return value. updateServiceData must run first:
 * it stores the scope and repository and starts a coroutine that collects those events. That
 * coroutine posts each AvatarListLoaded result into labelAndImageData, and observers read it
 * through getLabelAndImageData. submitTags then only forwards the request, so calling it before
 * updateServiceData throws, because repo is still uninitialized.
 */
package com.lordaren.aigc.android.business.create.idol.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lordaren.aigc.android.business.create.idol.bean.AvatarListResult
import com.lordaren.aigc.android.business.create.idol.bean.IdolTag
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.business.create.idol.net.VirtualIdolRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.lordaren.aigc.android.business.create.idol.bean.ServiceState

class ChooseIdolAvatarViewModel : ViewModel() {

        companion object

        private val labelAndImageData by lazy {
            MutableLiveData<AvatarListResult>()
        }

        val getLabelAndImageData: LiveData<AvatarListResult>
            get() = labelAndImageData

        private var updateJob: Job? = null

        /**
         * Widens the gender value to Long for the repository call; the result arrives later as an
         * AvatarListLoaded event.
         */
        fun submitTags(genderData: Int, tags: ArrayList<IdolTag>, avatarStrPassback: String?) {
            LogUtil.i("ChosePersonalityViewModel", "secondLabel:$tags")
            repo.getActualAvatarList(genderData.toLong(), tags, avatarStrPassback)
        }

        fun updateServiceData(virtualLabelScope: CoroutineScope, repo: VirtualIdolRepository) {
            this.virtualLabelScope = virtualLabelScope
            this.repo = repo
            // UNDISPATCHED runs the collector in the calling thread up to its first suspension
            // instead of waiting for the dispatcher.
            updateJob = this.virtualLabelScope.launch(start = CoroutineStart.UNDISPATCHED) {
                repo.events.collect {
                    when (it) {
                        is ServiceState.AvatarListLoaded -> {
                            // postValue accepts calls from any thread; if several posts land
                            // before the main thread runs, observers see only the last.
                            labelAndImageData.postValue(it.result)
                        }
                        else -> {}
                    }
                }
            }
        }

        /**
         * Both lateinit fields are assigned only in updateServiceData.
         */
        private lateinit var virtualLabelScope: CoroutineScope

        private lateinit var repo: VirtualIdolRepository
    }
