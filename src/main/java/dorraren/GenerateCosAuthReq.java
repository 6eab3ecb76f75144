/*
 * Carries a request of three strings, busID, fileType and fileMD5, through JCE serialization under
 * tags 0, 1 and 2. Constructors seed each field with an empty string. writeTo emits the non-null
 * fields in tag order and readFrom reads the same tags back, so both methods must keep the same
 * numbering.
 */
package dorraren;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GenerateCosAuthReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public GenerateCosAuthReq() {
        this.busID = "";
        this.fileType = "";
        this.fileMD5 = "";
    }

    /**
     * Fields not taken keep their empty default, so new GenerateCosAuthReq("a") still writes tags
     * 1 and 2 as empty strings.
     */
    public GenerateCosAuthReq(String busID) {
        this.busID = "";
        this.fileType = "";
        this.fileMD5 = "";
        this.busID = busID;
    }

    public GenerateCosAuthReq(String busID, String fileType) {
        this.busID = "";
        this.fileType = "";
        this.fileMD5 = "";
        this.busID = busID;
        this.fileType = fileType;
    }

    public GenerateCosAuthReq(String busID, String fileType, String fileMD5) {
        this.busID = "";
        this.fileType = "";
        this.fileMD5 = "";
        this.busID = busID;
        this.fileType = fileType;
        this.fileMD5 = fileMD5;
    }

    @Nullable
    public String busID;
    @Nullable
    public String fileType;
    @Nullable
    public String fileMD5;

    @Override
    public void readFrom(JceInputStream input) {
        this.busID = input.readString(0, false);
        this.fileType = input.readString(1, false);
        this.fileMD5 = input.readString(2, false);
    }

    /**
     * A field set to null is skipped, so its tag is absent from the output.
     */
    @Override
    public void writeTo(JceOutputStream output) {
        if(this.busID != null) {
            output.write(this.busID, 0);
        }

        if(this.fileType != null) {
            output.write(this.fileType, 1);
        }

        if(this.fileMD5 != null) {
            output.write(this.fileMD5, 2);
        }
    }
}
