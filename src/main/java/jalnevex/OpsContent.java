/*
 * Carries picture URL, scheme and title strings and encodes them as JCE tags 0, 1 and 2, in that
 * order. Constructors fill the fields left to right and set the rest to empty strings. Because all
 * three fields are references, writeTo may emit anywhere from zero to three tags depending on
 * which are null, and readFrom treats every tag as optional.
 */
package jalnevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class OpsContent extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String picUrl;
    @Nullable
    public String scheme;
    @Nullable
    public String title;

    public OpsContent() {
        this.picUrl = "";
        this.scheme = "";
        this.title = "";
    }

    public OpsContent(String picUrl) {
        this.scheme = "";
        this.title = "";
        this.picUrl = picUrl;
    }

    public OpsContent(String picUrl, String scheme) {
        this.title = "";
        this.picUrl = picUrl;
        this.scheme = scheme;
    }

    public OpsContent(String picUrl, String scheme, String title) {
        this.picUrl = picUrl;
        this.scheme = scheme;
        this.title = title;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // These tag numbers must stay equal to those in writeTo, since the reader matches fields
        // by tag rather than by position.
        this.picUrl = jceInputStream.readString(0, false);
        this.scheme = jceInputStream.readString(1, false);
        this.title = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String picUrl = this.picUrl;
        if (picUrl != null) {
            jceOutputStream.write(picUrl, 0);
        }
        String scheme = this.scheme;
        if (scheme != null) {
            jceOutputStream.write(scheme, 1);
        }
        String title = this.title;
        if (title != null) {
            jceOutputStream.write(title, 2);
        }
    }
}
