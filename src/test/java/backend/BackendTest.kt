package backend

import airobot.AiRobotListRequest
import airobot.AiRobotListResponse
import app.schema.codegen.MapEncoder
import com.qq.jce.wup.UniAttribute
import com.qq.taf.jce.JceStruct
import org.junit.Assert.assertEquals
import org.junit.Test
import valvara.VoiceSendTextReq
import valvara.VoiceSendTextRsp
import wire.ProtoReader
import zenlaren.AddBlackReq

/** The backend's own rules, through its handlers with the app's request and answer structs. */
class BackendTest {
    private fun <T : JceStruct> wup(cmd: String, uid: String, req: JceStruct): T {
        val body = UniAttribute().apply { setEncodeName("UTF-8"); put(cmd, req) }.encode()
        val reply = Backend.handle(Backend.Call("vi.$cmd", uid, body))
        assertEquals(reply.bizMsg, 0, reply.bizCode)
        return UniAttribute().apply { setEncodeName("UTF-8"); decode(reply.body) }.get(cmd)
    }

    @Test
    fun aCharacterAnswersWithItsNameAndTheUsersWords() {
        val rsp = wup<VoiceSendTextRsp>("av.webapp.voice_send_text", "20001", VoiceSendTextReq(1, "hello", 1, "k1"))
        assertEquals("Lily heard you: hello", rsp.aiVoice?.strText)
        assertEquals("k1", rsp.strClientKey)
    }

    @Test
    fun aBlacklistedCharacterLeavesTheUsersList() {
        val cmd = "ai_robot.webapp.get_wb_ai_robot_list"
        fun names(): List<String?> {
            val body = MapEncoder().apply { put(cmd, AiRobotListRequest().apply { uid = 20002 }) }.encode()!!
            val reply = Backend.handle(Backend.Call("vi.$cmd", "20002", body))
            val rsp = AiRobotListResponse().apply { readFrom(ProtoReader(MapEncoder().apply { decode(reply.body) }.getBytes(cmd)!!)) }
            return rsp.robots!!.map { it.name }
        }
        assertEquals(listOf("Lily", "Leo", "Mia"), names())
        wup<JceStruct>("ai_relation.webapp.addblack", "20002", AddBlackReq(20002, 2, 0))
        assertEquals(listOf("Lily", "Mia"), names())
    }
}
