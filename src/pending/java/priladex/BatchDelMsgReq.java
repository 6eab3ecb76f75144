package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import java.util.ArrayList;

import y8.JceInputStream;
import y8.JceOutputStream;

public final class BatchDelMsgReq extends JceStruct {
    @Nullable
    public AppConfig appConfig = null;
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
        this.appConfig = (AppConfig) jceInputStream.g(cache_appConfig, 0, false);
        this.hostUid = jceInputStream.f(this.hostUid, 1, false);
        this.vecMsgId = (ArrayList) jceInputStream.h(cache_vecMsgId, 2, false);
        this.cbSwitch = jceInputStream.e(this.cbSwitch, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        AppConfig appConfig = this.appConfig;
        if (appConfig != null) {
            jceOutputStream.k(appConfig, 0);
        }
        jceOutputStream.j(this.hostUid, 1);
        ArrayList<String> vecMsgId = this.vecMsgId;
        if (vecMsgId != null) {
            jceOutputStream.n(vecMsgId, 2);
        }
        jceOutputStream.i(this.cbSwitch, 3);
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
