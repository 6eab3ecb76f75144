/*
 * Describes one picture entry, a URL string at tag 0 plus float width and height at tags 1 and 2,
 * for JCE encoding; PicMessage decodes lists of it.
 */
package alravo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PicItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strPicUrl = "";
    public float width = 0.0F;
    public float height = 0.0F;

    public PicItem() {
    }

    public PicItem(String strPicUrl) {
        this.strPicUrl = strPicUrl;
    }

    public PicItem(String strPicUrl, float width) {
        this.strPicUrl = strPicUrl;
        this.width = width;
    }

    public PicItem(String strPicUrl, float width, float height) {
        this.strPicUrl = strPicUrl;
        this.width = width;
        this.height = height;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strPicUrl = inputStream.readString(0, false);
        // The width and height reads fall back to the current values, 0.0 on a fresh instance,
        // when tags 1 or 2 are missing.
        this.width = inputStream.read(this.width, 1, false);
        this.height = inputStream.read(this.height, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Only the URL is optional on output; both dimensions are always written.
        if (this.strPicUrl != null) {
            outputStream.write(this.strPicUrl, 0);
        }

        outputStream.write(this.width, 1);
        outputStream.write(this.height, 2);
    }
}
