/*
 * Carries a batch-delete command under Jce tags 0 to 4: the user id, the list of deleted message
 * ids, an optional latest readable message, a delete mask and the id of the deleted message with
 * the highest sequence. writeTo always emits the two longs and skips each reference field that is
 * null. readFrom reads the same tags back and uses the static cache fields as type templates for
 * the list and the nested MsgInfo.
 */
package taltalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.MsgInfo;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 批量删除
 */
public final class MsgCmdBatchDelMsg
        extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * 用户ID
     */
    public long uid = 0L;

    /**
     * 条目
     */
    @Nullable
    public ArrayList<String> vecMsgId = null;

    /**
     * 最新可读消息
     */
    @Nullable
    public MsgInfo lastReadableMsg = null;

    /**
     * 删除掩码
     */
    public long delMask = 0L;

    /**
     * 删除的最大seq的消息id
     */
    @Nullable
    public String strMaxSeqMsgId = "";

    public MsgCmdBatchDelMsg() {
    }

    public MsgCmdBatchDelMsg(final long uid) {
        this.uid = uid;
    }

    public MsgCmdBatchDelMsg(final long uid, final ArrayList<String> vecMsgId) {
        this.uid = uid;
        this.vecMsgId = vecMsgId;
    }

    public MsgCmdBatchDelMsg(final long uid, final ArrayList<String> vecMsgId, final MsgInfo lastReadableMsg) {
        this.uid = uid;
        this.vecMsgId = vecMsgId;
        this.lastReadableMsg = lastReadableMsg;
    }

    public MsgCmdBatchDelMsg(final long uid, final ArrayList<String> vecMsgId, final MsgInfo lastReadableMsg, final long delMask) {
        this.uid = uid;
        this.vecMsgId = vecMsgId;
        this.lastReadableMsg = lastReadableMsg;
        this.delMask = delMask;
    }

    public MsgCmdBatchDelMsg(final long uid, final ArrayList<String> vecMsgId, final MsgInfo lastReadableMsg, final long delMask, final String strMaxSeqMsgId) {
        this.uid = uid;
        this.vecMsgId = vecMsgId;
        this.lastReadableMsg = lastReadableMsg;
        this.delMask = delMask;
        this.strMaxSeqMsgId = strMaxSeqMsgId;
    }

    @Override
    public void readFrom(final JceInputStream _os) {
        this.uid = _os.read(this.uid, 0, false);
        // The decoder takes the element type from cache_vecMsgId, and the result is cast back to
        // ArrayList of strings.
        this.vecMsgId = (ArrayList<String>) _os.read(cache_vecMsgId, 1, false);
        // cache_lastReadableMsg tells the decoder to build a MsgInfo for tag 2.
        this.lastReadableMsg = (MsgInfo) _os.read(cache_lastReadableMsg, 2, false);
        this.delMask = _os.read(this.delMask, 3, false);
        this.strMaxSeqMsgId = _os.readString(4, false);
    }

    @Override
    public void writeTo(final JceOutputStream _os) {
        _os.write(this.uid, 0);
        // A null list, message or max-seq id is left out rather than written empty, so tags 1, 2
        // and 4 can each be absent for a reader.
        if (null != this.vecMsgId) {
            _os.write(this.vecMsgId, 1);
        }
        if (null != this.lastReadableMsg) {
            _os.write(this.lastReadableMsg, 2);
        }
        _os.write(this.delMask, 3);
        if (null != this.strMaxSeqMsgId) {
            _os.write(this.strMaxSeqMsgId, 4);
        }
    }

    static {
        // The single empty string is a template for the element type, not a real message id.
        cache_vecMsgId = new ArrayList<>();
        MsgCmdBatchDelMsg.cache_vecMsgId.add("");
    }

    public static ArrayList<String> cache_vecMsgId;

    static {
        // Both static blocks assign fields declared after them. Those declarations carry no
        // initializer, so the templates survive class initialization.
        cache_lastReadableMsg = new MsgInfo();
    }

    public static MsgInfo cache_lastReadableMsg;
}
