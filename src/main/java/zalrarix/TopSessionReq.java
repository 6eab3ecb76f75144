/*
 * Request carrying appConfig at tag 0, the session id string strSessionId at tag 1 and the long
 * uOpType at tag 2. writeTo omits appConfig or strSessionId when null but always sends uOpType.
 * readFrom reads the three tags back as optional.
 */
package zalrarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TopSessionReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public static AppConfig cache_appConfig = new AppConfig();

    @Nullable
    public AppConfig appConfig = null;
    @Nullable
    public String strSessionId = "";
    /**
     * Unlike modifyType in the session change request, this field is a long, so it goes through
     * the long read and write overloads.
     */
    public long uOpType = 0;


    public TopSessionReq() {
    }

    @Override
    public void readFrom(JceInputStream __jce_is) {
        appConfig = (AppConfig) __jce_is.read(cache_appConfig, 0, false);
        strSessionId = __jce_is.readString(1, false);
        uOpType = __jce_is.read(uOpType, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream __jce_os) {
        if (null != appConfig) {
            __jce_os.write(appConfig, 0);
        }
        if (null != strSessionId) {
            __jce_os.write(strSessionId, 1);
        }
        __jce_os.write(uOpType, 2);
    }

    public TopSessionReq(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public TopSessionReq(AppConfig appConfig, String strSessionId) {
        this.appConfig = appConfig;
        this.strSessionId = strSessionId;
    }

    public TopSessionReq(AppConfig appConfig, String strSessionId, long uOpType) {
        this.appConfig = appConfig;
        this.strSessionId = strSessionId;
        this.uOpType = uOpType;
    }
}
