/*
 * Describes one user in a relation list: a uid, a flag, three strings, an operation time, a share
 * id string and a long isRealUser, encoded on JCE tags 0 to 7 in field order. The constructors
 * take a growing prefix of those fields and set every field they don't take to 0 or the empty
 * string, so each instance starts fully initialized. readFrom and writeTo use the same tag for
 * each field; longs are always written while null strings are skipped. GetBlackListRsp uses a
 * default instance as the element prototype for its user list.
 */
package zenlaren;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RelationUserInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lUid;
    public long lFlag;
    @Nullable
    public String strNickname;
    @Nullable
    public String strTextSign;
    @Nullable
    public String strHeadUrl;
    public long lOperTime;
    @Nullable
    public String strShareUid;
    public long isRealUser;

    /**
     * Used as the sample element for list decoding in GetBlackListRsp, so it must stay callable
     * with no arguments.
     */
    public RelationUserInfo() {
        this.lUid = 0L;
        this.lFlag = 0L;
        this.strNickname = "";
        this.strTextSign = "";
        this.strHeadUrl = "";
        this.lOperTime = 0L;
        this.strShareUid = "";
        this.isRealUser = 0L;
    }

    /**
     * Each longer constructor below follows the same pattern: defaults first for the fields it
     * does not take, then its arguments; for example the two-argument form keeps lUid and lFlag as
     * passed and gives zeros or empty strings to the rest.
     */
    public RelationUserInfo(long lUid) {
        this.lFlag = 0L;
        this.strNickname = "";
        this.strTextSign = "";
        this.strHeadUrl = "";
        this.lOperTime = 0L;
        this.strShareUid = "";
        this.isRealUser = 0L;
        this.lUid = lUid;
    }

    public RelationUserInfo(long lUid, long lFlag) {
        this.strNickname = "";
        this.strTextSign = "";
        this.strHeadUrl = "";
        this.lOperTime = 0L;
        this.strShareUid = "";
        this.isRealUser = 0L;
        this.lUid = lUid;
        this.lFlag = lFlag;
    }

    public RelationUserInfo(long lUid, long lFlag, String strNickname) {
        this.strTextSign = "";
        this.strHeadUrl = "";
        this.lOperTime = 0L;
        this.strShareUid = "";
        this.isRealUser = 0L;
        this.lUid = lUid;
        this.lFlag = lFlag;
        this.strNickname = strNickname;
    }

    public RelationUserInfo(long lUid, long lFlag, String strNickname, String strTextSign) {
        this.strHeadUrl = "";
        this.lOperTime = 0L;
        this.strShareUid = "";
        this.isRealUser = 0L;
        this.lUid = lUid;
        this.lFlag = lFlag;
        this.strNickname = strNickname;
        this.strTextSign = strTextSign;
    }

    public RelationUserInfo(long lUid, long lFlag, String strNickname, String strTextSign, String strHeadUrl) {
        this.lOperTime = 0L;
        this.strShareUid = "";
        this.isRealUser = 0L;
        this.lUid = lUid;
        this.lFlag = lFlag;
        this.strNickname = strNickname;
        this.strTextSign = strTextSign;
        this.strHeadUrl = strHeadUrl;
    }

    public RelationUserInfo(long lUid, long lFlag, String strNickname, String strTextSign, String strHeadUrl, long lOperTime) {
        this.strShareUid = "";
        this.isRealUser = 0L;
        this.lUid = lUid;
        this.lFlag = lFlag;
        this.strNickname = strNickname;
        this.strTextSign = strTextSign;
        this.strHeadUrl = strHeadUrl;
        this.lOperTime = lOperTime;
    }

    public RelationUserInfo(long lUid, long lFlag, String strNickname, String strTextSign, String strHeadUrl, long lOperTime, String strShareUid) {
        this.isRealUser = 0L;
        this.lUid = lUid;
        this.lFlag = lFlag;
        this.strNickname = strNickname;
        this.strTextSign = strTextSign;
        this.strHeadUrl = strHeadUrl;
        this.lOperTime = lOperTime;
        this.strShareUid = strShareUid;
    }

    /**
     * Only this full constructor leaves no field defaulted; null strings passed here are accepted
     * and their tags are then omitted on write.
     */
    public RelationUserInfo(long lUid, long lFlag, String strNickname, String strTextSign, String strHeadUrl, long lOperTime, String strShareUid, long isRealUser) {
        this.lUid = lUid;
        this.lFlag = lFlag;
        this.strNickname = strNickname;
        this.strTextSign = strTextSign;
        this.strHeadUrl = strHeadUrl;
        this.lOperTime = lOperTime;
        this.strShareUid = strShareUid;
        this.isRealUser = isRealUser;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // Tags here must match writeTo field for field; for example, a nickname written on tag 2
        // is read back from tag 2 into strNickname.
        this.lUid = input.read(this.lUid, 0, false);
        this.lFlag = input.read(this.lFlag, 1, false);
        this.strNickname = input.readString(2, false);
        this.strTextSign = input.readString(3, false);
        this.strHeadUrl = input.readString(4, false);
        this.lOperTime = input.read(this.lOperTime, 5, false);
        this.strShareUid = input.readString(6, false);
        this.isRealUser = input.read(this.isRealUser, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.lUid, 0);
        output.write(this.lFlag, 1);
        // One local is reused for all four string fields, and each null string leaves its tag out,
        // so a null strHeadUrl alone produces tags 0 to 3 and 5 to 7 only.
        String value = this.strNickname;
        if (value != null) {
            output.write(value, 2);
        }

        value = this.strTextSign;
        if (value != null) {
            output.write(value, 3);
        }

        value = this.strHeadUrl;
        if (value != null) {
            output.write(value, 4);
        }

        output.write(this.lOperTime, 5);
        value = this.strShareUid;
        if (value != null) {
            output.write(value, 6);
        }

        // isRealUser is a long and is written even when 0, closing the struct on tag 7.
        output.write(this.isRealUser, 7);
    }
}
