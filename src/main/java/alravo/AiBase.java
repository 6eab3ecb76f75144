/*
 * Holds one AI character's base profile, keyed by lAiId, and converts it to and from the JCE
 * tagged binary format. readFrom and writeTo map each field to a fixed tag from 0 to 14 in field
 * declaration order. A field's tag must therefore agree in both methods and with whatever peer
 * reads the bytes. The two static cache lists are shared by every instance and only guide the
 * decoding of the two list fields. All fields are public and can be set directly or through the
 * constructors.
 */
package alravo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class AiBase extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared template used only when decoding tag 1. The static block puts one empty Tag in it so
     * the reader knows which element type to build. Because it is public and static, clearing it
     * or adding to it changes decoding for every AiBase.
     */
    public static ArrayList<Tag> cache_vecTags = new ArrayList<>();
    /**
     * Template for decoding tag 5. It is assigned in the static block rather than here, and that
     * block gives it a single empty string.
     */
    public static ArrayList<String> cache_vecRelations;
    /**
     * Written as tag 0 every time, because primitives cannot be null. On read, the current value
     * serves as the fallback when tag 0 is missing.
     */
    public long lAiId = 0;
    @Nullable
    public ArrayList<Tag> vecTags = null;
    @Nullable
    public String strCharacterName = "";
    public long uGender = 0;
    @Nullable
    public String strDesc = "";
    @Nullable
    public ArrayList<String> vecRelations = null;
    @Nullable
    public String strUserName = "";
    public long uUserGender = 0;
    @Nullable
    public String strHello = "";
    public long uDescLastUpdateTs = 0;
    public long owner = 0;
    /**
     * Starts true and is passed to the read as the fallback, so a message without tag 11 leaves
     * whatever value this instance already holds.
     */
    public boolean hasTimbre = true;
    public long uSubType = 0;
    @Nullable
    public String lang = "";
    @Nullable
    public String avatar = "";

    /**
     * Leaves every field at its declared default: zero numbers, empty strings, null lists and
     * hasTimbre true.
     */
    public AiBase() {
    }

    /**
     * The constructors grow one parameter at a time in field declaration order; each sets the
     * first N fields and leaves the rest at their defaults. For example, new AiBase(7L, tags, "x")
     * gives uGender 0, strDesc "" and hasTimbre true.
     */
    public AiBase(long lAiId) {
        this.lAiId = lAiId;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show up in
     * what writeTo sends.
     */
    public AiBase(long lAiId, ArrayList<Tag> vecTags) {
        this.lAiId = lAiId;
        this.vecTags = vecTags;
    }

    public AiBase(long lAiId, ArrayList<Tag> vecTags, String strCharacterName) {
        this.lAiId = lAiId;
        this.vecTags = vecTags;
        this.strCharacterName = strCharacterName;
    }

    public AiBase(long lAiId, ArrayList<Tag> vecTags, String strCharacterName, long uGender) {
        this.lAiId = lAiId;
        this.vecTags = vecTags;
        this.strCharacterName = strCharacterName;
        this.uGender = uGender;
    }

    public AiBase(long lAiId, ArrayList<Tag> vecTags, String strCharacterName, long uGender, String strDesc) {
        this.lAiId = lAiId;
        this.vecTags = vecTags;
        this.strCharacterName = strCharacterName;
        this.uGender = uGender;
        this.strDesc = strDesc;
    }

    public AiBase(long lAiId, ArrayList<Tag> vecTags, String strCharacterName, long uGender, String strDesc, ArrayList<String> vecRelations) {
        this.lAiId = lAiId;
        this.vecTags = vecTags;
        this.strCharacterName = strCharacterName;
        this.uGender = uGender;
        this.strDesc = strDesc;
        this.vecRelations = vecRelations;
    }

    public AiBase(long lAiId, ArrayList<Tag> vecTags, String strCharacterName, long uGender, String strDesc, ArrayList<String> vecRelations, String strUserName) {
        this.lAiId = lAiId;
        this.vecTags = vecTags;
        this.strCharacterName = strCharacterName;
        this.uGender = uGender;
        this.strDesc = strDesc;
        this.vecRelations = vecRelations;
        this.strUserName = strUserName;
    }

    public AiBase(long lAiId, ArrayList<Tag> vecTags, String strCharacterName, long uGender, String strDesc, ArrayList<String> vecRelations, String strUserName, long uUserGender) {
        this.lAiId = lAiId;
        this.vecTags = vecTags;
        this.strCharacterName = strCharacterName;
        this.uGender = uGender;
        this.strDesc = strDesc;
        this.vecRelations = vecRelations;
        this.strUserName = strUserName;
        this.uUserGender = uUserGender;
    }

    public AiBase(long lAiId, ArrayList<Tag> vecTags, String strCharacterName, long uGender, String strDesc, ArrayList<String> vecRelations, String strUserName, long uUserGender, String strHello) {
        this.lAiId = lAiId;
        this.vecTags = vecTags;
        this.strCharacterName = strCharacterName;
        this.uGender = uGender;
        this.strDesc = strDesc;
        this.vecRelations = vecRelations;
        this.strUserName = strUserName;
        this.uUserGender = uUserGender;
        this.strHello = strHello;
    }

    public AiBase(long lAiId, ArrayList<Tag> vecTags, String strCharacterName, long uGender, String strDesc, ArrayList<String> vecRelations, String strUserName, long uUserGender, String strHello, long uDescLastUpdateTs) {
        this.lAiId = lAiId;
        this.vecTags = vecTags;
        this.strCharacterName = strCharacterName;
        this.uGender = uGender;
        this.strDesc = strDesc;
        this.vecRelations = vecRelations;
        this.strUserName = strUserName;
        this.uUserGender = uUserGender;
        this.strHello = strHello;
        this.uDescLastUpdateTs = uDescLastUpdateTs;
    }

    public AiBase(long lAiId, ArrayList<Tag> vecTags, String strCharacterName, long uGender, String strDesc, ArrayList<String> vecRelations, String strUserName, long uUserGender, String strHello, long uDescLastUpdateTs, long owner) {
        this.lAiId = lAiId;
        this.vecTags = vecTags;
        this.strCharacterName = strCharacterName;
        this.uGender = uGender;
        this.strDesc = strDesc;
        this.vecRelations = vecRelations;
        this.strUserName = strUserName;
        this.uUserGender = uUserGender;
        this.strHello = strHello;
        this.uDescLastUpdateTs = uDescLastUpdateTs;
        this.owner = owner;
    }

    public AiBase(long lAiId, ArrayList<Tag> vecTags, String strCharacterName, long uGender, String strDesc, ArrayList<String> vecRelations, String strUserName, long uUserGender, String strHello, long uDescLastUpdateTs, long owner, boolean hasTimbre) {
        this.lAiId = lAiId;
        this.vecTags = vecTags;
        this.strCharacterName = strCharacterName;
        this.uGender = uGender;
        this.strDesc = strDesc;
        this.vecRelations = vecRelations;
        this.strUserName = strUserName;
        this.uUserGender = uUserGender;
        this.strHello = strHello;
        this.uDescLastUpdateTs = uDescLastUpdateTs;
        this.owner = owner;
        this.hasTimbre = hasTimbre;
    }

    public AiBase(long lAiId, ArrayList<Tag> vecTags, String strCharacterName, long uGender, String strDesc, ArrayList<String> vecRelations, String strUserName, long uUserGender, String strHello, long uDescLastUpdateTs, long owner, boolean hasTimbre, long uSubType) {
        this.lAiId = lAiId;
        this.vecTags = vecTags;
        this.strCharacterName = strCharacterName;
        this.uGender = uGender;
        this.strDesc = strDesc;
        this.vecRelations = vecRelations;
        this.strUserName = strUserName;
        this.uUserGender = uUserGender;
        this.strHello = strHello;
        this.uDescLastUpdateTs = uDescLastUpdateTs;
        this.owner = owner;
        this.hasTimbre = hasTimbre;
        this.uSubType = uSubType;
    }

    public AiBase(long lAiId, ArrayList<Tag> vecTags, String strCharacterName, long uGender, String strDesc, ArrayList<String> vecRelations, String strUserName, long uUserGender, String strHello, long uDescLastUpdateTs, long owner, boolean hasTimbre, long uSubType, String lang) {
        this.lAiId = lAiId;
        this.vecTags = vecTags;
        this.strCharacterName = strCharacterName;
        this.uGender = uGender;
        this.strDesc = strDesc;
        this.vecRelations = vecRelations;
        this.strUserName = strUserName;
        this.uUserGender = uUserGender;
        this.strHello = strHello;
        this.uDescLastUpdateTs = uDescLastUpdateTs;
        this.owner = owner;
        this.hasTimbre = hasTimbre;
        this.uSubType = uSubType;
        this.lang = lang;
    }

    /**
     * This form sets all fifteen fields, in the same order as their tags 0 to 14.
     */
    public AiBase(long lAiId, ArrayList<Tag> vecTags, String strCharacterName, long uGender, String strDesc, ArrayList<String> vecRelations, String strUserName, long uUserGender, String strHello, long uDescLastUpdateTs, long owner, boolean hasTimbre, long uSubType, String lang, String avatar) {
        this.lAiId = lAiId;
        this.vecTags = vecTags;
        this.strCharacterName = strCharacterName;
        this.uGender = uGender;
        this.strDesc = strDesc;
        this.vecRelations = vecRelations;
        this.strUserName = strUserName;
        this.uUserGender = uUserGender;
        this.strHello = strHello;
        this.uDescLastUpdateTs = uDescLastUpdateTs;
        this.owner = owner;
        this.hasTimbre = hasTimbre;
        this.uSubType = uSubType;
        this.lang = lang;
        this.avatar = avatar;
    }

    static {
        // Runs once at class load, before any readFrom on this class. Without this element the tag
        // 1 template would be empty and would carry no element type.
        cache_vecTags.add(new Tag());
        // Builds the list in a local and publishes it to the static field before filling it; the
        // single empty string marks the element type of tag 5 as String.
        ArrayList<String> relations = new ArrayList<>();
        cache_vecRelations = relations;
        relations.add("");
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every read passes false for the required flag, so any tag may be absent. The numeric and
        // boolean reads take the field's current value as the fallback, so reading into a reused
        // instance keeps the old values for missing tags.
        this.lAiId = jceInputStream.read(this.lAiId, 0, false);
        // cache_vecTags only describes the element type; the decoded list is a separate object
        // assigned to vecTags.
        this.vecTags = (ArrayList) jceInputStream.read(cache_vecTags, 1, false);
        // readString takes no fallback argument, so the field's initial empty string is not passed
        // in here, unlike the numeric reads.
        this.strCharacterName = jceInputStream.readString(2, false);
        this.uGender = jceInputStream.read(this.uGender, 3, false);
        this.strDesc = jceInputStream.readString(4, false);
        this.vecRelations = (ArrayList) jceInputStream.read(cache_vecRelations, 5, false);
        this.strUserName = jceInputStream.readString(6, false);
        this.uUserGender = jceInputStream.read(this.uUserGender, 7, false);
        this.strHello = jceInputStream.readString(8, false);
        this.uDescLastUpdateTs = jceInputStream.read(this.uDescLastUpdateTs, 9, false);
        this.owner = jceInputStream.read(this.owner, 10, false);
        this.hasTimbre = jceInputStream.read(this.hasTimbre, 11, false);
        this.uSubType = jceInputStream.read(this.uSubType, 12, false);
        this.lang = jceInputStream.readString(13, false);
        this.avatar = jceInputStream.readString(14, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tags go out in ascending order, 0 to 14, matching readFrom. Primitive fields are written
        // unconditionally.
        jceOutputStream.write(this.lAiId, 0);
        // Each nullable field is copied to a local and checked first. A null field simply omits
        // its tag, and the reader accepts that because every read is optional.
        ArrayList<Tag> vecTags = this.vecTags;
        if (vecTags != null) {
            jceOutputStream.write(vecTags, 1);
        }
        String strCharacterName = this.strCharacterName;
        if (strCharacterName != null) {
            jceOutputStream.write(strCharacterName, 2);
        }
        jceOutputStream.write(this.uGender, 3);
        String strDesc = this.strDesc;
        if (strDesc != null) {
            jceOutputStream.write(strDesc, 4);
        }
        ArrayList<String> vecRelations = this.vecRelations;
        if (vecRelations != null) {
            jceOutputStream.write(vecRelations, 5);
        }
        String strUserName = this.strUserName;
        if (strUserName != null) {
            jceOutputStream.write(strUserName, 6);
        }
        jceOutputStream.write(this.uUserGender, 7);
        String strHello = this.strHello;
        if (strHello != null) {
            jceOutputStream.write(strHello, 8);
        }
        jceOutputStream.write(this.uDescLastUpdateTs, 9);
        jceOutputStream.write(this.owner, 10);
        // Written even when true, so the receiver always sees tag 11 from this writer.
        jceOutputStream.write(this.hasTimbre, 11);
        jceOutputStream.write(this.uSubType, 12);
        String lang = this.lang;
        if (lang != null) {
            jceOutputStream.write(lang, 13);
        }
        String avatar = this.avatar;
        if (avatar != null) {
            jceOutputStream.write(avatar, 14);
        }
    }
}
