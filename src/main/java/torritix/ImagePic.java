/*
 * Wraps a single image URL string as a JCE struct at tag 0; OnlineResultItem decodes lists of it.
 */
package torritix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ImagePic extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String url = "";

    public ImagePic() {
    }

    public ImagePic(String url) {
        this.url = url;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.url = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null url makes this method write nothing at all.
        if (this.url != null) {
            jceOutputStream.write(this.url, 0);
        }
    }
}
