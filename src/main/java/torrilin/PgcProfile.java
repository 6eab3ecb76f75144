/*
 * Encodes and decodes a profile record as a JCE struct with fifteen tagged fields, numbered 0
 * through 14. writeTo emits the fields in ascending tag order, and readFrom reads the same tags in
 * the same order. Keep the two methods in step whenever a field is added or renumbered. The static
 * cache fields are shared templates: each holds one sample value so the input stream knows which
 * type to build for a list or nested struct. Nested PgcPic, Timbre and Relation values are encoded
 * through their own writeTo and readFrom.
 */
package torrilin;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PgcProfile extends JceStruct
{
    public static int cache_uGender;
    private static final long serialVersionUID = 0L;
    // Prototype values that tell the input stream which element types to decode.
    public static ArrayList<PgcPic> cache_vecPgcPic = new ArrayList<>();
    /**
     * The static block below fills this with one default Timbre, so tag 11 decodes into Timbre
     * elements.
     */
    public static ArrayList<Timbre> cache_vecTimbre;
    /**
     * A default Relation, used as the template when tag 13 is decoded.
     */
    public static Relation cache_stUserRelation;
    /**
     * Tag 0. Primitive fields like this one are written unconditionally.
     */
    public long lPgcId = 0L;
    /**
     * String fields default to empty, so a freshly built profile writes them. A string set to null
     * is left out of the encoding instead.
     */
    @Nullable
    public String strName = "";
    @Nullable
    public String strIntro = "";
    @Nullable
    public String strCreator = "";
    @Nullable
    public String strAvatar = "";
    /**
     * Tag 5. It is stored as an int and written with no range check.
     */
    public int uGender = 0;
    @Nullable
    public String strLabel = "";
    public long uPgcMod = 0L;
    @Nullable
    public String strDescText = "";
    @Nullable
    public String strHello = "";
    /**
     * The two lists and the nested Relation start as null, so a default profile omits tags 10, 11
     * and 13 when written.
     */
    @Nullable
    public ArrayList<PgcPic> vecPgcPic = null;
    @Nullable
    public ArrayList<Timbre> vecTimbre = null;
    public long lCreatorUID = 0L;
    /**
     * Tag 13, a nested struct that is written only when it is non-null.
     */
    @Nullable
    public Relation stUserRelation = null;
    /**
     * Tag 14, the last field that both methods handle.
     */
    public long uOffline = 0L;

    /**
     * Leaves every field at its declared default.
     */
    public PgcProfile() {
    }

    /**
     * Each constructor in this chain sets a longer prefix of the fields in tag order and leaves
     * the rest at their defaults. For example, new PgcProfile(7L, "a") sets tags 0 and 1 only.
     */
    public PgcProfile(long lPgcId) {
        this.lPgcId = lPgcId;
    }

    public PgcProfile(long lPgcId, String strName) {
        this.lPgcId = lPgcId;
        this.strName = strName;
    }

    public PgcProfile(long lPgcId, String strName, String strIntro) {
        this.lPgcId = lPgcId;
        this.strName = strName;
        this.strIntro = strIntro;
    }

    public PgcProfile(long lPgcId, String strName, String strIntro, String strCreator) {
        this.lPgcId = lPgcId;
        this.strName = strName;
        this.strIntro = strIntro;
        this.strCreator = strCreator;
    }

    public PgcProfile(long lPgcId, String strName, String strIntro, String strCreator, String strAvatar) {
        this.lPgcId = lPgcId;
        this.strName = strName;
        this.strIntro = strIntro;
        this.strCreator = strCreator;
        this.strAvatar = strAvatar;
    }

    public PgcProfile(long lPgcId, String strName, String strIntro, String strCreator, String strAvatar, int uGender) {
        this.lPgcId = lPgcId;
        this.strName = strName;
        this.strIntro = strIntro;
        this.strCreator = strCreator;
        this.strAvatar = strAvatar;
        this.uGender = uGender;
    }

    public PgcProfile(long lPgcId, String strName, String strIntro, String strCreator, String strAvatar, int uGender, String strLabel) {
        this.lPgcId = lPgcId;
        this.strName = strName;
        this.strIntro = strIntro;
        this.strCreator = strCreator;
        this.strAvatar = strAvatar;
        this.uGender = uGender;
        this.strLabel = strLabel;
    }

    public PgcProfile(long lPgcId, String strName, String strIntro, String strCreator, String strAvatar, int uGender, String strLabel, long uPgcMod) {
        this.lPgcId = lPgcId;
        this.strName = strName;
        this.strIntro = strIntro;
        this.strCreator = strCreator;
        this.strAvatar = strAvatar;
        this.uGender = uGender;
        this.strLabel = strLabel;
        this.uPgcMod = uPgcMod;
    }

    public PgcProfile(long lPgcId, String strName, String strIntro, String strCreator, String strAvatar, int uGender, String strLabel, long uPgcMod, String strDescText) {
        this.lPgcId = lPgcId;
        this.strName = strName;
        this.strIntro = strIntro;
        this.strCreator = strCreator;
        this.strAvatar = strAvatar;
        this.uGender = uGender;
        this.strLabel = strLabel;
        this.uPgcMod = uPgcMod;
        this.strDescText = strDescText;
    }

    public PgcProfile(long lPgcId, String strName, String strIntro, String strCreator, String strAvatar, int uGender, String strLabel, long uPgcMod, String strDescText, String strHello) {
        this.lPgcId = lPgcId;
        this.strName = strName;
        this.strIntro = strIntro;
        this.strCreator = strCreator;
        this.strAvatar = strAvatar;
        this.uGender = uGender;
        this.strLabel = strLabel;
        this.uPgcMod = uPgcMod;
        this.strDescText = strDescText;
        this.strHello = strHello;
    }

    /**
     * The list is stored as given, not copied. Later changes to the caller's list therefore show
     * up in this profile and in what writeTo emits.
     */
    public PgcProfile(long lPgcId, String strName, String strIntro, String strCreator, String strAvatar, int uGender, String strLabel, long uPgcMod, String strDescText, String strHello, ArrayList<PgcPic> vecPgcPic) {
        this.lPgcId = lPgcId;
        this.strName = strName;
        this.strIntro = strIntro;
        this.strCreator = strCreator;
        this.strAvatar = strAvatar;
        this.uGender = uGender;
        this.strLabel = strLabel;
        this.uPgcMod = uPgcMod;
        this.strDescText = strDescText;
        this.strHello = strHello;
        this.vecPgcPic = vecPgcPic;
    }

    public PgcProfile(long lPgcId, String strName, String strIntro, String strCreator, String strAvatar, int uGender, String strLabel, long uPgcMod, String strDescText, String strHello, ArrayList<PgcPic> vecPgcPic, ArrayList<Timbre> vecTimbre) {
        this.lPgcId = lPgcId;
        this.strName = strName;
        this.strIntro = strIntro;
        this.strCreator = strCreator;
        this.strAvatar = strAvatar;
        this.uGender = uGender;
        this.strLabel = strLabel;
        this.uPgcMod = uPgcMod;
        this.strDescText = strDescText;
        this.strHello = strHello;
        this.vecPgcPic = vecPgcPic;
        this.vecTimbre = vecTimbre;
    }

    public PgcProfile(long lPgcId, String strName, String strIntro, String strCreator, String strAvatar, int uGender, String strLabel, long uPgcMod, String strDescText, String strHello, ArrayList<PgcPic> vecPgcPic, ArrayList<Timbre> vecTimbre, long lCreatorUID) {
        this.lPgcId = lPgcId;
        this.strName = strName;
        this.strIntro = strIntro;
        this.strCreator = strCreator;
        this.strAvatar = strAvatar;
        this.uGender = uGender;
        this.strLabel = strLabel;
        this.uPgcMod = uPgcMod;
        this.strDescText = strDescText;
        this.strHello = strHello;
        this.vecPgcPic = vecPgcPic;
        this.vecTimbre = vecTimbre;
        this.lCreatorUID = lCreatorUID;
    }

    public PgcProfile(long lPgcId, String strName, String strIntro, String strCreator, String strAvatar, int uGender, String strLabel, long uPgcMod, String strDescText, String strHello, ArrayList<PgcPic> vecPgcPic, ArrayList<Timbre> vecTimbre, long lCreatorUID, Relation stUserRelation) {
        this.lPgcId = lPgcId;
        this.strName = strName;
        this.strIntro = strIntro;
        this.strCreator = strCreator;
        this.strAvatar = strAvatar;
        this.uGender = uGender;
        this.strLabel = strLabel;
        this.uPgcMod = uPgcMod;
        this.strDescText = strDescText;
        this.strHello = strHello;
        this.vecPgcPic = vecPgcPic;
        this.vecTimbre = vecTimbre;
        this.lCreatorUID = lCreatorUID;
        this.stUserRelation = stUserRelation;
    }

    /**
     * The only constructor that sets all fifteen fields.
     */
    public PgcProfile(long lPgcId, String strName, String strIntro, String strCreator, String strAvatar, int uGender, String strLabel, long uPgcMod, String strDescText, String strHello, ArrayList<PgcPic> vecPgcPic, ArrayList<Timbre> vecTimbre, long lCreatorUID, Relation stUserRelation, long uOffline) {
        this.lPgcId = lPgcId;
        this.strName = strName;
        this.strIntro = strIntro;
        this.strCreator = strCreator;
        this.strAvatar = strAvatar;
        this.uGender = uGender;
        this.strLabel = strLabel;
        this.uPgcMod = uPgcMod;
        this.strDescText = strDescText;
        this.strHello = strHello;
        this.vecPgcPic = vecPgcPic;
        this.vecTimbre = vecTimbre;
        this.lCreatorUID = lCreatorUID;
        this.stUserRelation = stUserRelation;
        this.uOffline = uOffline;
    }

    /**
     * Every tag is read as optional, so a stream missing a field does not fail here. Numeric reads
     * pass the current value as the fallback, so an absent tag 0 leaves lPgcId unchanged. String
     * and object reads assign whatever the stream returns.
     */
    @Override
    public void readFrom(JceInputStream input) {
        this.lPgcId = input.read(this.lPgcId, 0, false);
        this.strName = input.readString(1, false);
        this.strIntro = input.readString(2, false);
        this.strCreator = input.readString(3, false);
        this.strAvatar = input.readString(4, false);
        this.uGender = input.read(this.uGender, 5, false);
        this.strLabel = input.readString(6, false);
        this.uPgcMod = input.read(this.uPgcMod, 7, false);
        this.strDescText = input.readString(8, false);
        this.strHello = input.readString(9, false);
        // The raw ArrayList cast is unchecked. The element type comes from the PgcPic held in
        // cache_vecPgcPic.
        this.vecPgcPic = (ArrayList)input.read(cache_vecPgcPic, 10, false);
        this.vecTimbre = (ArrayList)input.read(cache_vecTimbre, 11, false);
        this.lCreatorUID = input.read(this.lCreatorUID, 12, false);
        // cache_stUserRelation only serves as the template. The value read is assigned to
        // stUserRelation.
        this.stUserRelation = (Relation)input.read(cache_stUserRelation, 13, false);
        this.uOffline = input.read(this.uOffline, 14, false);
    }

    /**
     * Writes tags 0 to 14 in ascending order, skipping each reference field that is null. Trace
     * for new PgcProfile(7L): tag 0 gets 7; tags 1 to 4, 6, 8 and 9 get empty strings; tags 5, 7,
     * 12 and 14 get 0; and tags 10, 11 and 13 are omitted.
     */
    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.lPgcId, 0);
        if (null != this.strName) {
            output.write(this.strName, 1);
        }

        if (null != this.strIntro) {
            output.write(this.strIntro, 2);
        }

        if (null != this.strCreator) {
            output.write(this.strCreator, 3);
        }

        if (null != this.strAvatar) {
            output.write(this.strAvatar, 4);
        }

        // uGender goes out as tag 5 whatever its value, so 0 is still transmitted.
        output.write(this.uGender, 5);
        if (null != this.strLabel) {
            output.write(this.strLabel, 6);
        }

        output.write(this.uPgcMod, 7);
        if (null != this.strDescText) {
            output.write(this.strDescText, 8);
        }

        if (null != this.strHello) {
            output.write(this.strHello, 9);
        }

        if (null != this.vecPgcPic) {
            output.write(this.vecPgcPic, 10);
        }

        if (null != this.vecTimbre) {
            output.write(this.vecTimbre, 11);
        }

        output.write(this.lCreatorUID, 12);
        if (null != this.stUserRelation) {
            output.write(this.stUserRelation, 13);
        }

        output.write(this.uOffline, 14);
    }

    static {
        // Runs once when the class loads. cache_vecPgcPic is created by its field initializer
        // before this block adds to it. The other two caches are created here, so they stay null
        // until this block runs.
        cache_vecPgcPic.add(new PgcPic());
        cache_vecTimbre = new ArrayList<>();
        cache_vecTimbre.add(new Timbre());
        cache_stUserRelation = new Relation();
    }
}
