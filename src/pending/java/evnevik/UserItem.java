package evnevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Wire struct with fields 0 to 2, numbered the same in readFrom and writeTo. Unlike the other
 * structs here, it has no static samples.
 */
public final class UserItem extends JceStruct {
    private static final long serialVersionUID = 0L;

    public UserItem() {
    }

    public long lUid = 0L;
    @Nullable
    public String strNick = "";
    @Nullable
    public String strHeadUrl = "";

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lUid = jceInputStream.f(this.lUid, 0, false);
        this.strNick = jceInputStream.y(1, false);
        this.strHeadUrl = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // lUid is always written, even when 0. A null strNick or strHeadUrl is left out.
        jceOutputStream.j(this.lUid, 0);
        String strNick = this.strNick;
        if (strNick != null) {
            jceOutputStream.m(strNick, 1);
        }
        String strHeadUrl = this.strHeadUrl;
        if (strHeadUrl != null) {
            jceOutputStream.m(strHeadUrl, 2);
        }
    }

    /**
     * Omitted strings default to "", as in the field initializers.
     */
    public UserItem(long lUid) {
        this.strNick = "";
        this.strHeadUrl = "";
        this.lUid = lUid;
    }

    public UserItem(long lUid, String strNick) {
        this.strHeadUrl = "";
        this.lUid = lUid;
        this.strNick = strNick;
    }

    public UserItem(long lUid, String strNick, String strHeadUrl) {
        this.lUid = lUid;
        this.strNick = strNick;
        this.strHeadUrl = strHeadUrl;
    }
}
