/*
 * Describes one picture as a URL plus the strEncrypId string, encoded as JCE tags 0 and 1. Both
 * are optional on read and omitted on write when null. RichPicFeedSummary and cell_richpic use it
 * as their list element type.
 */
package dalnotia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PicItem extends JceStruct {

    private static final long serialVersionUID = 0L;
    @Nullable
    public String strUrl = "";
    @Nullable
    public String strEncrypId = "";

    public PicItem() {
    }

    public PicItem(String strUrl) {
        this.strUrl = strUrl;
    }

    public PicItem(String strUrl, String strEncrypId) {
        this.strUrl = strUrl;
        this.strEncrypId = strEncrypId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strUrl = jceInputStream.readString(0, false);
        this.strEncrypId = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null field produces no tag, so the receiving side sees that field as absent.
        String str = this.strUrl;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
        String str2 = this.strEncrypId;
        if (str2 != null) {
            jceOutputStream.write(str2, 1);
        }
    }
}
