/*
 * Pairs a tag name with the type it belongs to as JCE strings at tags 0 and 1. Each is written
 * only when non-null and read back from the same tag.
 */
package torritix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Tags extends JceStruct {
    private static final long serialVersionUID = 0L;

    //标签名
    @Nullable
    public String strTagName = "";

    //标签所属类型
    @Nullable
    public String strTagType = "";

    public Tags() {

    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Neither read passes a default, so each field takes whatever the stream yields for its
        // tag, even when the tag is absent.
        this.strTagName = jceInputStream.readString(0, false);
        this.strTagType = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String tagName = this.strTagName;
        if (tagName != null) {
            jceOutputStream.write(tagName, 0);
        }
        String tagType = this.strTagType;
        if (tagType != null) {
            jceOutputStream.write(tagType, 1);
        }
    }

    /**
     * Given only a name, the type is empty rather than null, so writeTo still emits tag 1.
     */
    public Tags(String strTagName) {
        this.strTagType = "";
        this.strTagName = strTagName;
    }

    public Tags(String strTagName, String strTagType) {
        this.strTagName = strTagName;
        this.strTagType = strTagType;
    }

}
