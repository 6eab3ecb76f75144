/*
 * Requests messages by index in one batch: an AppConfig at tag 0, a list of MsgIndexParam entries
 * at tag 1, a readPrimary flag at tag 2, a host uid at tag 3 and an index rule string at tag 4.
 * Writing emits tags in ascending order and skips each null reference. Reading fills the fields
 * back, using the static cache prototypes for the struct type and the list element type.
 */
package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;
import renvenex.MsgIndexParam;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchGetMsgByIndexReq extends JceStruct {
    @Nullable
    public AppConfig appConfig = null;
    public static AppConfig cache_appConfig = new AppConfig();
    @Nullable
    public ArrayList<MsgIndexParam> msgIdxs = null;
    /**
     * The list prototype gets one sample element in the static block, because the reader takes the
     * element type from that sample; it is public and static, so every instance decodes through
     * the same list.
     */
    public static ArrayList<MsgIndexParam> cache_msgIdxs = new ArrayList<>();
    /**
     * Defaults to true, and every constructor that omits it also sets true, so a caller must pass
     * false explicitly to change it.
     */
    public boolean readPrimary = true;
    public long hostUid = 0;
    @Nullable
    public String idxRule = "";
    private static final long serialVersionUID = 0;

    static {
        // Sample element so the reader knows the list's element type
        cache_msgIdxs.add(new MsgIndexParam());
    }

    public BatchGetMsgByIndexReq() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.appConfig = (AppConfig) jceInputStream.read(cache_appConfig, 0, false);
        this.msgIdxs = (ArrayList) jceInputStream.read(cache_msgIdxs, 1, false);
        this.readPrimary = jceInputStream.read(this.readPrimary, 2, false);
        this.hostUid = jceInputStream.read(this.hostUid, 3, false);
        // readString takes no fallback value, so unlike the primitives, idxRule after reading
        // depends only on the stream and not on the field's current value.
        this.idxRule = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        AppConfig appConfig = this.appConfig;
        if (appConfig != null) {
            jceOutputStream.write(appConfig, 0);
        }
        ArrayList<MsgIndexParam> msgIdxs = this.msgIdxs;
        if (msgIdxs != null) {
            jceOutputStream.write(msgIdxs, 1);
        }
        jceOutputStream.write(this.readPrimary, 2);
        jceOutputStream.write(this.hostUid, 3);
        String idxRule = this.idxRule;
        if (idxRule != null) {
            jceOutputStream.write(idxRule, 4);
        }
    }

    /**
     * The shorter constructors set each omitted field to the same default as its field
     * initialiser: readPrimary true, hostUid 0, idxRule empty and msgIdxs null.
     */
    public BatchGetMsgByIndexReq(AppConfig appConfig) {
        this.msgIdxs = null;
        this.readPrimary = true;
        this.hostUid = 0;
        this.idxRule = "";
        this.appConfig = appConfig;
    }

    public BatchGetMsgByIndexReq(AppConfig appConfig, ArrayList<MsgIndexParam> msgIdxs) {
        this.readPrimary = true;
        this.hostUid = 0;
        this.idxRule = "";
        this.appConfig = appConfig;
        this.msgIdxs = msgIdxs;
    }

    public BatchGetMsgByIndexReq(AppConfig appConfig, ArrayList<MsgIndexParam> msgIdxs, boolean readPrimary) {
        this.hostUid = 0;
        this.idxRule = "";
        this.appConfig = appConfig;
        this.msgIdxs = msgIdxs;
        this.readPrimary = readPrimary;
    }

    public BatchGetMsgByIndexReq(AppConfig appConfig, ArrayList<MsgIndexParam> msgIdxs, boolean readPrimary, long hostUid) {
        this.idxRule = "";
        this.appConfig = appConfig;
        this.msgIdxs = msgIdxs;
        this.readPrimary = readPrimary;
        this.hostUid = hostUid;
    }

    public BatchGetMsgByIndexReq(AppConfig appConfig, ArrayList<MsgIndexParam> msgIdxs, boolean readPrimary, long hostUid, String idxRule) {
        this.appConfig = appConfig;
        this.msgIdxs = msgIdxs;
        this.readPrimary = readPrimary;
        this.hostUid = hostUid;
        this.idxRule = idxRule;
    }
}
