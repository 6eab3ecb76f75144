/*
 * Wraps an option change as a JCE struct: AppConfig at tag 0, hostUid and optType at tags 1 and 2,
 * and IMOptionInfo at tag 3. The two static templates are handed to readFrom so the stream knows
 * which struct types to build. writeTo skips whichever struct field is null, while the two longs
 * are always sent.
 */
package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;
import renvenex.IMOptionInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SetOptionReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public static AppConfig cache_appConfig;
    public static IMOptionInfo cache_optInfo;
    @Nullable
    public AppConfig appConfig = null;
    public long hostUid = 0;
    public long optType = 0;
    @Nullable
    public IMOptionInfo optInfo = null;

    static {
        cache_appConfig = new AppConfig();
        cache_optInfo = new IMOptionInfo();
    }

    public SetOptionReq() {
    }

    public SetOptionReq(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public SetOptionReq(AppConfig appConfig, long hostUid) {
        this.appConfig = appConfig;
        this.hostUid = hostUid;
    }

    public SetOptionReq(AppConfig appConfig, long hostUid, long optType) {
        this.appConfig = appConfig;
        this.hostUid = hostUid;
        this.optType = optType;
    }

    public SetOptionReq(AppConfig appConfig, long hostUid, long optType, IMOptionInfo optInfo) {
        this.appConfig = appConfig;
        this.hostUid = hostUid;
        this.optType = optType;
        this.optInfo = optInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reading goes in ascending tag order, as writeTo does. A missing tag 0 or 3 yields null
        // rather than the template, and missing longs keep their current values.
        this.appConfig = (AppConfig) jceInputStream.read(cache_appConfig, 0, false);
        this.hostUid = jceInputStream.read(this.hostUid, 1, false);
        this.optType = jceInputStream.read(this.optType, 2, false);
        this.optInfo = (IMOptionInfo) jceInputStream.read(cache_optInfo, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        AppConfig appConfig = this.appConfig;
        if (appConfig != null) {
            jceOutputStream.write(appConfig, 0);
        }
        // Both longs are written even when they are zero, so a reader always finds tags 1 and 2.
        jceOutputStream.write(this.hostUid, 1);
        jceOutputStream.write(this.optType, 2);
        IMOptionInfo optInfo = this.optInfo;
        if (optInfo != null) {
            jceOutputStream.write(optInfo, 3);
        }
    }
}
