/*
 * Holds a picture URL and a thumbnail URL and serializes them as JCE tags 0 and 1. Constructors
 * fill picUrl first, then thumbnailUrl, setting unset ones to empty strings. writeTo skips
 * whichever is null.
 */
package jalnevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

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
    public void readFrom(JceInputStream jceInputStream) {
        // Both reads are optional, so input carrying only tag 0 still decodes, with thumbnailUrl
        // taking the reader's result for the absent tag.
        this.picUrl = jceInputStream.readString(0, false);
        this.thumbnailUrl = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String picUrl = this.picUrl;
        if (picUrl != null) {
            jceOutputStream.write(picUrl, 0);
        }
        String thumbnailUrl = this.thumbnailUrl;
        if (thumbnailUrl != null) {
            jceOutputStream.write(thumbnailUrl, 1);
        }
    }
}
