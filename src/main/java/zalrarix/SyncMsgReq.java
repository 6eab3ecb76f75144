/*
 * Request to pull messages: appConfig at tag 0, then the long mailSeq and the ints fromType and
 * activeType at tags 1 to 3. Only appConfig can be left out on the wire; the three numbers are
 * always written, so zeros are sent explicitly. readFrom reads the tags in the same ascending
 * order that writeTo writes them.
 */
package zalrarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SyncMsgReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public static AppConfig cache_appConfig = new AppConfig();

    @Nullable
    public AppConfig appConfig = null;
    /**
     * As a long, it is read and written through the overloads taking a long. Changing its type
     * would change which overload both methods call.
     */
    public long mailSeq = 0;
    public int fromType = 0;
    public int activeType = 0;


    public SyncMsgReq() {
    }

    @Override
    public void readFrom(JceInputStream __jce_is) {
        appConfig = (AppConfig) __jce_is.read(cache_appConfig, 0, false);
        mailSeq = __jce_is.read(mailSeq, 1, false);
        fromType = __jce_is.read(fromType, 2, false);
        // Like the other numeric reads, a missing tag 3 keeps the existing activeType, so a fresh
        // object reads as 0.
        activeType = __jce_is.read(activeType, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream __jce_os) {
        if (null != appConfig) {
            __jce_os.write(appConfig, 0);
        }
        __jce_os.write(mailSeq, 1);
        __jce_os.write(fromType, 2);
        __jce_os.write(activeType, 3);
    }

    public SyncMsgReq(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public SyncMsgReq(AppConfig appConfig, long mailSeq) {
        this.appConfig = appConfig;
        this.mailSeq = mailSeq;
    }

    public SyncMsgReq(AppConfig appConfig, long mailSeq, int fromType) {
        this.appConfig = appConfig;
        this.mailSeq = mailSeq;
        this.fromType = fromType;
    }

    public SyncMsgReq(AppConfig appConfig, long mailSeq, int fromType, int activeType) {
        this.appConfig = appConfig;
        this.mailSeq = mailSeq;
        this.fromType = fromType;
        this.activeType = activeType;
    }
}
