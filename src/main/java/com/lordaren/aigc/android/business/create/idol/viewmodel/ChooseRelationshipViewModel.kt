/*
 * Loads relationship options and checks a chosen relationship, publishing both through LiveData.
 * Requests are forwarded to the repository, and results come back through the events collector
 * started in updateServiceData, which must be called first. AllRelationship events replace the
 * list, and Error events feed getSafetyCheck. The list starts as an empty ArrayList, so observers
 * receive an empty list before the first load.
 */
package com.lordaren.aigc.android.business.create.idol.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lordaren.aigc.android.business.create.idol.net.VirtualIdolRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.lordaren.aigc.android.business.create.idol.bean.RelationshipItem
import com.lordaren.aigc.android.business.create.idol.bean.SafetyCheckResult
import com.lordaren.aigc.android.business.create.idol.bean.ServiceState

class ChooseRelationshipViewModel : ViewModel() {

        companion object

        private val allRelationship by lazy {
            MutableLiveData<ArrayList<RelationshipItem>>(arrayListOf())
        }

        val getAllRelationship: LiveData<ArrayList<RelationshipItem>>
            get() = allRelationship

        private val safetyCheck by lazy {
            MutableLiveData<SafetyCheckResult>()
        }

        val getSafetyCheck: LiveData<SafetyCheckResult>
            get() = safetyCheck

        private var updateJob: Job? = null

        fun updateServiceData(virtualLabelScope: CoroutineScope, repo: VirtualIdolRepository) {
            this.virtualLabelScope = virtualLabelScope
            this.repo = repo
            // Launched with the default start, so collection begins whenever the scope's
            // dispatcher schedules it.
            updateJob = this.virtualLabelScope.launch {
                repo.events.collect {

                    when (it) {
                        is ServiceState.AllRelationship -> {
                            allRelationship.postValue(it.relationships)
                        }

                        is ServiceState.Error ->{
                            // Only Error events reach safetyCheck; any other outcome of a safety
                            // check falls into the ignored branch.
                            safetyCheck.postValue(it.data)
                        }

                        else -> {}
                    }
                }
            }
        }

        fun refreshRelationships() {
            // Fire-and-forget: the new list arrives asynchronously as an AllRelationship event.
            repo.getAllRelationship()
        }
        fun selectRelationship(relationship: String) {
            // The check's outcome is observable only through getSafetyCheck, and only when the
            // repository emits it as an Error.
            repo.relationShipSafetyCheck(relationship)
        }

        private lateinit var virtualLabelScope: CoroutineScope

        private lateinit var repo: VirtualIdolRepository
    }
