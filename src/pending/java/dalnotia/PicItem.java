package dalnotia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Two strings at tags 0 and 1. Each is omitted from the output when null, and both start as empty
 * strings rather than null.
 */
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
    public void readFrom(c_2 jceInputStream) {
        this.strUrl = jceInputStream.y(0, false);
        this.strEncrypId = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String str = this.strUrl;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
        String str2 = this.strEncrypId;
        if (str2 != null) {
            jceOutputStream.m(str2, 1);
        }
    }
}
