/*
 * One picture entry holding a url string at JCE tag 0 and a picSign string at tag 1. It is the
 * element type of the picList in DrawingResult.
 */
package selritia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ImagePic extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String url = "";
    @Nullable
    public String picSign = "";

    public ImagePic() {
    }

    public ImagePic(String url) {
        this.url = url;
    }

    public ImagePic(String url, String picSign) {
        this.url = url;
        this.picSign = picSign;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each absent tag reads as null, replacing the empty-string default. writeTo skips null
        // strings, so a null field comes back as absent and then null again.
        this.url = jceInputStream.readString(0, false);
        this.picSign = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.url;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
        String sign = this.picSign;
        if (sign != null) {
            jceOutputStream.write(sign, 1);
        }
    }
}
