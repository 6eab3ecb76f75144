/*
 * Carries three strings, busID, fileName and data, through JCE serialization under tags 0, 1 and
 * 2, and both readFrom and writeTo handle data as a String rather than a byte array. Constructors
 * default all three fields to empty strings. writeTo omits null fields, and readFrom reads the
 * tags back in the same ascending order.
 */
package dorraren;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PutImageReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public PutImageReq() {
        this.busID = "";
        this.fileName = "";
        this.data = "";
    }

    public PutImageReq(String busID) {
        this.busID = "";
        this.fileName = "";
        this.data = "";
        this.busID = busID;
    }

    public PutImageReq(String busID, String fileName) {
        this.busID = "";
        this.fileName = "";
        this.data = "";
        this.busID = busID;
        this.fileName = fileName;
    }

    /**
     * This full form sets every field, and passing null for data keeps tag 2 out of the output.
     */
    public PutImageReq(String busID, String fileName, String data) {
        this.busID = "";
        this.fileName = "";
        this.data = "";
        this.busID = busID;
        this.fileName = fileName;
        this.data = data;
    }

    @Nullable
    public String busID;
    @Nullable
    public String fileName;
    @Nullable
    public String data;

    @Override
    public void readFrom(JceInputStream input) {
        this.busID = input.readString(0, false);
        this.fileName = input.readString(1, false);
        this.data = input.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        if(this.busID != null) {
            output.write(this.busID, 0);
        }

        if(this.fileName != null) {
            output.write(this.fileName, 1);
        }

        if(this.data != null) {
            output.write(this.data, 2);
        }
    }
}
