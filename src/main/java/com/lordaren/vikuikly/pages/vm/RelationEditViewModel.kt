/*
 * Builds an update request from editParams and sends it through the page's network module. The
 * callback, if any, receives a code and message in both the success and failure branches, so
 * callers handle both through one path.
 */
package com.lordaren.vikuikly.pages.vm

import app.core.ChatInfo
import app.core.ErrorResult
import app.core.RobotSettings
import app.core.UserRelationInfo
import com.tencent.kuikly.core.base.IPagerId
import com.tencent.kuikly.core.log.KLog
import com.tencent.kuikly.core.reactive.handler.observable
import com.lordaren.vikuikly.base.networkModule2
import app.jalderel.model.RobotProfile

class RelationEditViewModel(private val pageId: IPagerId) {
    /**
     * Observable, so bound views refresh when it changes; starts at 0.
     */
    var choseGender: Int by observable(0)

    /**
     * Must be assigned before requestUpdateRobot runs; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var editParams: RobotProfile

    fun requestUpdateRobot(callback: ((Int, String) -> Unit)?) {
        KLog.i("RelationEditViewModel", "requestUpdateRobot ")

        val editParams = editParams

        val robotId = editParams.robotId
        val nickname = editParams.nickname
        val relation = editParams.relation
        val gender = editParams.gender

        // Only nickname, gender and relation are sent, nested as UserRelationInfo inside ChatInfo
        // inside RobotSettings.
        val userrelationinfo = UserRelationInfo(
            userNick = nickname,
            userGender = gender,
            relationDesc = relation
        )

        val chatinfo = ChatInfo(
            relation = userrelationinfo
        )

        val updaterobotreq = RobotSettings(
            setType = 0,
            robotId = robotId,
            bitMask = 0x1000,
            chat = chatinfo,
        )

        pageId.networkModule2.sendRequest(
            cmd = "vi.ai_robot.webapp.v1_update_robot",
            req = updaterobotreq,
            reqJvmName = "obdevik.UpdateRobotReq",
            reqOCName = "obdevik_UpdateRobotReq"
        ) { result ->
            if (result.isSuccess && result.data != null) {
                // A successful transport result can still carry a server error, so the code and
                // message are parsed from the body.
                val rsp = ErrorResult().parse(result.data)
                callback?.invoke(rsp.errCode, rsp.errMsg)
                KLog.i("RelationEditViewModel", "requestData rsp:")
            } else {
                KLog.e("RelationEditViewModel", "obdevik failed: ${result.errCode}, ${result.errMsg}")
                callback?.invoke(result.errCode, result.errMsg)
            }
        }
    }

    companion object {

    }
}
