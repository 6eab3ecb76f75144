/*
 * Reply to a message pull carrying up to seven tagged fields: the MsgInfo list at tag 0, hasMore
 * at 1, passback bytes at 2, needResetSeq at 3, resetSeq at 4, svrTs at 5 and intervalMs at 6.
 * writeTo skips msgList and passback when null and always writes the five numbers. readFrom
 * decodes all seven in tag order using the static list and byte templates. The constructors taking
 * one to seven arguments each fill a growing prefix of these fields and leave the rest at their
 * defaults.
 */
package zalrarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.MsgInfo;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SyncMsgRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public static ArrayList<MsgInfo> cache_msgList = new ArrayList<MsgInfo>();
    static {
        // Sample element used as the type template when reading the list.
        cache_msgList.add(new MsgInfo());
    }
    /**
     * Byte-array template passed to the stream when reading tag 2, shared by all instances.
     */
    public static byte[] cache_passback;
    static {
        cache_passback = new byte[1];
        cache_passback[0] = 0;
    }

    @Nullable
    public ArrayList<MsgInfo> msgList = null;
    /**
     * Like the other numeric fields, it is written even when 0, so an explicit 0 and an untouched
     * default look the same on the wire.
     */
    public int hasMore = 0;
    @Nullable
    public byte[] passback = null;
    public int needResetSeq = 0;
    public long resetSeq = 0;
    public long svrTs = 0;
    public long intervalMs = 0;


    public SyncMsgRsp() {
    }

    @Override
    public void readFrom(JceInputStream __jce_is) {
        // The unchecked cast is sound only while cache_msgList holds MsgInfo elements.
        msgList = (ArrayList<MsgInfo>) __jce_is.read(cache_msgList, 0, false);
        hasMore = __jce_is.read(hasMore, 1, false);
        // Unlike the list read, no cast is needed because the byte-array overload already returns
        // byte[].
        passback = __jce_is.read(cache_passback, 2, false);
        needResetSeq = __jce_is.read(needResetSeq, 3, false);
        resetSeq = __jce_is.read(resetSeq, 4, false);
        svrTs = __jce_is.read(svrTs, 5, false);
        intervalMs = __jce_is.read(intervalMs, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream __jce_os) {
        if (null != msgList) {
            __jce_os.write(msgList, 0);
        }
        __jce_os.write(hasMore, 1);
        if (null != passback) {
            __jce_os.write(passback, 2);
        }
        __jce_os.write(needResetSeq, 3);
        __jce_os.write(resetSeq, 4);
        __jce_os.write(svrTs, 5);
        __jce_os.write(intervalMs, 6);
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

    public SyncMsgRsp(ArrayList<MsgInfo> msgList, int hasMore, byte[] passback, int needResetSeq, long resetSeq, long svrTs) {
        this.msgList = msgList;
        this.hasMore = hasMore;
        this.passback = passback;
        this.needResetSeq = needResetSeq;
        this.resetSeq = resetSeq;
        this.svrTs = svrTs;
    }

    /**
     * The only constructor that sets intervalMs; the shorter ones leave it and any later fields at
     * 0.
     */
    public SyncMsgRsp(ArrayList<MsgInfo> msgList, int hasMore, byte[] passback, int needResetSeq, long resetSeq, long svrTs, long intervalMs) {
        this.msgList = msgList;
        this.hasMore = hasMore;
        this.passback = passback;
        this.needResetSeq = needResetSeq;
        this.resetSeq = resetSeq;
        this.svrTs = svrTs;
        this.intervalMs = intervalMs;
    }
}
