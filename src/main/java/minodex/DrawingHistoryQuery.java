/*
 * Holds the query key for a past drawing: a user picture string under tag 0 and a style id string
 * under tag 1, both optional. DrawingQueryReq carries it as its tag 2 field.
 */
package minodex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class DrawingHistoryQuery extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strUserPic;
    @Nullable
    public String strStyleId;

    @Override
    public void readFrom(JceInputStream inputStream) {
        // readString gives null for an absent tag, which replaces the empty-string defaults set by
        // the constructors.
        this.strUserPic = inputStream.readString(0, false);
        this.strStyleId = inputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Null strings are skipped rather than written, so the matching tag is absent for a
        // reader.
        if (this.strUserPic != null) {
            outputStream.write(this.strUserPic, 0);
        }

        if (this.strStyleId != null) {
            outputStream.write(this.strStyleId, 1);
        }

    }


    public DrawingHistoryQuery() {
        this.strUserPic = "";
        this.strStyleId = "";
    }

    public DrawingHistoryQuery(String strUserPic) {
        this.strStyleId = "";
        this.strUserPic = strUserPic;
    }

    public DrawingHistoryQuery(String strUserPic, String strStyleId) {
        this.strUserPic = strUserPic;
        this.strStyleId = strStyleId;
    }
}
