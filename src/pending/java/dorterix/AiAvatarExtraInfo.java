package dorterix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Tagged record of extra avatar data. writeTo and readFrom must pair each field with the same tag
 * number, and neither side uses tags 2 or 5.
 */
public final class AiAvatarExtraInfo extends JceStruct {

    public static int cache_gender;
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strImageId = "";
    @Nullable
    public String strLoralId = "";
    @Nullable
    public String strPortriatInfo = "";
    public long lSeed = 0L;
    public long uCreateTs = 0L;
    @Nullable
    public String tag = "";
    public int gender = 0;
    @Nullable
    public String featureId = "";

    /**
     * Null strings are skipped, but lSeed, uCreateTs and gender are always written. For example,
     * new AiAvatarExtraInfo("a", null) writes tags 0, 3, 4, 6, 7, 8 and 9, and not tag 1.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.strImageId != null) {
            jceOutputStream.m(this.strImageId, 0);
        }
        if (this.strLoralId != null) {
            jceOutputStream.m(this.strLoralId, 1);
        }
        if (this.strPortriatInfo != null) {
            jceOutputStream.m(this.strPortriatInfo, 3);
        }
        jceOutputStream.j(this.lSeed, 4);
        jceOutputStream.j(this.uCreateTs, 6);
        if (this.tag != null) {
            jceOutputStream.m(this.tag, 7);
        }
        jceOutputStream.i(this.gender, 8);
        if (this.featureId != null) {
            jceOutputStream.m(this.featureId, 9);
        }
    }

    /**
     * Reads in the same tag order as writeTo. Each numeric read is given the field's current value
     * along with its tag.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strImageId = jceInputStream.y(0, false);
        this.strLoralId = jceInputStream.y(1, false);
        this.strPortriatInfo = jceInputStream.y(3, false);
        this.lSeed = jceInputStream.f(this.lSeed, 4, false);
        this.uCreateTs = jceInputStream.f(this.uCreateTs, 6, false);
        this.tag = jceInputStream.y(7, false);
        this.gender = jceInputStream.e(this.gender, 8, false);
        this.featureId = jceInputStream.y(9, false);
    }


    public AiAvatarExtraInfo() {
    }

    public AiAvatarExtraInfo(String strImageId) {
        this.strImageId = strImageId;
    }

    public AiAvatarExtraInfo(String strImageId, String strLoralId) {
        this.strImageId = strImageId;
        this.strLoralId = strLoralId;
    }

    public AiAvatarExtraInfo(String strImageId, String strLoralId, String strPortriatInfo) {
        this.strImageId = strImageId;
        this.strLoralId = strLoralId;
        this.strPortriatInfo = strPortriatInfo;
    }

    public AiAvatarExtraInfo(String strImageId, String strLoralId, String strPortriatInfo, long lSeed) {
        this.strImageId = strImageId;
        this.strLoralId = strLoralId;
        this.strPortriatInfo = strPortriatInfo;
        this.lSeed = lSeed;
    }

    public AiAvatarExtraInfo(String strImageId, String strLoralId, String strPortriatInfo, long lSeed, long uCreateTs) {
        this.strImageId = strImageId;
        this.strLoralId = strLoralId;
        this.strPortriatInfo = strPortriatInfo;
        this.lSeed = lSeed;
        this.uCreateTs = uCreateTs;
    }

    public AiAvatarExtraInfo(String strImageId, String strLoralId, String strPortriatInfo, long lSeed, long uCreateTs, String tag) {
        this.strImageId = strImageId;
        this.strLoralId = strLoralId;
        this.strPortriatInfo = strPortriatInfo;
        this.lSeed = lSeed;
        this.uCreateTs = uCreateTs;
        this.tag = tag;
    }

    public AiAvatarExtraInfo(String strImageId, String strLoralId, String strPortriatInfo, long lSeed, long uCreateTs, String tag, int gender) {
        this.strImageId = strImageId;
        this.strLoralId = strLoralId;
        this.strPortriatInfo = strPortriatInfo;
        this.lSeed = lSeed;
        this.uCreateTs = uCreateTs;
        this.tag = tag;
        this.gender = gender;
    }

    /**
     * Fields that a shorter constructor leaves out keep their declared defaults: empty strings and
     * zero numbers. Passing null instead makes writeTo omit that field.
     */
    public AiAvatarExtraInfo(String strImageId, String strLoralId, String strPortriatInfo, long lSeed, long uCreateTs, String tag, int gender, String featureId) {
        this.strImageId = strImageId;
        this.strLoralId = strLoralId;
        this.strPortriatInfo = strPortriatInfo;
        this.lSeed = lSeed;
        this.uCreateTs = uCreateTs;
        this.tag = tag;
        this.gender = gender;
        this.featureId = featureId;
    }
}
