/*
 * Carries a request that edits an existing message, encoded in the Jce tagged format: appConfig,
 * msgId, cas and modifyCustomData go to tags 0 to 3. readFrom and writeTo must keep the same tag
 * numbers for a round trip to work. Object fields are written only when non-null, while cas is
 * always written.
 */
package zalrarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ModifyMsgReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Prototype passed to the stream so it knows which struct type to decode at tag 0. It is
     * shared by every instance, so changing it affects every read.
     */
    public static AppConfig cache_appConfig = new AppConfig();
    public static Map<Integer, byte[]> cache_modifyCustomData = new HashMap<Integer, byte[]>();
    static {
        // Sample entry used as the type template when reading the map.
        cache_modifyCustomData.put(0, new byte[] {0});
    }

    @Nullable
    public AppConfig appConfig = null;
    @Nullable
    public String msgId = "";
    /**
     * Sent as tag 2 even when left at 0, because writeTo writes it without any check.
     */
    public int cas = 0;
    @Nullable
    public Map<Integer, byte[]> modifyCustomData = null;


    public ModifyMsgReq() {
    }

    @Override
    public void readFrom(JceInputStream __jce_is) {
        appConfig = (AppConfig) __jce_is.read(cache_appConfig, 0, false);
        msgId = __jce_is.readString(1, false);
        // Passing the current cas as the default means a missing tag 2 leaves the field unchanged,
        // which is 0 on a fresh object.
        cas = __jce_is.read(cas, 2, false);
        // The stream returns an untyped object, and the cast relies on the template's Integer keys
        // and byte[] values.
        modifyCustomData = (Map<Integer, byte[]>) __jce_is.read(cache_modifyCustomData, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream __jce_os) {
        if (null != appConfig) {
            __jce_os.write(appConfig, 0);
        }
        if (null != msgId) {
            __jce_os.write(msgId, 1);
        }
        __jce_os.write(cas, 2);
        if (null != modifyCustomData) {
            __jce_os.write(modifyCustomData, 3);
        }
    }

    public ModifyMsgReq(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public ModifyMsgReq(AppConfig appConfig, String msgId) {
        this.appConfig = appConfig;
        this.msgId = msgId;
    }

    public ModifyMsgReq(AppConfig appConfig, String msgId, int cas) {
        this.appConfig = appConfig;
        this.msgId = msgId;
        this.cas = cas;
    }

    public ModifyMsgReq(AppConfig appConfig, String msgId, int cas, Map<Integer, byte[]> modifyCustomData) {
        this.appConfig = appConfig;
        this.msgId = msgId;
        this.cas = cas;
        this.modifyCustomData = modifyCustomData;
    }
}
