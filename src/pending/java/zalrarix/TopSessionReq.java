package zalrarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import y8.c_2;
import y8.d_2;

/**
 * Request with tags 0 to 2. Unlike modifyType in ModifySessionReq, uOpType at tag 2 is a long, and
 * it is always written.
 */
public final class TopSessionReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public static AppConfig cache_appConfig = new AppConfig();

    @Nullable
    public AppConfig appConfig = null;
    /**
     * This starts as an empty string, so tag 1 is written empty unless the field is set to null.
     */
    @Nullable
    public String strSessionId = "";
    public long uOpType = 0;


    public TopSessionReq() {
    }

    @Override
    public void readFrom(c_2 __jce_is) {
        appConfig = (AppConfig) __jce_is.g(cache_appConfig, 0, false);
        strSessionId = __jce_is.y(1, false);
        uOpType = __jce_is.f(uOpType, 2, false);
    }

    @Override
    public void writeTo(d_2 __jce_os) {
        if (null != appConfig) {
            __jce_os.k(appConfig, 0);
        }
        if (null != strSessionId) {
            __jce_os.m(strSessionId, 1);
        }
        __jce_os.j(uOpType, 2);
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
