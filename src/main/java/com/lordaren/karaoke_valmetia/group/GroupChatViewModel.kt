package com.lordaren.karaoke_valmetia.group

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import aichat.AIChatBackend
import aichat.WnsCoroutineCaller
import app.groupchat2.GroupChatHelper
import com.tencent.component.utils.LogUtil
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import dravivik.GroupMemberBaseInfo
import lanteza.GetMemberListReq
import lanteza.GetMemberListRsp
import fenlatra.GetChatEntranceConfRsp
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class GroupChatViewModel(
    private val hostUid: String,
    private val groupId: String
): ViewModel() {

    private val loadingState = MutableLiveData<Boolean?>(null)
    private val entranceConfFlow = MutableStateFlow<GetChatEntranceConfRsp?>(null)
    private val groupInfoFlow = MutableStateFlow<V2TIMGroupInfoResult?>(null)
    private val memberFlow = MutableStateFlow<ArrayList<GroupMemberBaseInfo>?>(null)
    private val dismissFlow = MutableStateFlow<Boolean?>(null)
    private val messageLiveData = MutableLiveData<String?>(null)

    companion object {
        private const val TAG = "GroupChatViewModel"
    }

    fun loadChatEntranceConfig() {
        viewModelScope.launch {
            val getCommConfRsp = AIChatBackend.getGroupChatEntranceConf(groupId)
            if (getCommConfRsp == null) {
                LogUtil.i(TAG, "getChatEntranceConfig error")
            } else {
                entranceConfFlow.emit(getCommConfRsp)
                LogUtil.i(TAG, "getCommConfRsp actions size: ${getCommConfRsp.confList?.size} ${getCommConfRsp.leftPanel?.show}")
            }
        }
    }

    fun getEntranceConfFlow() = entranceConfFlow

    fun getLoadingState() = loadingState

    fun isGroupDismiss() = dismissFlow.value ?:false

    fun getGroupId() = groupId

    fun getGroupInfoFlow() = groupInfoFlow

    fun loadGroupInfo() {
        viewModelScope.launch {
            val groupInfoList = GroupChatHelper.getGroupsInfo(arrayListOf(groupId))
            if (groupInfoList == null) {
                LogUtil.i(TAG, "getGroupInfo error")
            }  else if(groupInfoList.isNotEmpty()) {
                groupInfoFlow.emit(groupInfoList[0])
                LogUtil.i(TAG, "getGroupInfo success ${groupInfoList.size}")
            }

        }
    }

    fun loadGroupMember() {
        viewModelScope.launch {
            val req = GetMemberListReq(
                groupId,
                20L,
                "",
            )

            val rsp = WnsCoroutineCaller.sendRequest<GetMemberListReq, GetMemberListRsp>(
                "*.group_info.webapp.get_member_list",
                req
            )

            rsp?.members?.let {
                memberFlow.emit(it)
            }

            if(rsp?.members?.isNotEmpty() == true){
            }
        }
    }

    fun getMemberFlow() = memberFlow

    fun getMessageLiveData() = messageLiveData

    fun getDismissFlow() = dismissFlow

    fun checkGroupDismiss(){
        viewModelScope.launch {
            val groupResult = GroupChatHelper.getGroupMembers(groupId)

            // 返回码为10010或10015时视为群已解散
            if (groupResult != null && groupResult.code == 10010
                || groupResult != null && groupResult.code == 10015
            ) {
                dismissFlow.emit(true)
            }else {
                dismissFlow.emit(false)
            }

        }
    }

}
