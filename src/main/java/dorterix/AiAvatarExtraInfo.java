/*
 * Carries extra metadata for an avatar as a JCE struct: image and feature identifiers, a seed, a
 * creation value, a tag and a gender code. writeTo emits each field under a fixed numeric tag, and
 * readFrom reads the same tags back, so the two methods must keep the same number for each field.
 * String fields left null are skipped when writing, while the two longs and the int are always
 * written. Each constructor fills the first few fields in declaration order and leaves the rest at
 * their defaults.
 */
package dorterix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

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

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null string is left out of the output entirely rather than written as empty, so a
        // reader finds no tag 0 at all.
        if (this.strImageId != null) {
            jceOutputStream.write(this.strImageId, 0);
        }
        if (this.strLoralId != null) {
            jceOutputStream.write(this.strLoralId, 1);
        }
        if (this.strPortriatInfo != null) {
            jceOutputStream.write(this.strPortriatInfo, 3);
        }
        // Primitive fields have no null state, so lSeed, uCreateTs and gender are always written,
        // zero included.
        jceOutputStream.write(this.lSeed, 4);
        jceOutputStream.write(this.uCreateTs, 6);
        if (this.tag != null) {
            jceOutputStream.write(this.tag, 7);
        }
        jceOutputStream.write(this.gender, 8);
        if (this.featureId != null) {
            jceOutputStream.write(this.featureId, 9);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes false for required, so a message lacking any of these tags still
        // decodes; the reads follow the same ascending tag order that writeTo uses.
        this.strImageId = jceInputStream.readString(0, false);
        this.strLoralId = jceInputStream.readString(1, false);
        this.strPortriatInfo = jceInputStream.readString(3, false);
        // For numeric reads, the current field value is passed in as the default for an absent tag
        // 4, so a freshly built object yields 0.
        this.lSeed = jceInputStream.read(this.lSeed, 4, false);
        this.uCreateTs = jceInputStream.read(this.uCreateTs, 6, false);
        this.tag = jceInputStream.readString(7, false);
        this.gender = jceInputStream.read(this.gender, 8, false);
        this.featureId = jceInputStream.readString(9, false);
    }


    /**
     * Leaves every field at its declared default: empty strings and zeros.
     */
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
     * Fills every field; any String argument may be null, and writeTo then omits that tag.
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
