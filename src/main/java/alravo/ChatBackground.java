/*
 * Groups a picture string, two optional BoundingBox values and a long as JCE tags 0 to 3. writeTo
 * emits them in tag order and skips null fields, and readFrom reads the same tags back in the same
 * order. Each constructor takes a leading run of the fields and resets the rest to null or 0,
 * matching the field initialisers.
 */
package alravo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ChatBackground extends JceStruct {

    private static final long serialVersionUID = 0L;
    public static BoundingBox cache_faceBox;
    public static BoundingBox cache_bodyBox;
    @Nullable
    public String strStaticPic = "";
    @Nullable
    public BoundingBox faceBox = null;
    @Nullable
    public BoundingBox bodyBox = null;
    public long uUpdateTs = 0;

    static {
        cache_faceBox = new BoundingBox();
        cache_bodyBox = new BoundingBox();
    }

    public ChatBackground() {
    }

    public ChatBackground(String strStaticPic) {
        this.faceBox = null;
        this.bodyBox = null;
        this.uUpdateTs = 0;
        this.strStaticPic = strStaticPic;
    }

    public ChatBackground(String strStaticPic, BoundingBox faceBox) {
        this.bodyBox = null;
        this.uUpdateTs = 0;
        this.strStaticPic = strStaticPic;
        this.faceBox = faceBox;
    }

    public ChatBackground(String strStaticPic, BoundingBox faceBox, BoundingBox bodyBox) {
        this.uUpdateTs = 0;
        this.strStaticPic = strStaticPic;
        this.faceBox = faceBox;
        this.bodyBox = bodyBox;
    }

    public ChatBackground(String strStaticPic, BoundingBox faceBox, BoundingBox bodyBox, long uUpdateTs) {
        this.strStaticPic = strStaticPic;
        this.faceBox = faceBox;
        this.bodyBox = bodyBox;
        this.uUpdateTs = uUpdateTs;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strStaticPic = jceInputStream.readString(0, false);
        this.faceBox = (BoundingBox) jceInputStream.read(cache_faceBox, 1, false);
        this.bodyBox = (BoundingBox) jceInputStream.read(cache_bodyBox, 2, false);
        // uUpdateTs is passed as its own default, so input without tag 3 keeps the prior value.
        this.uUpdateTs = jceInputStream.read(this.uUpdateTs, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strStaticPic = this.strStaticPic;
        if (strStaticPic != null) {
            jceOutputStream.write(strStaticPic, 0);
        }
        BoundingBox faceBox = this.faceBox;
        if (faceBox != null) {
            jceOutputStream.write(faceBox, 1);
        }
        BoundingBox bodyBox = this.bodyBox;
        if (bodyBox != null) {
            jceOutputStream.write(bodyBox, 2);
        }
        // The long is written unconditionally, so tag 3 is always present even when it is 0.
        jceOutputStream.write(this.uUpdateTs, 3);
    }
}
