/*
 * Result record for a picture drawing, under JCE tags 0 to 6. It holds URL, signature and order id
 * strings, an int status and fail code, a fail message and a long hit count. readFrom reads the
 * tags in ascending order, and writeTo writes them in the same order, omitting only null strings.
 * All tags are optional on read, and the numeric ones keep their current value when absent.
 */
package minodex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PicDrawing extends JceStruct {
    public static int cache_status = 0;
    private static final long serialVersionUID = 0;
    @Nullable
    public String strPicUrl = "";
    @Nullable
    public String strPicSign = "";
    @Nullable
    public String strOrderId = "";
    public int status = 0;
    public int failCode = 0;
    @Nullable
    public String failMsg = "";
    public long uHit = 0;

    public PicDrawing() {
    }

    /**
     * The constructors extend one field at a time in tag order, from the URL alone up to all
     * seven. Unspecified strings stay empty and numbers stay 0.
     */
    public PicDrawing(String strPicUrl) {
        this.strPicUrl = strPicUrl;
    }

    public PicDrawing(String strPicUrl, String strPicSign) {
        this.strPicUrl = strPicUrl;
        this.strPicSign = strPicSign;
    }

    public PicDrawing(String strPicUrl, String strPicSign, String strOrderId) {
        this.strPicUrl = strPicUrl;
        this.strPicSign = strPicSign;
        this.strOrderId = strOrderId;
    }

    public PicDrawing(String strPicUrl, String strPicSign, String strOrderId, int status) {
        this.strPicUrl = strPicUrl;
        this.strPicSign = strPicSign;
        this.strOrderId = strOrderId;
        this.status = status;
    }

    public PicDrawing(String strPicUrl, String strPicSign, String strOrderId, int status, int failCode) {
        this.strPicUrl = strPicUrl;
        this.strPicSign = strPicSign;
        this.strOrderId = strOrderId;
        this.status = status;
        this.failCode = failCode;
    }

    public PicDrawing(String strPicUrl, String strPicSign, String strOrderId, int status, int failCode, String failMsg) {
        this.strPicUrl = strPicUrl;
        this.strPicSign = strPicSign;
        this.strOrderId = strOrderId;
        this.status = status;
        this.failCode = failCode;
        this.failMsg = failMsg;
    }

    public PicDrawing(String strPicUrl, String strPicSign, String strOrderId, int status, int failCode, String failMsg, long uHit) {
        this.strPicUrl = strPicUrl;
        this.strPicSign = strPicSign;
        this.strOrderId = strOrderId;
        this.status = status;
        this.failCode = failCode;
        this.failMsg = failMsg;
        this.uHit = uHit;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strPicUrl = jceInputStream.readString(0, false);
        this.strPicSign = jceInputStream.readString(1, false);
        this.strOrderId = jceInputStream.readString(2, false);
        // Numeric reads pass the current field as the default. Decoding a stream that carries only
        // tags 0 to 2 into a fresh object leaves status, failCode and uHit at 0.
        this.status = jceInputStream.read(this.status, 3, false);
        this.failCode = jceInputStream.read(this.failCode, 4, false);
        // failMsg is located by its tag rather than by position, so tag 5 is still found when
        // earlier optional tags are missing.
        this.failMsg = jceInputStream.readString(5, false);
        this.uHit = jceInputStream.read(this.uHit, 6, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strPicUrl = this.strPicUrl;
        if (strPicUrl != null) {
            jceOutputStream.write(strPicUrl, 0);
        }
        String strPicSign = this.strPicSign;
        if (strPicSign != null) {
            jceOutputStream.write(strPicSign, 1);
        }
        String strOrderId = this.strOrderId;
        if (strOrderId != null) {
            jceOutputStream.write(strOrderId, 2);
        }
        // Numbers are always written, so a status of 0 and a failCode of 0 appear on the wire
        // explicitly rather than being omitted.
        jceOutputStream.write(this.status, 3);
        jceOutputStream.write(this.failCode, 4);
        String failMsg = this.failMsg;
        if (failMsg != null) {
            jceOutputStream.write(failMsg, 5);
        }
        jceOutputStream.write(this.uHit, 6);
    }
}
