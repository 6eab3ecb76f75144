/*
 * Four optional image strings mapped to JCE tags in constructor order: picUrl at 0, featureId at
 * 1, picSign at 2 and avatarParam at 3. The fields are declared in a different order from the
 * tags, so the tag numbers in readFrom and writeTo, not the field list, define the wire layout.
 */
package obdevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ImageInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String avatarParam = "";
    @Nullable
    public String featureId = "";
    @Nullable
    public String picSign = "";
    @Nullable
    public String picUrl = "";

    public ImageInfo() {
    }

    public ImageInfo(String picUrl) {
        this.picUrl = picUrl;
    }

    public ImageInfo(String picUrl, String featureId) {
        this.picUrl = picUrl;
        this.featureId = featureId;
    }

    public ImageInfo(String picUrl, String featureId, String picSign) {
        this.picUrl = picUrl;
        this.featureId = featureId;
        this.picSign = picSign;
    }

    /**
     * Arguments run in tag order, so setting avatarParam, the last tag, through a constructor
     * needs all four.
     */
    public ImageInfo(String picUrl, String featureId, String picSign, String avatarParam) {
        this.picUrl = picUrl;
        this.featureId = featureId;
        this.picSign = picSign;
        this.avatarParam = avatarParam;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Reads are optional, so any absent tag sets its field to null even though the default is
        // an empty string.
        this.picUrl = jceInputStream.readString(0, false);
        this.featureId = jceInputStream.readString(1, false);
        this.picSign = jceInputStream.readString(2, false);
        this.avatarParam = jceInputStream.readString(3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null fields are skipped; for example, picUrl = "a" with the other three null yields only
        // tag 0, and reading that back gives null for tags 1 to 3.
        String picUrl = this.picUrl;
        if (picUrl != null) {
            jceOutputStream.write(picUrl, 0);
        }
        String featureId = this.featureId;
        if (featureId != null) {
            jceOutputStream.write(featureId, 1);
        }
        String picSign = this.picSign;
        if (picSign != null) {
            jceOutputStream.write(picSign, 2);
        }
        String avatarParam = this.avatarParam;
        if (avatarParam != null) {
            jceOutputStream.write(avatarParam, 3);
        }
    }
}
