/*
 * Encodes a request made of an AppConfig, a message id string, a host uid and an int switch as JCE
 * tags 0 to 3. Object fields are written only when non-null, while the long and the int are always
 * written. readFrom treats every tag as optional.
 */
package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RevokeMsgReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    public static AppConfig cache_appConfig = new AppConfig();

    @Nullable
    public AppConfig appConfig = null;

    @Nullable
    public String msgId = "";

    public long hostUid = 0;

    public int cbSwitch = 0;

    public RevokeMsgReq() {
    }

    public RevokeMsgReq(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public RevokeMsgReq(AppConfig appConfig, String msgId) {
        this.appConfig = appConfig;
        this.msgId = msgId;
    }

    public RevokeMsgReq(AppConfig appConfig, String msgId, long hostUid) {
        this.appConfig = appConfig;
        this.msgId = msgId;
        this.hostUid = hostUid;
    }

    public RevokeMsgReq(AppConfig appConfig, String msgId, long hostUid, int cbSwitch) {
        this.appConfig = appConfig;
        this.msgId = msgId;
        this.hostUid = hostUid;
        this.cbSwitch = cbSwitch;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.appConfig = (AppConfig) jceInputStream.read(cache_appConfig, 0, false);
        this.msgId = jceInputStream.readString(1, false);
        // The current field value is passed as the fallback, so if tag 2 is absent, hostUid keeps
        // what it held before the call; the same holds for cbSwitch at tag 3.
        this.hostUid = jceInputStream.read(this.hostUid, 2, false);
        this.cbSwitch = jceInputStream.read(this.cbSwitch, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        AppConfig appConfig = this.appConfig;
        if (appConfig != null) {
            jceOutputStream.write(appConfig, 0);
        }
        String msgId = this.msgId;
        if (msgId != null) {
            jceOutputStream.write(msgId, 1);
        }
        // Primitives have no null state, so tags 2 and 3 are always present in the output, even
        // when their values are 0.
        jceOutputStream.write(this.hostUid, 2);
        jceOutputStream.write(this.cbSwitch, 3);
    }
}
