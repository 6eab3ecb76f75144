/*
 * Request with a page size, a passback, a gender value, an online flag and two more strings,
 * encoded in JCE under tags 0 to 5 in field order. Defaults come from the field initializers, so
 * each constructor overrides only a leading run of fields and leaves the rest at those defaults.
 * For example, new GetProfileGroupReq(20, "p") keeps iGender at 0, bIsOnline at true, and
 * deviceInfo and qua as empty strings.
 */
package torvidex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetProfileGroupReq extends JceStruct {
    public static int cache_iGender;
    private static final long serialVersionUID = 0;
    public long uPageSize = 0;
    @Nullable
    public String strPassback = "";
    public int iGender = 0;
    /**
     * Unlike the other fields, the online flag defaults to true, so a read with tag 3 absent keeps
     * true.
     */
    public boolean bIsOnline = true;
    @Nullable
    public String deviceInfo = "";
    @Nullable
    public String qua = "";

    /**
     * Relies entirely on the field initializers above.
     */
    public GetProfileGroupReq() {
    }

    public GetProfileGroupReq(long uPageSize) {
        this.uPageSize = uPageSize;
    }

    public GetProfileGroupReq(long uPageSize, String strPassback) {
        this.uPageSize = uPageSize;
        this.strPassback = strPassback;
    }

    public GetProfileGroupReq(long uPageSize, String strPassback, int iGender) {
        this.uPageSize = uPageSize;
        this.strPassback = strPassback;
        this.iGender = iGender;
    }

    public GetProfileGroupReq(long uPageSize, String strPassback, int iGender, boolean bIsOnline) {
        this.uPageSize = uPageSize;
        this.strPassback = strPassback;
        this.iGender = iGender;
        this.bIsOnline = bIsOnline;
    }

    public GetProfileGroupReq(long uPageSize, String strPassback, int iGender, boolean bIsOnline, String deviceInfo) {
        this.uPageSize = uPageSize;
        this.strPassback = strPassback;
        this.iGender = iGender;
        this.bIsOnline = bIsOnline;
        this.deviceInfo = deviceInfo;
    }

    public GetProfileGroupReq(long uPageSize, String strPassback, int iGender, boolean bIsOnline, String deviceInfo, String qua) {
        this.uPageSize = uPageSize;
        this.strPassback = strPassback;
        this.iGender = iGender;
        this.bIsOnline = bIsOnline;
        this.deviceInfo = deviceInfo;
        this.qua = qua;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        // The numeric and boolean reads fall back to the current field when their tag is absent,
        // while the three string reads replace their fields with the reader's result.
        this.uPageSize = inputStream.read(this.uPageSize, 0, false);
        this.strPassback = inputStream.readString(1, false);
        this.iGender = inputStream.read(this.iGender, 2, false);
        this.bIsOnline = inputStream.read(this.bIsOnline, 3, false);
        this.deviceInfo = inputStream.readString(4, false);
        this.qua = inputStream.readString(5, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        // uPageSize, iGender and bIsOnline are always written; each string tag is written only
        // when its field is non-null.
        outputStream.write(this.uPageSize, 0);
        String strPassback = this.strPassback;
        if (strPassback != null) {
            outputStream.write(strPassback, 1);
        }
        outputStream.write(this.iGender, 2);
        outputStream.write(this.bIsOnline, 3);
        String deviceInfo = this.deviceInfo;
        if (deviceInfo != null) {
            outputStream.write(deviceInfo, 4);
        }
        String qua = this.qua;
        if (qua != null) {
            outputStream.write(qua, 5);
        }
    }
}
