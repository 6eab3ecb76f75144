/*
 * Keeps the welcome screen's robot list in LiveData, filled by either of two backend fetches and
 * pruned by blacklist events. Each fetch runs on the IO dispatcher, maps its response through
 * RobotItemMapper and posts a whole new list, while blacklisting removes the matching robot from
 * the current list.
 */
package com.lordaren.karaoke_valmetia.module.welcome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lordaren.aigc.android.component.service.backend.AIRelationShipBackend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mitavio.GetPGCListRsp
import brilarix.GetContentListRsp
import robot.RobotItemMapper

class ChatWelcomeViewModel : ViewModel() {
    /**
     * Created on first access and seeded with an empty list. getRobotList and every writer reach
     * it through mutableRobotList, so they all share this one instance.
     */
    private val robotList = lazy { MutableLiveData<List<RobotListAdapter.RobotItem>>(emptyList()) }
    private val mutableRobotList get() = robotList.value
    fun getRobotList(): LiveData<List<RobotListAdapter.RobotItem>> {
        return mutableRobotList
    }

    companion object

    private fun postContentList(rsp: GetContentListRsp?) {
        // A null response or a null list yields an empty list, which clears whatever was shown.
        val robotItemList = rsp?.cardContentList?.map { with(RobotItemMapper) { it.fromCardContent() } }
            ?: emptyList()
        mutableRobotList.postValue(robotItemList)
    }

    private fun postPgcList(rsp: GetPGCListRsp?) {
        val robotItemList = rsp?.vecPGCItem?.map { with(RobotItemMapper) { it.fromPgcItem() } } ?: emptyList()
        // This uses postValue rather than setValue because both fetches call it from the IO
        // dispatcher.
        mutableRobotList.postValue(robotItemList)
    }

    @Suppress("unused")
    fun fetchRobotList() {
        viewModelScope.launch(Dispatchers.IO) {
            val rsp = RobotItemMapper.fetchPgcList(10, null)
            postPgcList(rsp)
        }
    }

    fun fetchRobotListExport() {
        viewModelScope.launch(Dispatchers.IO) {
            val rsp = RobotItemMapper.fetchContentList(10)
            postContentList(rsp)
        }
    }

    init {
        viewModelScope.launch {
            // Remove the robot whose id the backend emits
            AIRelationShipBackend.getAddBlackEventSource().collect {
                val newList = mutableRobotList.value?.filterNot { oldItem ->
                    oldItem.robotId == it
                }
                // Posts only if something was removed. With three items and an id matching none of
                // them, both sizes stay 3 and no update is sent.
                if (newList?.size != mutableRobotList.value?.size) {
                    mutableRobotList.postValue(newList)
                }
            }
        }
    }
}
