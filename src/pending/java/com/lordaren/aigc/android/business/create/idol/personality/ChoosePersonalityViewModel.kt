/*
 * Holds the tag choices for building a personality and publishes them to the UI as LiveData. After
 * init, a coroutine collects repository events: a Success stores the whole tag tree, then random
 * default tags are picked, flagged as selected, moved from each unshown list to its shown list,
 * and published with the tree as a pair. An Error event's data goes to the safety-check LiveData
 * instead. setGender and deleteLabel only send requests to the repository, and their outcomes come
 * back through that same event stream. The user's own selections are kept in one list that is
 * changed in place and posted again.
 */
package com.lordaren.aigc.android.business.create.idol.personality

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.business.create.idol.bean.AllTags
import com.lordaren.aigc.android.business.create.idol.bean.LabelGroup
import com.lordaren.aigc.android.business.create.idol.bean.SafetyCheckResult
import com.lordaren.aigc.android.business.create.idol.bean.TagBean
import com.lordaren.aigc.android.business.create.idol.data.getRandomList
import com.lordaren.aigc.android.business.create.idol.net.VirtualIdolRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import state.ServiceState

class ChoosePersonalityViewModel : ViewModel() {
    companion object {
        private const val TAG = "ChosePersonalityViewModel"
    }

    /**
     * Set by init. The collector calls setValue, so this scope must run on the main thread.
     */
    private lateinit var virtualLabelScope: CoroutineScope

    private lateinit var repo: VirtualIdolRepository

    private var labelJob: Job? = null

    /**
     * Starts as an empty list, so value is never null and add and remove always apply.
     */
    private val mutableSelectedLabels by lazy {
        MutableLiveData<ArrayList<TagBean>>(arrayListOf())
    }
    private val mutableAllLabels by lazy {
        MutableLiveData<AllTags>(AllTags())
    }

    private val mutableFirstShowLabels by lazy {
        MutableLiveData<Pair<AllTags?, ArrayList<TagBean>>>()
    }

    private val mutableSafetyCheck by lazy {
        MutableLiveData<SafetyCheckResult>()
    }

    fun addSelectedTag(tag: TagBean) {
        LogUtil.i(TAG, "addSelectedTags ${tag.name}")
        mutableSelectedLabels.value?.add(tag)
        // The same list instance is posted again so that observers hear about the in-place change.
        mutableSelectedLabels.postValue(mutableSelectedLabels.value)
    }

    fun removeSelectedTag(tag: TagBean) {
        LogUtil.i(TAG, "deleteSelectedTags ${tag.name}")
        // Removal uses TagBean equality. If the tag is absent, the unchanged list is still posted.
        mutableSelectedLabels.value?.remove(tag)
        mutableSelectedLabels.postValue(mutableSelectedLabels.value)
    }

    /**
     * Runs after every Success. It picks 4 tags from the group named "特质", 3 each from "爱好" and
     * "职业", and 4 primary and 2 secondary category tags.
     */
    private fun selectDefaultTags() {
        // The first element is the same AllTags instance that the loops below mutate, so observers
        // see the updated shown and unshown lists.
        val firstShowTags = Pair(mutableAllLabels.value, ArrayList<TagBean>())
        // 这里需要默认去添加标签
        mutableAllLabels.value?.labelGroups?.forEach {
            if (it.name == "特质") {
                // For example, with 6 unshown tags and indices 0, 2, 5 returned, those three are
                // added and flagged, and moveShowableChildTags then leaves 3 unshown.
                val random8 = getRandomList(it.unShowedChildTags.size, 4)
                random8.forEach { index ->
                    if (index < it.unShowedChildTags.size) {
                        firstShowTags.second.add(it.unShowedChildTags[index])
                        it.unShowedChildTags[index].isSelected = true
                    }
                }
                // Moves every flagged tag in the group, not only the ones just picked.
                moveShowableChildTags(it)
            }
            if (it.name == "爱好") {
                val random4 = getRandomList(it.unShowedChildTags.size, 3)
                random4.forEach { index ->
                    if (index < it.unShowedChildTags.size) {
                        firstShowTags.second.add(it.unShowedChildTags[index])
                        it.unShowedChildTags[index].isSelected = true
                    }
                }
                moveShowableChildTags(it)
            }
            if (it.name == "职业") {
                val random = getRandomList(it.unShowedChildTags.size, 3)
                random.forEach { index ->
                    if (index < it.unShowedChildTags.size) {
                        firstShowTags.second.add(it.unShowedChildTags[index])
                        it.unShowedChildTags[index].isSelected = true
                    }
                }
                moveShowableChildTags(it)
            }
        }

        if (mutableAllLabels.value?.category != null) {
            mutableAllLabels.value?.category?.primaryTags?.let {
                val random4 = getRandomList(it.size, 4)
                random4.forEach { index ->
                    if (index < it.size) {
                        firstShowTags.second.add(it[index])
                        it[index].isSelected = true
                    }
                }
                // Removing through the iterator allows deletion while the list is being walked.
                val iterator = it.iterator()
                while (iterator.hasNext()) {
                    val it1 = iterator.next()
                    if (it1.isSelected) {
                        mutableAllLabels.value?.category?.showedTags?.add(it1)
                        iterator.remove()
                    }
                }
            }
            mutableAllLabels.value?.category?.secondaryTags?.let {
                val random2 = getRandomList(it.size, 2)
                random2.forEach { index ->
                    if (index < it.size) {
                        firstShowTags.second.add(it[index])
                        it[index].isSelected = true
                    }
                }
                val iterator = it.iterator()
                while (iterator.hasNext()) {
                    val it1 = iterator.next()
                    if (it1.isSelected) {
                        mutableAllLabels.value?.category?.showedTags?.add(it1)
                        iterator.remove()
                    }
                }
            }
        }
        // Published only after every move, so the pair reflects the final shown lists.
        mutableFirstShowLabels.value = firstShowTags
    }

    /**
     * Moves flagged tags in list order and keeps the rest in place.
     */
    private fun moveShowableChildTags(labelGroup: LabelGroup) {
        val unShowedIt = labelGroup.unShowedChildTags.iterator()
        while (unShowedIt.hasNext()) {
            val item = unShowedIt.next()
            if (item.isSelected) {
                labelGroup.showedChildTags.add(item)
                unShowedIt.remove()
            }
        }
    }

    fun init(virtualLabelScope: CoroutineScope, repo: VirtualIdolRepository) {
        this.virtualLabelScope = virtualLabelScope
        this.repo = repo
        // The collector keeps running until the supplied scope is cancelled.
        labelJob = this.virtualLabelScope.launch {
            repo.events.collect {
                if (it is ServiceState.Success) {
                    mutableAllLabels.value = it.data
                    selectDefaultTags()
                } else if (it is ServiceState.Error) {
                    mutableSafetyCheck.value = it.data
                }
            }
        }
    }

    val allLabels: LiveData<AllTags>
        get() = mutableAllLabels

    /**
     * Needs init first, because repo is lateinit. The labels arrive later as a Success event.
     */
    fun setGender(genderData: Int) {
        repo.requestVirtualLabelData(genderData)
    }

    fun getFirstShowLabels(): LiveData<Pair<AllTags?, ArrayList<TagBean>>> {
        return mutableFirstShowLabels
    }

    fun getSafetyCheck():LiveData<SafetyCheckResult> {
        return mutableSafetyCheck
    }

    fun getSelectedLabels(): LiveData<ArrayList<TagBean>> = mutableSelectedLabels

    /**
     * This view model reads the outcome only from repo.events, where Error data feeds
     * getSafetyCheck.
     */
    fun deleteLabel(label: String) {
        repo.checkRelationshipSafety(label)
    }

}
