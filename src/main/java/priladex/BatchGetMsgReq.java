/*
 * Requests a batch of messages by string id: an AppConfig at tag 0, the id list at tag 1,
 * readPrimary at tag 2 and the host uid at tag 3. The layout matches the by-index request, except
 * that the ids are plain strings and there is no tag 4 rule. Reference fields are written only
 * when non-null; the primitives are always written.
 */
package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchGetMsgReq extends JceStruct {
    @Nullable
    public AppConfig appConfig = null;
    public static AppConfig cache_appConfig = new AppConfig();
    @Nullable
    public ArrayList<String> msgIds = null;
    public static ArrayList<String> cache_msgIds;
    public boolean readPrimary = true;
    public long hostUid = 0;
    private static final long serialVersionUID = 0;

    static {
        // Sample element so the reader knows the list's element type
        cache_msgIds = new ArrayList<>();
        // The empty string is only a type sample for the list reader; writeTo never reads this
        // cache, so it is not part of any encoded request.
        cache_msgIds.add("");
    }

    public BatchGetMsgReq() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.appConfig = (AppConfig) jceInputStream.read(cache_appConfig, 0, false);
        this.msgIds = (ArrayList) jceInputStream.read(cache_msgIds, 1, false);
        this.readPrimary = jceInputStream.read(this.readPrimary, 2, false);
        this.hostUid = jceInputStream.read(this.hostUid, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        AppConfig appConfig = this.appConfig;
        if (appConfig != null) {
            jceOutputStream.write(appConfig, 0);
        }
        ArrayList<String> msgIds = this.msgIds;
        if (msgIds != null) {
            jceOutputStream.write(msgIds, 1);
        }
        // Both primitives go out on every write, so the encoding always carries readPrimary and
        // hostUid, even when they hold their defaults of true and 0.
        jceOutputStream.write(this.readPrimary, 2);
        jceOutputStream.write(this.hostUid, 3);
    }

    public BatchGetMsgReq(AppConfig appConfig) {
        this.msgIds = null;
        this.readPrimary = true;
        this.hostUid = 0;
        this.appConfig = appConfig;
    }

    public BatchGetMsgReq(AppConfig appConfig, ArrayList<String> msgIds) {
        this.readPrimary = true;
        this.hostUid = 0;
        this.appConfig = appConfig;
        this.msgIds = msgIds;
    }

    public BatchGetMsgReq(AppConfig appConfig, ArrayList<String> msgIds, boolean readPrimary) {
        this.hostUid = 0;
        this.appConfig = appConfig;
        this.msgIds = msgIds;
        this.readPrimary = readPrimary;
    }

    public BatchGetMsgReq(AppConfig appConfig, ArrayList<String> msgIds, boolean readPrimary, long hostUid) {
        this.appConfig = appConfig;
        this.msgIds = msgIds;
        this.readPrimary = readPrimary;
        this.hostUid = hostUid;
    }
}
