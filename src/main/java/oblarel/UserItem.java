/*
 * User record with a uid, nickname and head image URL, mapped to JCE tags 0 to 2. MsgItem nests it
 * at its tag 4. writeTo always writes lUid and omits null strings; readFrom reads the three tags
 * back in ascending order.
 */
package oblarel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UserItem extends JceStruct {

    private static final long serialVersionUID = 0L;
    // 0
    public long lUid = 0;
    // 1
    @Nullable
    public String strNick = "";
    // 2
    @Nullable
    public String strHeadUrl = "";

    public UserItem() {
    }

    public UserItem(
            long lUid,
            String strNick,
            String strHeadUrl
    ) {
        this.lUid = lUid;
        this.strNick = strNick;
        this.strHeadUrl = strHeadUrl;
    }


    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // lUid keeps its current value when tag 0 is missing, because that value is passed as the
        // default.
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        // Both string fields are replaced by the readString result, so an absent tag does not
        // preserve the "" default.
        this.strNick = jceInputStream.readString(1, false);
        this.strHeadUrl = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        if (this.strNick != null) {
            jceOutputStream.write(this.strNick, 1);
        }
        if (this.strHeadUrl != null) {
            jceOutputStream.write(this.strHeadUrl, 2);
        }
    }

    /**
     * Partial constructors fill lUid, then strNick, and leave the remaining strings at "".
     */
    public UserItem(long lUid) {
        this.lUid = lUid;
    }

    public UserItem(long lUid, String strNick) {
        this.lUid = lUid;
        this.strNick = strNick;
    }
}
