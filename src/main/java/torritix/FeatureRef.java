/*
 * Holds a URL string and a double scale as a JCE struct; ImageCloneParam nests it for both of its
 * reference fields.
 */
package torritix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class FeatureRef extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String url = "";
    public double scale = 0.0d;

    public FeatureRef() {
    }

    public FeatureRef(String url) {
        this.url = url;
    }

    public FeatureRef(String url, double scale) {
        this.url = url;
        this.scale = scale;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.url = jceInputStream.readString(0, false);
        this.scale = jceInputStream.read(this.scale, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.url != null) {
            jceOutputStream.write(this.url, 0);
        }
        // The scale is a primitive and is always written, so 0.0 is sent explicitly. A null url
        // drops only tag 0.
        jceOutputStream.write(this.scale, 1);
    }
}
