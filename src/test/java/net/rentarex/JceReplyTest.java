package net.rentarex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.qq.jce.wup.UniAttribute;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.media.util.JceCodec;
import evletor.ValidateUserRsp;
import prinerex.DBMsgCustomIndex;
import prinerex.DBMsgInfo;
import priredex.RejectInfo;
import renvenex.MsgInfo;
import zalrarix.GetMsgRsp;

/** Replies as the app reads them: packed by command name, or as a bare struct through JceCodec. */
@RunWith(RobolectricTestRunner.class)
public class JceReplyTest {

    @Test
    public void messagePageReplyComesBackEqualThroughRequestDecode() {
        DBMsgInfo storage = new DBMsgInfo();
        storage.sendUid = 12345678901L;
        storage.recvUid = 42;
        storage.msgType = 3;
        storage.text = "你好, hello";
        storage.content = new byte[]{1, 2, 3};
        storage.groupRecvUids = new ArrayList<>(Arrays.asList(7L, 3000000000L));
        storage.customIdx = new DBMsgCustomIndex(-5, 70000);
        storage.customData = new HashMap<>();
        storage.customData.put(9, new byte[]{4, 5});
        MsgInfo info = new MsgInfo();
        info.storage = storage;
        info.msgId = "m-1";
        info.sessionId = "s-1";
        GetMsgRsp rsp = new GetMsgRsp(new ArrayList<>(Arrays.asList(info)), 1, new byte[]{8}, 1700000000123L);

        // What the server sends back for "vi.getmsg": the reply under the command's name.
        UniAttribute server = new UniAttribute();
        server.setEncodeName("utf8");
        server.put("getmsg", rsp);
        Response2 response = new Request2("vi.getmsg", "1001") {
        }.decodeResponse(server.encode(), 0, 0, false, true);

        assertEquals(0, response.getCode());
        GetMsgRsp back = (GetMsgRsp) response.getReply();
        assertEquals(1, back.hasMore);
        assertEquals(1700000000123L, back.svrTs);
        assertArrayEquals(new byte[]{8}, back.passback);
        assertEquals(1, back.msgList.size());
        MsgInfo backInfo = back.msgList.get(0);
        assertEquals("m-1", backInfo.msgId);
        assertEquals("s-1", backInfo.sessionId);
        DBMsgInfo backStorage = backInfo.storage;
        assertEquals(12345678901L, backStorage.sendUid);
        assertEquals(42, backStorage.recvUid);
        assertEquals(3, backStorage.msgType);
        assertEquals("你好, hello", backStorage.text);
        assertArrayEquals(new byte[]{1, 2, 3}, backStorage.content);
        assertEquals(Arrays.asList(7L, 3000000000L), backStorage.groupRecvUids);
        assertEquals(-5, backStorage.customIdx.intIdx1);
        assertEquals(70000, backStorage.customIdx.intIdx2);
        assertEquals(1, backStorage.customData.size());
        assertArrayEquals(new byte[]{4, 5}, backStorage.customData.get(9));
    }

    @Test
    public void missingOptionalFieldKeepsDefaultAndMissingRequiredFieldFailsTheDecode() {
        // A reply that carries tag 0 only: lUid (tag 1, optional) keeps the value it had.
        ValidateUserRsp target = new ValidateUserRsp(0, 99L);
        ValidateUserRsp read = JceCodec.readStruct(target, JceCodec.writeStruct(new RejectInfo(5)));
        assertNotNull(read);
        assertEquals(5, read.result);
        assertEquals(99L, read.lUid);

        // A reply without tag 0, which ValidateUserRsp requires: JceCodec reports it as null.
        byte[] noTagZero = JceCodec.writeStruct(new GetMsgRsp(null, 1));
        assertNull(JceCodec.readStructOf(ValidateUserRsp.class, noTagZero));
    }
}
