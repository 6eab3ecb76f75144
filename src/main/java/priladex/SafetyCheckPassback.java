/*
 * Packs a message id, a type and subtype pair of ints, and an AppConfig into JCE tags 0 to 3, in
 * the same order on the read and write side. The string and the AppConfig are optional and skipped
 * when null. The two ints are always written.
 */
package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SafetyCheckPassback extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * Used by readFrom only to give the reader the AppConfig type for tag 3.
     */
    public static AppConfig cache_appConfig = new AppConfig();

    @Nullable
    public String msgId = "";

    public int msgType = 0;

    public int msgSubType = 0;

    @Nullable
    public AppConfig appConfig = null;

    public SafetyCheckPassback() {
    }

    public SafetyCheckPassback(String msgId) {
        this.msgId = msgId;
    }

    public SafetyCheckPassback(String msgId, int msgType) {
        this.msgId = msgId;
        this.msgType = msgType;
    }

    public SafetyCheckPassback(String msgId, int msgType, int msgSubType) {
        this.msgId = msgId;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
    }

    public SafetyCheckPassback(String msgId, int msgType, int msgSubType, AppConfig appConfig) {
        this.msgId = msgId;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.appConfig = appConfig;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.msgId = jceInputStream.readString(0, false);
        // Passing the current value as the fallback means an absent tag 1 or 2 leaves msgType or
        // msgSubType untouched, for example still 0 on a freshly built instance.
        this.msgType = jceInputStream.read(this.msgType, 1, false);
        this.msgSubType = jceInputStream.read(this.msgSubType, 2, false);
        this.appConfig = (AppConfig) jceInputStream.read(cache_appConfig, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String msgId = this.msgId;
        if (msgId != null) {
            jceOutputStream.write(msgId, 0);
        }
        jceOutputStream.write(this.msgType, 1);
        jceOutputStream.write(this.msgSubType, 2);
        AppConfig appConfig = this.appConfig;
        if (appConfig != null) {
            jceOutputStream.write(appConfig, 3);
        }
    }
}
