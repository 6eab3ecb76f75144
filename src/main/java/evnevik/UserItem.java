/*
 * Holds a JCE-encoded user record of a long id and two strings under tags 0 to 2, with readFrom
 * and writeTo using the same tags in the same order.
 */
package evnevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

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
    public void readFrom(JceInputStream jceInputStream) {
        // All three tags are optional; lUid keeps its current value as the default when tag 0 is
        // missing.
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        this.strNick = jceInputStream.readString(1, false);
        this.strHeadUrl = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // lUid is always written, while a null string is skipped so its tag is absent from the
        // output.
        jceOutputStream.write(this.lUid, 0);
        String strNick = this.strNick;
        if (strNick != null) {
            jceOutputStream.write(strNick, 1);
        }
        String strHeadUrl = this.strHeadUrl;
        if (strHeadUrl != null) {
            jceOutputStream.write(strHeadUrl, 2);
        }
    }

    /**
     * Strings that are not passed in start as empty strings rather than null.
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
