/*
 * Groups the common header of a bill check: an AppConfig, the operator uid, a qua string, device
 * info and the bill generation time, encoded as JCE tags 0 to 4. writeTo skips the reference
 * fields appConfig, qua and deviceInfo when they are null, while the two longs are always written.
 * readFrom decodes the same tags as optional, with the static cache_appConfig naming the struct
 * type for tag 0. MsgCheckBill embeds this struct as its own tag 0.
 */
package zentalin;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

public final class CheckBillComm extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public AppConfig appConfig = null;

    /**
     * 操作人uid
     */
    public long opUid = 0L;

    /**
     * 业务方qua
     */
    @Nullable
    public String qua = "";

    /**
     * 设备信息
     */
    @Nullable
    public String deviceInfo = "";

    /**
     * 账单生成时间
     */
    public long billTime = 0L;

    /**
     * The constructors add arguments in tag order, from appConfig alone up to all five fields;
     * omitted fields keep their declared defaults.
     */
    public CheckBillComm() {

    }

    public CheckBillComm(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public CheckBillComm(AppConfig appConfig, long opUid) {
        this.appConfig = appConfig;
        this.opUid = opUid;
    }

    public CheckBillComm(AppConfig appConfig, long opUid, String qua) {
        this.appConfig = appConfig;
        this.opUid = opUid;
        this.qua = qua;
    }

    public CheckBillComm(AppConfig appConfig, long opUid, String qua, String deviceInfo) {
        this.appConfig = appConfig;
        this.opUid = opUid;
        this.qua = qua;
        this.deviceInfo = deviceInfo;
    }

    public CheckBillComm(AppConfig appConfig, long opUid, String qua, String deviceInfo, long billTime) {
        this.appConfig = appConfig;
        this.opUid = opUid;
        this.qua = qua;
        this.deviceInfo = deviceInfo;
        this.billTime = billTime;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // appConfig is the only field whose default is null, so a default-constructed instance
        // writes tags 1 to 4 only.
        if (null != this.appConfig) {
            jceOutputStream.write(this.appConfig, 0);
        }
        jceOutputStream.write(this.opUid, 1);
        if (null != this.qua) {
            jceOutputStream.write(this.qua, 2);
        }
        if (null != this.deviceInfo) {
            jceOutputStream.write(this.deviceInfo, 3);
        }
        jceOutputStream.write(this.billTime, 4);
    }

    /**
     * Shared static template for decoding tag 0, common to every instance.
     */
    public static AppConfig cache_appConfig = new AppConfig();

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.appConfig = (AppConfig) jceInputStream.read(cache_appConfig, 0, false);
        this.opUid = jceInputStream.read(this.opUid, 1, false);
        this.qua = jceInputStream.readString(2, false);
        this.deviceInfo = jceInputStream.readString(3, false);
        // billTime keeps its current value when tag 4 is absent, as opUid does for tag 1.
        this.billTime = jceInputStream.read(this.billTime, 4, false);
    }
}
