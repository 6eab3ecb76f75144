/*
 * Loads and holds the state an AI robot chat screen needs: the robot profile, mute and violation
 * status, feedback labels, entrance config, reply inspirations and the intimacy medal. Each fetch
 * method launches a coroutine in viewModelScope and calls a backend. Most of them return early
 * when the reply is null, and otherwise push the reply into their own StateFlow or LiveData for
 * the screen to observe. fetchRobotInfo also fills robotParams, which replaceValues reads, so
 * placeholders are only substituted after a robot profile has loaded. isRobotStatusNormal and
 * isCreator read the last emitted robot info synchronously, so their answers depend on whether
 * that fetch has finished.
 */
package com.lordaren.karaoke_valmetia.module.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.answer.ReAnswerBean
import app.media.util.appendCropParams
import aichat.AIChatBackend
import aichat.RobotApiRepository
import com.tencent.component.utils.LogUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import fenlatra.GetChatEntranceConfRsp
import fenlatra.UserReplyInspirationRsp
import valtetix.GetWbAiRobotAbsRsp
import valtetix.RobotAbstract
import talvonix.GetSilenceTimeRsp
import talvonix.SilenceRsp
import zenvirio.MedalInfo
import login.LoginManager2

class EdenChatViewModel(
    private val hostUid: Long,
    val robotId: Long
) : ViewModel() {

    companion object

    /**
     * Built once per successful fetchRobotInfo. imageUrl holds the chosen background cover, and
     * avatarUrl holds the cropped first avatar, or null when the robot has no avatar.
     */
    data class RobotInfo(
        val rsp: GetWbAiRobotAbsRsp?,
        val name: String,
        val imageUrl: String,
        var avatarUrl: String?,
        val isSetTimbre: Boolean,
        val isPgc: Boolean,
        val pcgHello: String,
    )

    data class FeedBackLabel(
        val str: String,
        val subType: Int
    )

    /**
     * Stays null until fetchRobotInfo succeeds; a failed fetch leaves any earlier value in place.
     */
    private val _robotInfoFlow = MutableStateFlow<RobotInfo?>(null)
    val robotInfoFlow: StateFlow<RobotInfo?>
        get() = _robotInfoFlow
    /**
     * Also fed by getViolationTimes when a violation ends in a ban, so observers see a mute from
     * either source.
     */
    val silenceTimeFlow = MutableStateFlow<GetSilenceTimeRsp?>(null) // 禁言
    val violationTimesFlow = MutableStateFlow<SilenceRsp?>(null) // 违规时间
    val stateFlag = MutableLiveData<Boolean?>(null)

    //反馈操作按钮
    val actionLiveData = MutableLiveData<ReAnswerBean?>(null)

    //反馈标签数据
    val feedBackLabelsFlow = MutableStateFlow<List<FeedBackLabel>?>(null)


    //聊天浮层配置
    val chatEntranceConfFlow = MutableStateFlow<GetChatEntranceConfRsp?>(null)

    // map<String,String> robotParams
    val robotParams = mutableMapOf<String, String>()

    val messageLiveData = MutableLiveData<String?>(null)

    //用户问及建议回复
    val inspirationFlow = MutableStateFlow<UserReplyInspirationRsp?>(null)

    //亲密度奖章
    val intimacyMedalFlow = MutableStateFlow<MedalInfo?>(null)


    //获取反馈意见
    fun fetchFeedBackLabels() {
        LogUtil.i("EdenChatViewModel", "fetchFeedBackLabels")
        viewModelScope.launch {
            val rsp = AIChatBackend.getCommLabel()
            if (rsp == null) {
                return@launch
            }
            // Labels without a name are dropped; a missing or empty label list still emits an
            // empty list, which observers can tell apart from the null start value.
            val labels = mutableListOf<FeedBackLabel>()
            rsp.vecLabelList?.forEach {
                it.strName?.let { name ->
                    labels.add(FeedBackLabel(name, it.subType))
                }
            }
            feedBackLabelsFlow.value = labels
        }
    }


    /**
     * Missing fields are stored as the text "null", because toString on a nullable receiver
     * returns that text. All three avatar-derived entries come from the first avatar only.
     */
    private fun putRobotParams(robotAbs: RobotAbstract?) {
        robotParams["robotId"] = robotAbs?.robotID.toString()
        robotParams["gender"] = robotAbs?.robotGender.toString()
        robotParams["aiName"] = robotAbs?.robotName.toString()
        robotParams["imageId"] = robotAbs?.vecAvatar?.firstOrNull()?.extraInfo?.strImageId.toString()
        robotParams["strUrl"] = robotAbs?.vecAvatar?.firstOrNull()?.fullImage?.strImageUrl.toString()
        robotParams["strTagName"] = robotAbs?.vecAvatar?.firstOrNull()?.extraInfo?.tag.toString()
    }

    /**
     * Replaces each $word (letters only) with its robotParams value and leaves unknown keys as
     * written. For example, with aiName = "Mia", "Hi $aiName, $foo" becomes "Hi Mia, $foo".
     * "$ai_name" matches only "$ai", since an underscore ends the key.
     */
    fun replaceValues(input: String): String {
        return input.replace(Regex("\\$([a-zA-Z]+)")) { matchResult ->
            val key = matchResult.groups[1]?.value
            if (key != null && robotParams.containsKey(key)) {
                robotParams[key] ?: ""
            } else {
                matchResult.value
            }
        }
    }

    // 检查禁言状态
    fun checkIfMuteStatus() {
        viewModelScope.launch {
            val rsp = AIChatBackend.getSilenceTime()
            if (rsp == null) {
                LogUtil.i("EdenChatViewModel", "getMuteTimes is null")
                return@launch
            }
            // Shares this flow with the ban path of getViolationTimes, so whichever emits later is
            // what observers see.
            silenceTimeFlow.emit(rsp)
        }
    }

    fun fetchRobotInfo() {
        viewModelScope.launch {
            val response = RobotApiRepository.getWbAiRobotAbstract(robotId)
            val robotAbstract = response?.info
            if (response == null || robotAbstract == null) {
                LogUtil.i("EdenChatViewModel", "robotAbstract is null")
                return@launch
            }

            // 背景图如果为空取covers[0]
            val backgroundRsp = AIChatBackend.queryChatBackground(robotId)
            // Cover order is the chat background's static picture, then the robot's first cover,
            // then an empty string.
            var cover = backgroundRsp?.background?.strStaticPic ?: ""
            if (cover.isEmpty()) {
                LogUtil.i("EdenChatViewModel", "fetchRobotInfo cover is empty")
                cover = robotAbstract?.covers?.firstOrNull()
                    ?: run {
                        LogUtil.i("EdenChatViewModel", "robotAbstract.covers is null")
                        ""
                    }
            }
            LogUtil.i("EdenChatViewModel", "fetchRobotInfo cover = $cover")

            var artistIconUrl: String? = null
            val vecList = robotAbstract.vecAvatar
            if (vecList != null && vecList.isNotEmpty()) {
                val robotAvatar = vecList.get(0)
                //框图
                val box = robotAvatar?.fullImage?.mapBoxList?.get("s300x300")
                artistIconUrl = robotAvatar?.fullImage?.strImageUrl?.let { oriUrl ->
                    oriUrl.appendCropParams(box)
                }
                LogUtil.i("EdenChatViewModel", "avatarUrl: $artistIconUrl")
            }

            putRobotParams(response.info)
            val name = robotAbstract.robotName ?: ""
            val isSetTimbre = robotAbstract.timbreOK ?: false
            // Robot type 1 counts as PGC; any other value does not.
            val isPgc = (robotAbstract.uRobotType == 1L)
            val pcgHello = robotAbstract.stPgcAbs?.strHello ?: ""
            _robotInfoFlow.emit(
                RobotInfo(
                    response,
                    name,
                    cover,
                    artistIconUrl,
                    isSetTimbre,
                    isPgc,
                    pcgHello
                )
            )
        }
    }

    // 是否可以聊天
    fun isRobotStatusNormal(): Boolean {
        // Only statuses 0 and 2 allow chatting. A robot without a delete state (no prop, or no
        // robot info loaded) counts as normal, as the chat screen's delete state does.
        when (robotInfoFlow.value?.rsp?.info?.prop?.status) {
            2, 0, null -> {
                return true
            }
        }
        return false
    }

    // 是否是创作者
    fun isCreator(): Boolean {
        // Compares the robot's creator uid with the logged-in user's uid string. With no robot
        // info loaded the left side is null, so the result is false whenever the uid string is
        // non-null.
        return robotInfoFlow.value?.rsp?.info?.creatorUid == LoginManager2.getInstance().uidString
    }

    fun getChatEntranceConfig() {
        viewModelScope.launch {
            val rsp = AIChatBackend.getChatEntranceConf(robotId)
            if (rsp == null) {
                LogUtil.i("EdenChatViewModel", "getChatEntranceConfig error")
                return@launch
            }
            chatEntranceConfFlow.emit(rsp)
            LogUtil.i("EdenChatViewModel", "getCommConfRsp actions size: ${rsp.confList?.size} ${rsp.leftPanel?.show}")
        }
    }

   fun getChatInspireData(){
       viewModelScope.launch {
           // A null reply is emitted too, clearing any earlier inspiration, unlike the other
           // fetches, which keep their old value.
           val rsp = AIChatBackend.getUserReplyInspiration(robotId)
           if (rsp == null) {
               inspirationFlow.emit(rsp)
               return@launch
           }
           inspirationFlow.emit(rsp)
           LogUtil.i("EdenChatViewModel", "getCommConfRsp actions size: ${rsp.userReplyList?.size}")
           inspirationFlow.emit(rsp)
       }
   }

    fun getIntimacyMedal(){
        viewModelScope.launch {
            val rsp = AIChatBackend.selectMedal(robotId)
            if (rsp == null) {
                return@launch
            }
            // The map is looked up by robotId, so a map holding entries only for other robots
            // emits null into intimacyMedalFlow.
            val  medals = rsp.medals ?: return@launch
            if (medals.isEmpty()) return@launch
            intimacyMedalFlow.emit(medals[robotId])
            LogUtil.i("EdenChatViewModel", "getIntimacyMedal actions size: ${medals.size}")
        }
    }

    // 获取违规封禁时间
    fun getViolationTimes(msgId: String) {
        viewModelScope.launch {
            val rsp = AIChatBackend.silence(msgId)
            if (rsp == null) {
                LogUtil.i("EdenChatViewModel", "getViolationTimes is null")
                return@launch
            }
            // A ban is copied into silenceTimeFlow as a GetSilenceTimeRsp built from banTime and
            // count, so mute observers see it without calling checkIfMuteStatus again.
            if (rsp.isBanned) {
                LogUtil.i("EdenChatViewModel", "getViolationTimes isBanned")
                silenceTimeFlow.emit(
                    GetSilenceTimeRsp(
                        rsp.banTime, rsp.count
                    )
                )
            }
            LogUtil.i("EdenChatViewModel", "getViolationTimes ${rsp.count.toInt()}")
            // The violation reply is emitted whether or not it carries a ban.
            violationTimesFlow.emit(rsp)
        }
    }

}
