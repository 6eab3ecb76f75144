/*
 * Carries the picture id, URL and description of a photo to add, encoded as optional JCE tags 0, 1
 * and 2. readFrom and writeTo must keep the same tag for each field, or data written by one side
 * lands in the wrong field on the other.
 */
package syredor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PhotoAddInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strPicId;
    @Nullable
    public String strUrl;
    @Nullable
    public String strDesc;

    public PhotoAddInfo() {
        this.strPicId = "";
        this.strUrl = "";
        this.strDesc = "";
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strPicId = inputStream.readString(0, false);
        this.strUrl = inputStream.readString(1, false);
        this.strDesc = inputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // A null field writes no tag at all, while the constructors' "" default still writes an
        // empty string.
        if (this.strPicId != null) {
            outputStream.write(this.strPicId, 0);
        }
        if (this.strUrl != null) {
            outputStream.write(this.strUrl, 1);
        }
        if (this.strDesc != null) {
            outputStream.write(this.strDesc, 2);
        }
    }

    /**
     * Fields not passed in are set to "" rather than left null, so they are still written.
     */
    public PhotoAddInfo(String strPicId) {
        this.strUrl = "";
        this.strDesc = "";
        this.strPicId = strPicId;
    }

    public PhotoAddInfo(String strPicId, String strUrl) {
        this.strDesc = "";
        this.strPicId = strPicId;
        this.strUrl = strUrl;
    }

    public PhotoAddInfo(String strPicId, String strUrl, String strDesc) {
        this.strPicId = strPicId;
        this.strUrl = strUrl;
        this.strDesc = strDesc;
    }
}
