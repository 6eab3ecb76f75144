/*
 * Carries a batch message-deletion request in JCE tagged form: an AppConfig at tag 0, a host uid
 * at tag 1, a list of string message ids at tag 2 and an int switch at tag 3. readFrom and writeTo
 * use the same tag numbers, so a struct written by one side decodes field for field on the other.
 * The static cache fields give the reader sample types to decode into.
 */
package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchDelMsgReq extends JceStruct {
    @Nullable
    public AppConfig appConfig = null;
    /**
     * Shared prototype passed to the reader so it knows which struct type to build for tag 0; it
     * is public and static, so changing it affects decoding for every instance.
     */
    public static AppConfig cache_appConfig = new AppConfig();
    public long hostUid = 0;
    @Nullable
    public ArrayList<String> vecMsgId = null;
    public static ArrayList<String> cache_vecMsgId;
    public int cbSwitch = 0;
    private static final long serialVersionUID = 0;

    static {
        // Sample element so the reader knows the list's element type
        cache_vecMsgId = new ArrayList<>();
        cache_vecMsgId.add("");
    }

    public BatchDelMsgReq() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The false flag marks each field as optional; for the primitives the current value is
        // passed in and serves as the fallback when the tag is missing.
        this.appConfig = (AppConfig) jceInputStream.read(cache_appConfig, 0, false);
        this.hostUid = jceInputStream.read(this.hostUid, 1, false);
        this.vecMsgId = (ArrayList) jceInputStream.read(cache_vecMsgId, 2, false);
        this.cbSwitch = jceInputStream.read(this.cbSwitch, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null reference fields are skipped rather than written, while the two primitives are
        // always written; for example, a default-constructed request with only hostUid=7 set
        // writes tag 1 as 7 and tag 3 as 0, and nothing for tags 0 and 2.
        AppConfig appConfig = this.appConfig;
        if (appConfig != null) {
            jceOutputStream.write(appConfig, 0);
        }
        jceOutputStream.write(this.hostUid, 1);
        ArrayList<String> vecMsgId = this.vecMsgId;
        if (vecMsgId != null) {
            jceOutputStream.write(vecMsgId, 2);
        }
        jceOutputStream.write(this.cbSwitch, 3);
    }

    public BatchDelMsgReq(AppConfig appConfig) {
        this.hostUid = 0;
        this.vecMsgId = null;
        this.cbSwitch = 0;
        this.appConfig = appConfig;
    }

    public BatchDelMsgReq(AppConfig appConfig, long hostUid) {
        this.vecMsgId = null;
        this.cbSwitch = 0;
        this.appConfig = appConfig;
        this.hostUid = hostUid;
    }

    public BatchDelMsgReq(AppConfig appConfig, long hostUid, ArrayList<String> vecMsgId) {
        this.cbSwitch = 0;
        this.appConfig = appConfig;
        this.hostUid = hostUid;
        this.vecMsgId = vecMsgId;
    }

    public BatchDelMsgReq(AppConfig appConfig, long hostUid, ArrayList<String> vecMsgId, int cbSwitch) {
        this.appConfig = appConfig;
        this.hostUid = hostUid;
        this.vecMsgId = vecMsgId;
        this.cbSwitch = cbSwitch;
    }
}
