package jalnevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * picUrl is at tag 0 and thumbnailUrl at tag 1, the same in readFrom and writeTo.
 */
public final class Pic extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String picUrl;
    @Nullable
    public String thumbnailUrl;

    public Pic() {
        this.picUrl = "";
        this.thumbnailUrl = "";
    }

    public Pic(String picUrl) {
        this.thumbnailUrl = "";
        this.picUrl = picUrl;
    }

    public Pic(String picUrl, String thumbnailUrl) {
        this.picUrl = picUrl;
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.picUrl = jceInputStream.y(0, false);
        this.thumbnailUrl = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String picUrl = this.picUrl;
        // A null url is not written. The default "" still is.
        if (picUrl != null) {
            jceOutputStream.m(picUrl, 0);
        }
        String thumbnailUrl = this.thumbnailUrl;
        if (thumbnailUrl != null) {
            jceOutputStream.m(thumbnailUrl, 1);
        }
    }
}
