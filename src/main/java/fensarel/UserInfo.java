/*
 * Describes a user record made of five numeric fields, five strings and four nested structs, each
 * bound to a fixed JCE tag from 0 to 14, with tag 3 unused. writeTo emits fields in ascending tag
 * order. It always writes the int and the longs but skips any string or nested struct that is
 * null, and readFrom decodes in the same order. Each constructor in the chain takes one more
 * argument than the last, fills fields in tag order and leaves the rest at their declared
 * defaults. UpdateProfileReq, WebAppCreateProfileReq and WebAppGetProfileRsp each hold one of
 * these as a nested field.
 */
package fensarel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class UserInfo extends JceStruct {
    public static int cache_eGender;
    private static final long serialVersionUID = 0;
    /**
     * Static templates, one per nested struct type, shared by every instance. readFrom passes them
     * so the stream knows which class to decode tags 12, 2, 11 and 10 as. writeTo never writes
     * them, since it only writes the instance fields.
     */
    public static BanInfo cache_stBanInfo = new BanInfo();
    public static BirthInfo cache_stBirthInfo = new BirthInfo();
    public static CancelInfo cache_stCancelInfo = new CancelInfo();
    public static RealInfo cache_stRealInfo = new RealInfo();
    /**
     * Numeric fields default to 0 and are always serialized. So after a round trip, a stored zero
     * cannot be told apart from a tag that was missing when read into a fresh instance.
     */
    public int eGender = 0;
    public long lUid = 0;
    public long uAge = 0;
    public long uAvatar = 0;
    public long uRegisterTime = 0;
    /**
     * String fields start as empty strings rather than null, so a fresh instance writes every
     * string tag. Setting one to null removes its tag from the output.
     */
    @Nullable
    public String strAvatarUrl = "";
    @Nullable
    public String strNickname = "";
    @Nullable
    public String strRegisterLang = "";
    @Nullable
    public String strRegisterRegion = "";
    @Nullable
    public String strVid = "";
    /**
     * Nested structs start as null and stay out of the serialized output until a value is
     * assigned.
     */
    @Nullable
    public BanInfo stBanInfo = null;
    @Nullable
    public BirthInfo stBirthInfo = null;
    @Nullable
    public CancelInfo stCancelInfo = null;
    @Nullable
    public RealInfo stRealInfo = null;

    /**
     * Reads tags in ascending order, matching the order writeTo writes them, so any new tag should
     * be slotted into the same position in both methods. Every read passes false for required, so
     * a stream missing any tag still decodes. Primitive reads fall back to the current field
     * value.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strNickname = jceInputStream.readString(0, false);
        this.eGender = jceInputStream.read(this.eGender, 1, false);
        // The cached BirthInfo only picks the type to decode. The field receives whatever the
        // stream returns for tag 2.
        this.stBirthInfo = (BirthInfo) jceInputStream.read((JceStruct) cache_stBirthInfo, 2, false);
        // Tag 3 is skipped here and in writeTo, so uAvatar sits at tag 4. A field added at tag 3
        // would have to be placed between these calls in both methods.
        this.uAvatar = jceInputStream.read(this.uAvatar, 4, false);
        this.strVid = jceInputStream.readString(5, false);
        this.uAge = jceInputStream.read(this.uAge, 6, false);
        this.lUid = jceInputStream.read(this.lUid, 7, false);
        // String reads take no fallback argument. So strAvatarUrl gets whatever readString yields
        // for tag 8, not its prior value.
        this.strAvatarUrl = jceInputStream.readString(8, false);
        this.uRegisterTime = jceInputStream.read(this.uRegisterTime, 9, false);
        this.stRealInfo = (RealInfo) jceInputStream.read((JceStruct) cache_stRealInfo, 10, false);
        this.stCancelInfo = (CancelInfo) jceInputStream.read((JceStruct) cache_stCancelInfo, 11, false);
        this.stBanInfo = (BanInfo) jceInputStream.read((JceStruct) cache_stBanInfo, 12, false);
        this.strRegisterLang = jceInputStream.readString(13, false);
        this.strRegisterRegion = jceInputStream.readString(14, false);
    }

    /**
     * Writes each field under the same tag readFrom expects. Strings and nested structs are first
     * copied into a local, null-checked and skipped when null. eGender and the longs are written
     * unconditionally.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strNickname = this.strNickname;
        if (strNickname != null) {
            jceOutputStream.write(strNickname, 0);
        }
        // eGender goes out as a plain int with no range check, so any int value is written as
        // given.
        jceOutputStream.write(this.eGender, 1);
        BirthInfo birthInfo = this.stBirthInfo;
        if (birthInfo != null) {
            jceOutputStream.write((JceStruct) birthInfo, 2);
        }
        jceOutputStream.write(this.uAvatar, 4);
        String strVid = this.strVid;
        if (strVid != null) {
            jceOutputStream.write(strVid, 5);
        }
        jceOutputStream.write(this.uAge, 6);
        jceOutputStream.write(this.lUid, 7);
        String strAvatarUrl = this.strAvatarUrl;
        if (strAvatarUrl != null) {
            jceOutputStream.write(strAvatarUrl, 8);
        }
        jceOutputStream.write(this.uRegisterTime, 9);
        RealInfo realInfo = this.stRealInfo;
        if (realInfo != null) {
            jceOutputStream.write((JceStruct) realInfo, 10);
        }
        CancelInfo cancelInfo = this.stCancelInfo;
        if (cancelInfo != null) {
            jceOutputStream.write((JceStruct) cancelInfo, 11);
        }
        BanInfo banInfo = this.stBanInfo;
        if (banInfo != null) {
            jceOutputStream.write((JceStruct) banInfo, 12);
        }
        String strRegisterLang = this.strRegisterLang;
        if (strRegisterLang != null) {
            jceOutputStream.write(strRegisterLang, 13);
        }
        String strRegisterRegion = this.strRegisterRegion;
        if (strRegisterRegion != null) {
            jceOutputStream.write(strRegisterRegion, 14);
        }
    }

    /**
     * Leaves every field at its declared default: empty strings, zeros and null nested structs.
     */
    public UserInfo() {
    }

    /**
     * Example of the constructor chain: new UserInfo("nick", 1) sets tags 0 and 1 only. writeTo
     * then still emits the empty strings and zero longs for the other numeric and string tags, but
     * no nested struct tags.
     */
    public UserInfo(String strNickname) {
        this.strNickname = strNickname;
    }

    public UserInfo(String strNickname, int eGender) {
        this.strNickname = strNickname;
        this.eGender = eGender;
    }

    public UserInfo(String strNickname, int eGender, BirthInfo birthInfo) {
        this.strNickname = strNickname;
        this.eGender = eGender;
        this.stBirthInfo = birthInfo;
    }

    public UserInfo(String strNickname, int eGender, BirthInfo birthInfo, long uAvatar) {
        this.strNickname = strNickname;
        this.eGender = eGender;
        this.stBirthInfo = birthInfo;
        this.uAvatar = uAvatar;
    }

    public UserInfo(String strNickname, int eGender, BirthInfo birthInfo, long uAvatar, String strVid) {
        this.strNickname = strNickname;
        this.eGender = eGender;
        this.stBirthInfo = birthInfo;
        this.uAvatar = uAvatar;
        this.strVid = strVid;
    }

    public UserInfo(String strNickname, int eGender, BirthInfo birthInfo, long uAvatar, String strVid, long uAge) {
        this.strNickname = strNickname;
        this.eGender = eGender;
        this.stBirthInfo = birthInfo;
        this.uAvatar = uAvatar;
        this.strVid = strVid;
        this.uAge = uAge;
    }

    public UserInfo(String strNickname, int eGender, BirthInfo birthInfo, long uAvatar, String strVid, long uAge, long lUid) {
        this.strNickname = strNickname;
        this.eGender = eGender;
        this.stBirthInfo = birthInfo;
        this.uAvatar = uAvatar;
        this.strVid = strVid;
        this.uAge = uAge;
        this.lUid = lUid;
    }

    public UserInfo(String strNickname, int eGender, BirthInfo birthInfo, long uAvatar, String strVid, long uAge, long lUid, String strAvatarUrl) {
        this.strNickname = strNickname;
        this.eGender = eGender;
        this.stBirthInfo = birthInfo;
        this.uAvatar = uAvatar;
        this.strVid = strVid;
        this.uAge = uAge;
        this.lUid = lUid;
        this.strAvatarUrl = strAvatarUrl;
    }

    public UserInfo(String strNickname, int eGender, BirthInfo birthInfo, long uAvatar, String strVid, long uAge, long lUid, String strAvatarUrl, long uRegisterTime) {
        this.strNickname = strNickname;
        this.eGender = eGender;
        this.stBirthInfo = birthInfo;
        this.uAvatar = uAvatar;
        this.strVid = strVid;
        this.uAge = uAge;
        this.lUid = lUid;
        this.strAvatarUrl = strAvatarUrl;
        this.uRegisterTime = uRegisterTime;
    }

    /**
     * From this constructor on, nested structs are also set. Passing null for one keeps its tag
     * out of writeTo's output.
     */
    public UserInfo(String strNickname, int eGender, BirthInfo birthInfo, long uAvatar, String strVid, long uAge, long lUid, String strAvatarUrl, long uRegisterTime, RealInfo realInfo) {
        this.strNickname = strNickname;
        this.eGender = eGender;
        this.stBirthInfo = birthInfo;
        this.uAvatar = uAvatar;
        this.strVid = strVid;
        this.uAge = uAge;
        this.lUid = lUid;
        this.strAvatarUrl = strAvatarUrl;
        this.uRegisterTime = uRegisterTime;
        this.stRealInfo = realInfo;
    }

    public UserInfo(String strNickname, int eGender, BirthInfo birthInfo, long uAvatar, String strVid, long uAge, long lUid, String strAvatarUrl, long uRegisterTime, RealInfo realInfo, CancelInfo cancelInfo) {
        this.strNickname = strNickname;
        this.eGender = eGender;
        this.stBirthInfo = birthInfo;
        this.uAvatar = uAvatar;
        this.strVid = strVid;
        this.uAge = uAge;
        this.lUid = lUid;
        this.strAvatarUrl = strAvatarUrl;
        this.uRegisterTime = uRegisterTime;
        this.stRealInfo = realInfo;
        this.stCancelInfo = cancelInfo;
    }

    public UserInfo(String strNickname, int eGender, BirthInfo birthInfo, long uAvatar, String strVid, long uAge, long lUid, String strAvatarUrl, long uRegisterTime, RealInfo realInfo, CancelInfo cancelInfo, BanInfo banInfo) {
        this.strNickname = strNickname;
        this.eGender = eGender;
        this.stBirthInfo = birthInfo;
        this.uAvatar = uAvatar;
        this.strVid = strVid;
        this.uAge = uAge;
        this.lUid = lUid;
        this.strAvatarUrl = strAvatarUrl;
        this.uRegisterTime = uRegisterTime;
        this.stRealInfo = realInfo;
        this.stCancelInfo = cancelInfo;
        this.stBanInfo = banInfo;
    }

    public UserInfo(String strNickname, int eGender, BirthInfo birthInfo, long uAvatar, String strVid, long uAge, long lUid, String strAvatarUrl, long uRegisterTime, RealInfo realInfo, CancelInfo cancelInfo, BanInfo banInfo, String strRegisterLang) {
        this.strNickname = strNickname;
        this.eGender = eGender;
        this.stBirthInfo = birthInfo;
        this.uAvatar = uAvatar;
        this.strVid = strVid;
        this.uAge = uAge;
        this.lUid = lUid;
        this.strAvatarUrl = strAvatarUrl;
        this.uRegisterTime = uRegisterTime;
        this.stRealInfo = realInfo;
        this.stCancelInfo = cancelInfo;
        this.stBanInfo = banInfo;
        this.strRegisterLang = strRegisterLang;
    }

    /**
     * Sets every instance field in tag order from 0 to 14, skipping tag 3. Any null string or
     * struct passed here is later left out when writing.
     */
    public UserInfo(String strNickname, int eGender, BirthInfo birthInfo, long uAvatar, String strVid, long uAge, long lUid, String strAvatarUrl, long uRegisterTime, RealInfo realInfo, CancelInfo cancelInfo, BanInfo banInfo, String strRegisterLang, String strRegisterRegion) {
        this.strNickname = strNickname;
        this.eGender = eGender;
        this.stBirthInfo = birthInfo;
        this.uAvatar = uAvatar;
        this.strVid = strVid;
        this.uAge = uAge;
        this.lUid = lUid;
        this.strAvatarUrl = strAvatarUrl;
        this.uRegisterTime = uRegisterTime;
        this.stRealInfo = realInfo;
        this.stCancelInfo = cancelInfo;
        this.stBanInfo = banInfo;
        this.strRegisterLang = strRegisterLang;
        this.strRegisterRegion = strRegisterRegion;
    }
}
