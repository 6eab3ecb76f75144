/*
 * Holds one photo record (picture id, URL, a long uTs, description and signature) and converts it
 * to and from the JCE tagged binary format. readFrom and writeTo use the same tags 0 to 4 for the
 * same fields, so a record written by one instance reads back into another.
 */
package syredor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Photo extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strPicId;
    @Nullable
    public String strUrl;
    public long uTs;
    @Nullable
    public String strDesc;
    @Nullable
    public String strPicSign;

    public Photo() {
        this.strPicId = "";
        this.strUrl = "";
        this.uTs = 0L;
        this.strDesc = "";
        this.strPicSign = "";
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strPicId = inputStream.readString(0, false);
        this.strUrl = inputStream.readString(1, false);
        // The current uTs is passed as the default, so if tag 2 is absent the field keeps its
        // prior value (0 after the no-arg constructor); false marks every tag as optional.
        this.uTs = inputStream.read(this.uTs, 2, false);
        this.strDesc = inputStream.readString(3, false);
        this.strPicSign = inputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Null strings are skipped rather than written, so the reader sees that tag as absent;
        // each tag number here must match the one in readFrom.
        if (this.strPicId != null) {
            outputStream.write(this.strPicId, 0);
        }
        if (this.strUrl != null) {
            outputStream.write(this.strUrl, 1);
        }
        outputStream.write(this.uTs, 2);
        if (this.strDesc != null) {
            outputStream.write(this.strDesc, 3);
        }
        if (this.strPicSign != null) {
            outputStream.write(this.strPicSign, 4);
        }
    }

    /**
     * Shorter constructors fill the fields they do not take with "" or 0L, so writeTo still emits
     * every tag; e.g. new Photo("a") writes tag 0 as "a", tag 2 as 0 and the rest as "".
     */
    public Photo(String strPicId) {
        this.strUrl = "";
        this.uTs = 0L;
        this.strDesc = "";
        this.strPicSign = "";
        this.strPicId = strPicId;
    }

    public Photo(String strPicId, String strUrl) {
        this.uTs = 0L;
        this.strDesc = "";
        this.strPicSign = "";
        this.strPicId = strPicId;
        this.strUrl = strUrl;
    }

    public Photo(String strPicId, String strUrl, long uTs) {
        this.strDesc = "";
        this.strPicSign = "";
        this.strPicId = strPicId;
        this.strUrl = strUrl;
        this.uTs = uTs;
    }

    public Photo(String strPicId, String strUrl, long uTs, String strDesc) {
        this.strPicSign = "";
        this.strPicId = strPicId;
        this.strUrl = strUrl;
        this.uTs = uTs;
        this.strDesc = strDesc;
    }

    public Photo(String strPicId, String strUrl, long uTs, String strDesc, String strPicSign) {
        this.strPicId = strPicId;
        this.strUrl = strUrl;
        this.uTs = uTs;
        this.strDesc = strDesc;
        this.strPicSign = strPicSign;
    }
}
