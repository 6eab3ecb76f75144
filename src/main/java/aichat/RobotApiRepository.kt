/*
 * Wraps four remote calls; each method builds its request struct and passes it with a command
 * string to WnsCoroutineCaller.sendRequest, so the call suspends until the reply and returns null
 * when the call fails.
 */
package aichat

import login.LoginManager2
import valtetix.GetIceBreakQueReq
import valtetix.GetIceBreakQueRsp
import valtetix.GetWbAiRobotAbsReq
import valtetix.GetWbAiRobotAbsRsp
import valtetix.SetWbAiRobotAttrsReq
import valtetix.SetWbAiRobotAttrsRsp
import veltetor.GetGrowthMedalReq
import veltetor.GetGrowthMedalRsp

/**
 * 实际的 API 调用
 */
object RobotApiRepository {

    //设置AI角色属性
    suspend fun setWbAiRobotAttrs(robotId: Long): SetWbAiRobotAttrsRsp? {
        val req = SetWbAiRobotAttrsReq(robotId).apply {
            this.uSetType = 1L
        }
        return WnsCoroutineCaller.sendRequest(
            "vi.ai_robot.webapp.set_wb_ai_robot_attrs",
            req
        )
    }

    //获取AI角色暖场问题
    suspend fun getIceBreakQuestions(scene: Int): GetIceBreakQueRsp? {
        return WnsCoroutineCaller.sendRequest(
            "vi.ai_robot.webapp.get_ice_break_questions",
            GetIceBreakQueReq(scene)
        )
    }

    //获取角色成长勋章
    suspend fun getGrowthMedal(robotId: Long): GetGrowthMedalRsp? {
        val req =
            GetGrowthMedalReq(LoginManager2.get().currentUid, robotId)
        // WnsCoroutineCaller strips the leading "*." before sending, so this goes out as
        // "growth.webapp.get_growth_medal".
        return WnsCoroutineCaller.sendRequest(
            "*.growth.webapp.get_growth_medal",
            req
        )
    }

    suspend fun getWbAiRobotAbstract(robotId: Long): GetWbAiRobotAbsRsp? {
        val req = GetWbAiRobotAbsReq(robotId, 1L)
        return WnsCoroutineCaller.sendRequest(
            "vi.ai_robot.webapp.get_wb_ai_robot_abstract",
            req
        )
    }
}
