/*
 * Request to revoke a message, holding appConfig at tag 0 and msgId at tag 1. Both are optional on
 * the wire, since writeTo drops either when null and readFrom reads them without requiring them.
 */
package zalrarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RevokeMsgReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Type template for decoding the tag-0 struct, shared across every instance of the class.
     */
    public static AppConfig cache_appConfig = new AppConfig();

    @Nullable
    public AppConfig appConfig = null;
    @Nullable
    public String msgId = "";


    public RevokeMsgReq() {
    }

    @Override
    public void readFrom(JceInputStream __jce_is) {
        appConfig = (AppConfig) __jce_is.read(cache_appConfig, 0, false);
        msgId = __jce_is.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream __jce_os) {
        if (null != appConfig) {
            __jce_os.write(appConfig, 0);
        }
        if (null != msgId) {
            __jce_os.write(msgId, 1);
        }
    }

    public RevokeMsgReq(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public RevokeMsgReq(AppConfig appConfig, String msgId) {
        this.appConfig = appConfig;
        this.msgId = msgId;
    }
}
