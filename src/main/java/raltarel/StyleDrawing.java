/*
 * JCE struct holding a status code on tag 0 and two PicDrawing records: the base picture on tag 1
 * and the upgrade picture on tag 2. DrawingStatusInfo maps style keys to these structs. Each
 * picture is decoded against its own static prototype and written only when non-null.
 */
package raltarel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class StyleDrawing extends JceStruct {
    public static int cache_status;
    private static final long serialVersionUID = 0L;
    public static PicDrawing cache_stPic;
    public static PicDrawing cache_stUpgradePic;
    public int status = 0;
    @Nullable
    public PicDrawing stPic = null;
    @Nullable
    public PicDrawing stUpgradePic = null;

    public StyleDrawing() {
    }

    public StyleDrawing(int status) {
        this.status = status;
    }

    public StyleDrawing(int status, PicDrawing stPic) {
        this.status = status;
        this.stPic = stPic;
    }

    public StyleDrawing(int status, PicDrawing stPic, PicDrawing stUpgradePic) {
        this.status = status;
        this.stPic = stPic;
        this.stUpgradePic = stUpgradePic;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.status = input.read(this.status, 0, false);
        // The two picture tags use separate prototypes of the same type, and each result is cast
        // back to PicDrawing.
        this.stPic = (PicDrawing)input.read(cache_stPic, 1, false);
        this.stUpgradePic = (PicDrawing)input.read(cache_stUpgradePic, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.status, 0);
        PicDrawing pic = this.stPic;
        if (pic != null) {
            output.write(pic, 1);
        }

        // The local is reused for the second picture, keeping the write order at tag 1 then tag 2,
        // as in readFrom.
        pic = this.stUpgradePic;
        if (pic != null) {
            output.write(pic, 2);
        }

    }

    static {
        cache_stPic = new PicDrawing();
        cache_stUpgradePic = new PicDrawing();
    }
}
