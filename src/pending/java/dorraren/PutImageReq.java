package dorraren;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Tags 0 to 2 must equal those in writeTo and on the peer. data is carried as a String, not bytes,
 * under tag 2.
 */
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
    public void readFrom(c_2 input) {
        this.busID = input.y(0, false);
        this.fileName = input.y(1, false);
        this.data = input.y(2, false);
    }

    /**
     * A field is left out only when null. An empty string from the defaults is still written with
     * its tag.
     */
    @Override
    public void writeTo(d_2 output) {
        if(this.busID != null) {
            output.m(this.busID, 0);
        }

        if(this.fileName != null) {
            output.m(this.fileName, 1);
        }

        if(this.data != null) {
            output.m(this.data, 2);
        }
    }
}
