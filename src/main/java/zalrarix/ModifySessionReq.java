/*
 * Request to change a session, encoded as Jce fields: appConfig at tag 0, sessionId at tag 1 and
 * modifyType at tag 2. writeTo skips appConfig or sessionId when null but always emits modifyType.
 * readFrom decodes the same tags so both sides stay in step.
 */
package zalrarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ModifySessionReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public static AppConfig cache_appConfig = new AppConfig();

    @Nullable
    public AppConfig appConfig = null;
    @Nullable
    public String sessionId = "";
    /**
     * No range check is applied here: any int is written as is, and a missing tag on read keeps
     * the value already held.
     */
    public int modifyType = 0;


    public ModifySessionReq() {
    }

    @Override
    public void readFrom(JceInputStream __jce_is) {
        appConfig = (AppConfig) __jce_is.read(cache_appConfig, 0, false);
        sessionId = __jce_is.readString(1, false);
        modifyType = __jce_is.read(modifyType, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream __jce_os) {
        if (null != appConfig) {
            __jce_os.write(appConfig, 0);
        }
        if (null != sessionId) {
            __jce_os.write(sessionId, 1);
        }
        __jce_os.write(modifyType, 2);
    }

    public ModifySessionReq(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public ModifySessionReq(AppConfig appConfig, String sessionId) {
        this.appConfig = appConfig;
        this.sessionId = sessionId;
    }

    public ModifySessionReq(AppConfig appConfig, String sessionId, int modifyType) {
        this.appConfig = appConfig;
        this.sessionId = sessionId;
        this.modifyType = modifyType;
    }
}
