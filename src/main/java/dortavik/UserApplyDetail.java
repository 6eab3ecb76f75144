/*
 * Maps one record of eleven fields onto the JCE tagged binary format, with strApplyId at tag 0
 * through strCursor at tag 10, in declaration order. writeTo emits the fields in ascending tag
 * order and readFrom reads them back by the same tags, so both methods must keep identical tag
 * numbers for data written by one to be decoded by the other. Every tag is read as optional, so a
 * partial stream still decodes. The overloaded constructors take growing prefixes of the fields in
 * tag order and give every field they do not take an empty string or zero.
 */
package dortavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UserApplyDetail extends JceStruct {
    public static int cache_emApstatus;
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strApplyId;
    public long uApplyUid;
    @Nullable
    public String uApplyNick;
    @Nullable
    public String uApplyAvatar;
    @Nullable
    public String uApplyReason;
    public long uApplyTimestampSec;
    /**
     * Written as an int at tag 6; because it is primitive, writeTo always emits it, even when it
     * is 0.
     */
    public int emApstatus;
    @Nullable
    public String strAge;
    public long cGender;
    @Nullable
    public String strCity;
    @Nullable
    public String strCursor;

    /**
     * Gives every string field "" and every numeric field 0, so a freshly built object has no
     * nulls and writeTo emits all eleven tags.
     */
    public UserApplyDetail() {
        this.strApplyId = "";
        this.uApplyUid = 0L;
        this.uApplyNick = "";
        this.uApplyAvatar = "";
        this.uApplyReason = "";
        this.uApplyTimestampSec = 0L;
        this.emApstatus = 0;
        this.strAge = "";
        this.cGender = 0L;
        this.strCity = "";
        this.strCursor = "";
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.strApplyId = _os.readString(0, false);
        this.uApplyUid = _os.read(this.uApplyUid, 1, false);
        this.uApplyNick = _os.readString(2, false);
        this.uApplyAvatar = _os.readString(3, false);
        this.uApplyReason = _os.readString(4, false);
        this.uApplyTimestampSec = _os.read(this.uApplyTimestampSec, 5, false);
        this.emApstatus = _os.read(this.emApstatus, 6, false);
        this.strAge = _os.readString(7, false);
        this.cGender = _os.read(this.cGender, 8, false);
        this.strCity = _os.readString(9, false);
        this.strCursor = _os.readString(10, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        String s = this.strApplyId;
        if (s != null) {
            _os.write(s, 0);
        }

        long l = this.uApplyUid;
        _os.write(l, 1);

        String s2 = this.uApplyNick;
        if (s2 != null) {
            _os.write(s2, 2);
        }

        String s3 = this.uApplyAvatar;
        if (s3 != null) {
            _os.write(s3, 3);
        }

        String s4 = this.uApplyReason;
        if (s4 != null) {
            _os.write(s4, 4);
        }

        long l2 = this.uApplyTimestampSec;
        _os.write(l2, 5);

        int i = this.emApstatus;
        _os.write(i, 6);

        String s5 = this.strAge;
        if (s5 != null) {
            _os.write(s5, 7);
        }

        // cGender is declared long and goes out as a long at tag 8, matching the long read in
        // readFrom.
        long l3 = this.cGender;
        _os.write(l3, 8);

        String s6 = this.strCity;
        if (s6 != null) {
            _os.write(s6, 9);
        }

        String s7 = this.strCursor;
        if (s7 != null) {
            _os.write(s7, 10);
        }

    }

    /**
     * Sets the fields this overload does not take to their defaults first and assigns strApplyId
     * last. The argument is stored as given, so passing null makes writeTo omit tag 0.
     */
    public UserApplyDetail(String strApplyId) {
        this.uApplyUid = 0L;
        this.uApplyNick = "";
        this.uApplyAvatar = "";
        this.uApplyReason = "";
        this.uApplyTimestampSec = 0L;
        this.emApstatus = 0;
        this.strAge = "";
        this.cGender = 0L;
        this.strCity = "";
        this.strCursor = "";
        this.strApplyId = strApplyId;
    }

    /**
     * Takes the first two fields in tag order; the remaining nine get "" or 0, the same values the
     * no-argument constructor uses.
     */
    public UserApplyDetail(String strApplyId, long uApplyUid) {
        this.uApplyNick = "";
        this.uApplyAvatar = "";
        this.uApplyReason = "";
        this.uApplyTimestampSec = 0L;
        this.emApstatus = 0;
        this.strAge = "";
        this.cGender = 0L;
        this.strCity = "";
        this.strCursor = "";
        this.strApplyId = strApplyId;
        this.uApplyUid = uApplyUid;
    }

    public UserApplyDetail(String strApplyId, long uApplyUid, String uApplyNick) {
        this.uApplyAvatar = "";
        this.uApplyReason = "";
        this.uApplyTimestampSec = 0L;
        this.emApstatus = 0;
        this.strAge = "";
        this.cGender = 0L;
        this.strCity = "";
        this.strCursor = "";
        this.strApplyId = strApplyId;
        this.uApplyUid = uApplyUid;
        this.uApplyNick = uApplyNick;
    }

    /**
     * Each further overload adds the next field in tag order, here up to uApplyAvatar at tag 3,
     * and defaults every field after it.
     */
    public UserApplyDetail(String strApplyId, long uApplyUid, String uApplyNick, String uApplyAvatar) {
        this.uApplyReason = "";
        this.uApplyTimestampSec = 0L;
        this.emApstatus = 0;
        this.strAge = "";
        this.cGender = 0L;
        this.strCity = "";
        this.strCursor = "";
        this.strApplyId = strApplyId;
        this.uApplyUid = uApplyUid;
        this.uApplyNick = uApplyNick;
        this.uApplyAvatar = uApplyAvatar;
    }

    public UserApplyDetail(String strApplyId, long uApplyUid, String uApplyNick, String uApplyAvatar, String uApplyReason) {
        this.uApplyTimestampSec = 0L;
        this.emApstatus = 0;
        this.strAge = "";
        this.cGender = 0L;
        this.strCity = "";
        this.strCursor = "";
        this.strApplyId = strApplyId;
        this.uApplyUid = uApplyUid;
        this.uApplyNick = uApplyNick;
        this.uApplyAvatar = uApplyAvatar;
        this.uApplyReason = uApplyReason;
    }

    public UserApplyDetail(String strApplyId, long uApplyUid, String uApplyNick, String uApplyAvatar, String uApplyReason, long uApplyTimestampSec) {
        this.emApstatus = 0;
        this.strAge = "";
        this.cGender = 0L;
        this.strCity = "";
        this.strCursor = "";
        this.strApplyId = strApplyId;
        this.uApplyUid = uApplyUid;
        this.uApplyNick = uApplyNick;
        this.uApplyAvatar = uApplyAvatar;
        this.uApplyReason = uApplyReason;
        this.uApplyTimestampSec = uApplyTimestampSec;
    }

    /**
     * Any int passed as emApstatus is stored unchanged and later written as is at tag 6.
     */
    public UserApplyDetail(String strApplyId, long uApplyUid, String uApplyNick, String uApplyAvatar, String uApplyReason, long uApplyTimestampSec, int emApstatus) {
        this.strAge = "";
        this.cGender = 0L;
        this.strCity = "";
        this.strCursor = "";
        this.strApplyId = strApplyId;
        this.uApplyUid = uApplyUid;
        this.uApplyNick = uApplyNick;
        this.uApplyAvatar = uApplyAvatar;
        this.uApplyReason = uApplyReason;
        this.uApplyTimestampSec = uApplyTimestampSec;
        this.emApstatus = emApstatus;
    }

    /**
     * Takes eight fields, through strAge at tag 7; only cGender, strCity and strCursor are left at
     * 0 or "".
     */
    public UserApplyDetail(String strApplyId,
                           long uApplyUid,
                           String uApplyNick,
                           String uApplyAvatar,
                           String uApplyReason,
                           long uApplyTimestampSec,
                           int emApstatus,
                           String strAge) {
        this.cGender = 0L;
        this.strCity = "";
        this.strCursor = "";
        this.strApplyId = strApplyId;
        this.uApplyUid = uApplyUid;
        this.uApplyNick = uApplyNick;
        this.uApplyAvatar = uApplyAvatar;
        this.uApplyReason = uApplyReason;
        this.uApplyTimestampSec = uApplyTimestampSec;
        this.emApstatus = emApstatus;
        this.strAge = strAge;
    }

    public UserApplyDetail(String strApplyId, long uApplyUid, String uApplyNick, String uApplyAvatar, String uApplyReason, long uApplyTimestampSec, int emApstatus, String strAge, long cGender) {
        this.strCity = "";
        this.strCursor = "";
        this.strApplyId = strApplyId;
        this.uApplyUid = uApplyUid;
        this.uApplyNick = uApplyNick;
        this.uApplyAvatar = uApplyAvatar;
        this.uApplyReason = uApplyReason;
        this.uApplyTimestampSec = uApplyTimestampSec;
        this.emApstatus = emApstatus;
        this.strAge = strAge;
        this.cGender = cGender;
    }

    public UserApplyDetail(String strApplyId, long uApplyUid, String uApplyNick, String uApplyAvatar, String uApplyReason, long uApplyTimestampSec, int emApstatus, String strAge, long cGender, String strCity) {
        this.strCursor = "";
        this.strApplyId = strApplyId;
        this.uApplyUid = uApplyUid;
        this.uApplyNick = uApplyNick;
        this.uApplyAvatar = uApplyAvatar;
        this.uApplyReason = uApplyReason;
        this.uApplyTimestampSec = uApplyTimestampSec;
        this.emApstatus = emApstatus;
        this.strAge = strAge;
        this.cGender = cGender;
        this.strCity = strCity;
    }

    /**
     * Sets all eleven fields from the arguments and applies no defaults, so null strings passed
     * here reach writeTo as omitted tags.
     */
    public UserApplyDetail(String strApplyId, long uApplyUid, String uApplyNick, String uApplyAvatar, String uApplyReason, long uApplyTimestampSec, int emApstatus, String strAge, long cGender, String strCity, String strCursor) {
        this.strApplyId = strApplyId;
        this.uApplyUid = uApplyUid;
        this.uApplyNick = uApplyNick;
        this.uApplyAvatar = uApplyAvatar;
        this.uApplyReason = uApplyReason;
        this.uApplyTimestampSec = uApplyTimestampSec;
        this.emApstatus = emApstatus;
        this.strAge = strAge;
        this.cGender = cGender;
        this.strCity = strCity;
        this.strCursor = strCursor;
    }
}
