/*
 * Carries the picture id, URL and description for an update, encoded as optional JCE tags 0, 1 and
 * 2. readFrom and writeTo use the same tag for each field, so reordering them would misplace data
 * on the other side.
 */
package syredor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PhotoUpdateInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strPicId;
    @Nullable
    public String strUrl;
    @Nullable
    public String strDesc;

    public PhotoUpdateInfo() {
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
        // A null string is not written at all, unlike "" which is sent as an empty value.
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
     * Fields not passed in are set to "", not null, so writeTo still emits them.
     */
    public PhotoUpdateInfo(String strPicId) {
        this.strUrl = "";
        this.strDesc = "";
        this.strPicId = strPicId;
    }

    public PhotoUpdateInfo(String strPicId, String strUrl) {
        this.strDesc = "";
        this.strPicId = strPicId;
        this.strUrl = strUrl;
    }

    public PhotoUpdateInfo(String strPicId, String strUrl, String strDesc) {
        this.strPicId = strPicId;
        this.strUrl = strUrl;
        this.strDesc = strDesc;
    }
}
