/*
 * JCE struct for one picture drawing record: picture URL, order id, creation timestamp, status,
 * update timestamp and failure code, on tags 0 to 5. StyleDrawing holds two of these, one for the
 * base picture and one for the upgrade picture. writeTo skips the two strings when null but always
 * writes the four numeric fields, and readFrom reads them back in the same tag order.
 */
package raltarel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PicDrawing extends JceStruct {
    public static int cache_status;
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strPicUrl = "";
    @Nullable
    public String strOrderId = "";
    public long createTs = 0L;
    public int status = 0;
    public long updateTs = 0L;
    public int failCode = 0;

    /**
     * By default the strings are empty and every number is zero, and the constructors fill
     * prefixes of the fields in tag order.
     */
    public PicDrawing() {
    }

    public PicDrawing(String strPicUrl) {
        this.strPicUrl = strPicUrl;
    }

    public PicDrawing(String strPicUrl, String strOrderId) {
        this.strPicUrl = strPicUrl;
        this.strOrderId = strOrderId;
    }

    public PicDrawing(String strPicUrl, String strOrderId, long createTs) {
        this.strPicUrl = strPicUrl;
        this.strOrderId = strOrderId;
        this.createTs = createTs;
    }

    public PicDrawing(String strPicUrl, String strOrderId, long createTs, int status) {
        this.strPicUrl = strPicUrl;
        this.strOrderId = strOrderId;
        this.createTs = createTs;
        this.status = status;
    }

    public PicDrawing(String strPicUrl, String strOrderId, long createTs, int status, long updateTs) {
        this.strPicUrl = strPicUrl;
        this.strOrderId = strOrderId;
        this.createTs = createTs;
        this.status = status;
        this.updateTs = updateTs;
    }

    public PicDrawing(String strPicUrl, String strOrderId, long createTs, int status, long updateTs, int failCode) {
        this.strPicUrl = strPicUrl;
        this.strOrderId = strOrderId;
        this.createTs = createTs;
        this.status = status;
        this.updateTs = updateTs;
        this.failCode = failCode;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // The two strings take readString's result outright, while each of the four numeric reads
        // passes the current value as its fallback for a missing tag.
        this.strPicUrl = input.readString(0, false);
        this.strOrderId = input.readString(1, false);
        this.createTs = input.read(this.createTs, 2, false);
        this.status = input.read(this.status, 3, false);
        this.updateTs = input.read(this.updateTs, 4, false);
        this.failCode = input.read(this.failCode, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        // A null string is left out, so that tag is absent for readers, but an empty string is
        // still written.
        String value = this.strPicUrl;
        if (value != null) {
            output.write(value, 0);
        }

        value = this.strOrderId;
        if (value != null) {
            output.write(value, 1);
        }

        // Timestamps, status and failCode are written unconditionally, so zero values are sent
        // explicitly.
        output.write(this.createTs, 2);
        output.write(this.status, 3);
        output.write(this.updateTs, 4);
        output.write(this.failCode, 5);
    }
}
