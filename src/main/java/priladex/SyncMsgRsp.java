/*
 * Encodes a sync response as a JCE struct: a MsgInfo list at tag 0, the ints hasMore and
 * needResetSeq at tags 1 and 3, the byte array passback at tag 2, and the long resetSeq at tag 4.
 * The static templates give readFrom the types to decode. writeTo omits only the list and the byte
 * array when they are null.
 */
package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.MsgInfo;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SyncMsgRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<MsgInfo> cache_msgList = null;
    public static byte[] cache_passback = null;
    public int hasMore = 0;
    @Nullable
    public ArrayList<MsgInfo> msgList = null;
    @Nullable
    public byte[] passback = null;
    public int needResetSeq = 0;
    public long resetSeq = 0;

    static {
        // The list template needs one MsgInfo to supply its element type. The one-byte array only
        // gives the byte-array read an argument of the right type.
        ArrayList<MsgInfo> arrayList = new ArrayList<>();
        cache_msgList = arrayList;
        arrayList.add(new MsgInfo());
        byte[] bytes = new byte[1];
        cache_passback = bytes;
        bytes[0] = 0;
    }

    public SyncMsgRsp() {
    }

    public SyncMsgRsp(ArrayList<MsgInfo> msgList) {
        this.msgList = msgList;
    }

    public SyncMsgRsp(ArrayList<MsgInfo> msgList, int hasMore) {
        this.msgList = msgList;
        this.hasMore = hasMore;
    }

    public SyncMsgRsp(ArrayList<MsgInfo> msgList, int hasMore, byte[] passback) {
        this.msgList = msgList;
        this.hasMore = hasMore;
        this.passback = passback;
    }

    public SyncMsgRsp(ArrayList<MsgInfo> msgList, int hasMore, byte[] passback, int needResetSeq) {
        this.msgList = msgList;
        this.hasMore = hasMore;
        this.passback = passback;
        this.needResetSeq = needResetSeq;
    }

    public SyncMsgRsp(ArrayList<MsgInfo> msgList, int hasMore, byte[] passback, int needResetSeq, long resetSeq) {
        this.msgList = msgList;
        this.hasMore = hasMore;
        this.passback = passback;
        this.needResetSeq = needResetSeq;
        this.resetSeq = resetSeq;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.msgList = (ArrayList) jceInputStream.read(cache_msgList, 0, false);
        this.hasMore = jceInputStream.read(this.hasMore, 1, false);
        // passback becomes the bytes decoded from tag 2, or null when that tag is missing.
        this.passback = jceInputStream.read(cache_passback, 2, false);
        this.needResetSeq = jceInputStream.read(this.needResetSeq, 3, false);
        this.resetSeq = jceInputStream.read(this.resetSeq, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<MsgInfo> msgList = this.msgList;
        if (msgList != null) {
            jceOutputStream.write(msgList, 0);
        }
        // The int and long fields are written every time, so a 0 in hasMore or needResetSeq is
        // still present in the output.
        jceOutputStream.write(this.hasMore, 1);
        byte[] passback = this.passback;
        if (passback != null) {
            jceOutputStream.write(passback, 2);
        }
        jceOutputStream.write(this.needResetSeq, 3);
        jceOutputStream.write(this.resetSeq, 4);
    }
}
