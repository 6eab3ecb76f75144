/*
 * Defines a JCE-serializable record for one robot. It has sixteen public fields, a static block
 * that builds type prototypes, seventeen constructors, and a writeTo/readFrom pair that maps each
 * field to a fixed numeric tag from 0 to 15. Serialization walks the fields in tag order, writing
 * every primitive but skipping null object fields. Deserialization reads the same tags back, all
 * as optional, and uses the static cache_ struct and list objects to tell the stream which type to
 * build for each tag. The tag number, not the field name, identifies a field in the encoded bytes,
 * so writeTo and readFrom must agree on every tag.
 */
package valtetix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import selnotia.RelationTag;
import selnotia.RobotProp;
import selnotia.TimbreInfo;

import dorterix.Avatar;
import dorterix.Desc;
import dorterix.TagList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Fields are public and mutable, with no validation. Any change to a field's tag or type must be
 * made in both writeTo and readFrom, because the two methods list the tags separately and nothing
 * checks that they match.
 */
public final class RobotAbstract extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * These static prototypes are shared by all instances and all readFrom calls. The stream uses
     * each one only to learn which struct type to decode for a tag, so altering one affects every
     * later decode.
     */
    public static Desc cache_robotDesc;
    public static TagList cache_robotTagList;
    /**
     * Each list prototype holds exactly one sample element, added in the static block. The stream
     * takes the list's element type from that entry.
     */
    public static ArrayList<RelationTag> cache_relations;
    public static ArrayList<String> cache_covers;
    public static int cache_robotGender;
    public static PgcAbs cache_stPgcAbs;
    public static ArrayList<Avatar> cache_vecAvatar;
    public static UgcAbs cache_stUgcAbs;
    public static RobotProp cache_prop;
    public static TimbreInfo cache_timbre;
    /**
     * Tag 0. The no-argument constructor sets it to true, and every other constructor takes it as
     * the first argument.
     */
    public boolean timbreOK;
    /**
     * Tag 1. It defaults to "", but it can become null through a constructor argument or through
     * readFrom when the tag is absent; in that case writeTo omits it.
     */
    @Nullable
    public String creatorUid;
    /**
     * Tags 2 to 5 hold nested structs and lists. Constructors that do not take them leave them
     * null, and a null value means the tag is left out of the encoding.
     */
    @Nullable
    public Desc robotDesc;
    @Nullable
    public TagList robotTagList;
    @Nullable
    public ArrayList<RelationTag> relations;
    @Nullable
    public ArrayList<String> covers;
    /**
     * Tags 6, 8 and 9 are primitives that writeTo always emits, so a value of 0 is sent explicitly
     * rather than omitted.
     */
    public long robotID;
    @Nullable
    public String robotName;
    public int robotGender;
    public long uRobotType;
    /**
     * Tags 10 to 14. Like the other object fields, they default to null and writeTo skips them
     * while they are null.
     */
    @Nullable
    public PgcAbs stPgcAbs;
    @Nullable
    public ArrayList<Avatar> vecAvatar;
    @Nullable
    public UgcAbs stUgcAbs;
    @Nullable
    public RobotProp prop;
    @Nullable
    public TimbreInfo timbre;
    /**
     * Tag 15, the highest tag. It is "" unless set, and it is written whenever it is non-null, so
     * an empty string is still sent.
     */
    @Nullable
    public String vid;

    static {
        cache_robotDesc = new Desc();
        cache_robotTagList = new TagList();
        cache_relations = new ArrayList<>();
        // This RelationTag is only a type sample, not data; decoded lists come back as new lists
        // from the stream.
        cache_relations.add(new RelationTag());
        cache_covers = new ArrayList<>();
        // The empty string here only marks String as the element type of covers.
        cache_covers.add("");
        cache_robotGender = 0;
        cache_stPgcAbs = new PgcAbs();
        cache_vecAvatar = new ArrayList<>();
        cache_vecAvatar.add(new Avatar());
        cache_stUgcAbs = new UgcAbs();
        cache_prop = new RobotProp();
        cache_timbre = new TimbreInfo();
    }

    /**
     * Produces the starting state for decoding a fresh object: timbreOK true, the three strings
     * "", numbers 0, and all nine struct and list fields null.
     */
    public RobotAbstract() {
        this.timbreOK = true;
        this.creatorUid = "";
        this.robotDesc = null;
        this.robotTagList = null;
        this.relations = null;
        this.covers = null;
        this.robotID = 0L;
        this.robotName = "";
        this.robotGender = 0;
        this.uRobotType = 0L;
        this.stPgcAbs = null;
        this.vecAvatar = null;
        this.stUgcAbs = null;
        this.prop = null;
        this.timbre = null;
        this.vid = "";
    }

    /**
     * The constructors from here on telescope. Each takes the leading fields in tag order, always
     * including timbreOK, and gives every remaining field the same default the no-argument
     * constructor uses.
     */
    public RobotAbstract(boolean timbreOK) {
        this.creatorUid = "";
        this.robotDesc = null;
        this.robotTagList = null;
        this.relations = null;
        this.covers = null;
        this.robotID = 0L;
        this.robotName = "";
        this.robotGender = 0;
        this.uRobotType = 0L;
        this.stPgcAbs = null;
        this.vecAvatar = null;
        this.stUgcAbs = null;
        this.prop = null;
        this.timbre = null;
        this.vid = "";
        this.timbreOK = timbreOK;
    }

    /**
     * For example, new RobotAbstract(false, "u1") yields timbreOK false, creatorUid "u1", robotID
     * 0, robotName "" and robotDesc null.
     */
    public RobotAbstract(boolean timbreOK, String creatorUid) {
        this.robotDesc = null;
        this.robotTagList = null;
        this.relations = null;
        this.covers = null;
        this.robotID = 0L;
        this.robotName = "";
        this.robotGender = 0;
        this.uRobotType = 0L;
        this.stPgcAbs = null;
        this.vecAvatar = null;
        this.stUgcAbs = null;
        this.prop = null;
        this.timbre = null;
        this.vid = "";
        this.timbreOK = timbreOK;
        this.creatorUid = creatorUid;
    }

    /**
     * Arguments are stored as given, with no null check. Passing null for a string, struct or list
     * field makes writeTo skip that tag.
     */
    public RobotAbstract(boolean timbreOK, String creatorUid, Desc robotDesc) {
        this.robotTagList = null;
        this.relations = null;
        this.covers = null;
        this.robotID = 0L;
        this.robotName = "";
        this.robotGender = 0;
        this.uRobotType = 0L;
        this.stPgcAbs = null;
        this.vecAvatar = null;
        this.stUgcAbs = null;
        this.prop = null;
        this.timbre = null;
        this.vid = "";
        this.timbreOK = timbreOK;
        this.creatorUid = creatorUid;
        this.robotDesc = robotDesc;
    }

    public RobotAbstract(boolean timbreOK, String creatorUid, Desc robotDesc, TagList robotTagList) {
        this.relations = null;
        this.covers = null;
        this.robotID = 0L;
        this.robotName = "";
        this.robotGender = 0;
        this.uRobotType = 0L;
        this.stPgcAbs = null;
        this.vecAvatar = null;
        this.stUgcAbs = null;
        this.prop = null;
        this.timbre = null;
        this.vid = "";
        this.timbreOK = timbreOK;
        this.creatorUid = creatorUid;
        this.robotDesc = robotDesc;
        this.robotTagList = robotTagList;
    }

    /**
     * The list is kept by reference, so later changes the caller makes to it appear in this object
     * and in what writeTo emits.
     */
    public RobotAbstract(boolean timbreOK, String creatorUid, Desc robotDesc, TagList robotTagList, ArrayList<RelationTag> relations) {
        this.covers = null;
        this.robotID = 0L;
        this.robotName = "";
        this.robotGender = 0;
        this.uRobotType = 0L;
        this.stPgcAbs = null;
        this.vecAvatar = null;
        this.stUgcAbs = null;
        this.prop = null;
        this.timbre = null;
        this.vid = "";
        this.timbreOK = timbreOK;
        this.creatorUid = creatorUid;
        this.robotDesc = robotDesc;
        this.robotTagList = robotTagList;
        this.relations = relations;
    }

    public RobotAbstract(boolean timbreOK, String creatorUid, Desc robotDesc, TagList robotTagList, ArrayList<RelationTag> relations, ArrayList<String> covers) {
        this.robotID = 0L;
        this.robotName = "";
        this.robotGender = 0;
        this.uRobotType = 0L;
        this.stPgcAbs = null;
        this.vecAvatar = null;
        this.stUgcAbs = null;
        this.prop = null;
        this.timbre = null;
        this.vid = "";
        this.timbreOK = timbreOK;
        this.creatorUid = creatorUid;
        this.robotDesc = robotDesc;
        this.robotTagList = robotTagList;
        this.relations = relations;
        this.covers = covers;
    }

    /**
     * From this constructor on, robotID comes from the caller instead of defaulting to 0, while
     * robotName and every later field keep their defaults.
     */
    public RobotAbstract(boolean timbreOK, String creatorUid, Desc robotDesc, TagList robotTagList, ArrayList<RelationTag> relations, ArrayList<String> covers, long robotID) {
        this.robotName = "";
        this.robotGender = 0;
        this.uRobotType = 0L;
        this.stPgcAbs = null;
        this.vecAvatar = null;
        this.stUgcAbs = null;
        this.prop = null;
        this.timbre = null;
        this.vid = "";
        this.timbreOK = timbreOK;
        this.creatorUid = creatorUid;
        this.robotDesc = robotDesc;
        this.robotTagList = robotTagList;
        this.relations = relations;
        this.covers = covers;
        this.robotID = robotID;
    }

    public RobotAbstract(boolean timbreOK, String creatorUid, Desc robotDesc, TagList robotTagList, ArrayList<RelationTag> relations, ArrayList<String> covers, long robotID, String robotName) {
        this.robotGender = 0;
        this.uRobotType = 0L;
        this.stPgcAbs = null;
        this.vecAvatar = null;
        this.stUgcAbs = null;
        this.prop = null;
        this.timbre = null;
        this.vid = "";
        this.timbreOK = timbreOK;
        this.creatorUid = creatorUid;
        this.robotDesc = robotDesc;
        this.robotTagList = robotTagList;
        this.relations = relations;
        this.covers = covers;
        this.robotID = robotID;
        this.robotName = robotName;
    }

    public RobotAbstract(boolean timbreOK, String creatorUid, Desc robotDesc, TagList robotTagList, ArrayList<RelationTag> relations, ArrayList<String> covers, long robotID, String robotName, int robotGender) {
        this.uRobotType = 0L;
        this.stPgcAbs = null;
        this.vecAvatar = null;
        this.stUgcAbs = null;
        this.prop = null;
        this.timbre = null;
        this.vid = "";
        this.timbreOK = timbreOK;
        this.creatorUid = creatorUid;
        this.robotDesc = robotDesc;
        this.robotTagList = robotTagList;
        this.relations = relations;
        this.covers = covers;
        this.robotID = robotID;
        this.robotName = robotName;
        this.robotGender = robotGender;
    }

    /**
     * Both numeric fields uRobotType and robotGender are now caller-supplied; only tags 10 to 15
     * still take defaults.
     */
    public RobotAbstract(boolean timbreOK, String creatorUid, Desc robotDesc, TagList robotTagList, ArrayList<RelationTag> relations, ArrayList<String> covers, long robotID, String robotName, int robotGender, long uRobotType) {
        this.stPgcAbs = null;
        this.vecAvatar = null;
        this.stUgcAbs = null;
        this.prop = null;
        this.timbre = null;
        this.vid = "";
        this.timbreOK = timbreOK;
        this.creatorUid = creatorUid;
        this.robotDesc = robotDesc;
        this.robotTagList = robotTagList;
        this.relations = relations;
        this.covers = covers;
        this.robotID = robotID;
        this.robotName = robotName;
        this.robotGender = robotGender;
        this.uRobotType = uRobotType;
    }

    public RobotAbstract(boolean timbreOK, String creatorUid, Desc robotDesc, TagList robotTagList, ArrayList<RelationTag> relations, ArrayList<String> covers, long robotID, String robotName, int robotGender, long uRobotType, PgcAbs stPgcAbs) {
        this.vecAvatar = null;
        this.stUgcAbs = null;
        this.prop = null;
        this.timbre = null;
        this.vid = "";
        this.timbreOK = timbreOK;
        this.creatorUid = creatorUid;
        this.robotDesc = robotDesc;
        this.robotTagList = robotTagList;
        this.relations = relations;
        this.covers = covers;
        this.robotID = robotID;
        this.robotName = robotName;
        this.robotGender = robotGender;
        this.uRobotType = uRobotType;
        this.stPgcAbs = stPgcAbs;
    }

    public RobotAbstract(boolean timbreOK, String creatorUid, Desc robotDesc, TagList robotTagList, ArrayList<RelationTag> relations, ArrayList<String> covers, long robotID, String robotName, int robotGender, long uRobotType, PgcAbs stPgcAbs, ArrayList<Avatar> vecAvatar) {
        this.stUgcAbs = null;
        this.prop = null;
        this.timbre = null;
        this.vid = "";
        this.timbreOK = timbreOK;
        this.creatorUid = creatorUid;
        this.robotDesc = robotDesc;
        this.robotTagList = robotTagList;
        this.relations = relations;
        this.covers = covers;
        this.robotID = robotID;
        this.robotName = robotName;
        this.robotGender = robotGender;
        this.uRobotType = uRobotType;
        this.stPgcAbs = stPgcAbs;
        this.vecAvatar = vecAvatar;
    }

    public RobotAbstract(boolean timbreOK, String creatorUid, Desc robotDesc, TagList robotTagList, ArrayList<RelationTag> relations, ArrayList<String> covers, long robotID, String robotName, int robotGender, long uRobotType, PgcAbs stPgcAbs, ArrayList<Avatar> vecAvatar, UgcAbs stUgcAbs) {
        this.prop = null;
        this.timbre = null;
        this.vid = "";
        this.timbreOK = timbreOK;
        this.creatorUid = creatorUid;
        this.robotDesc = robotDesc;
        this.robotTagList = robotTagList;
        this.relations = relations;
        this.covers = covers;
        this.robotID = robotID;
        this.robotName = robotName;
        this.robotGender = robotGender;
        this.uRobotType = uRobotType;
        this.stPgcAbs = stPgcAbs;
        this.vecAvatar = vecAvatar;
        this.stUgcAbs = stUgcAbs;
    }

    public RobotAbstract(boolean timbreOK, String creatorUid, Desc robotDesc, TagList robotTagList, ArrayList<RelationTag> relations, ArrayList<String> covers, long robotID, String robotName, int robotGender, long uRobotType, PgcAbs stPgcAbs, ArrayList<Avatar> vecAvatar, UgcAbs stUgcAbs, RobotProp prop) {
        this.timbre = null;
        this.vid = "";
        this.timbreOK = timbreOK;
        this.creatorUid = creatorUid;
        this.robotDesc = robotDesc;
        this.robotTagList = robotTagList;
        this.relations = relations;
        this.covers = covers;
        this.robotID = robotID;
        this.robotName = robotName;
        this.robotGender = robotGender;
        this.uRobotType = uRobotType;
        this.stPgcAbs = stPgcAbs;
        this.vecAvatar = vecAvatar;
        this.stUgcAbs = stUgcAbs;
        this.prop = prop;
    }

    public RobotAbstract(boolean timbreOK, String creatorUid, Desc robotDesc, TagList robotTagList, ArrayList<RelationTag> relations, ArrayList<String> covers, long robotID, String robotName, int robotGender, long uRobotType, PgcAbs stPgcAbs, ArrayList<Avatar> vecAvatar, UgcAbs stUgcAbs, RobotProp prop, TimbreInfo timbre) {
        this.vid = "";
        this.timbreOK = timbreOK;
        this.creatorUid = creatorUid;
        this.robotDesc = robotDesc;
        this.robotTagList = robotTagList;
        this.relations = relations;
        this.covers = covers;
        this.robotID = robotID;
        this.robotName = robotName;
        this.robotGender = robotGender;
        this.uRobotType = uRobotType;
        this.stPgcAbs = stPgcAbs;
        this.vecAvatar = vecAvatar;
        this.stUgcAbs = stUgcAbs;
        this.prop = prop;
        this.timbre = timbre;
    }

    /**
     * Sets all sixteen fields from arguments; this is the only constructor that leaves nothing at
     * its default.
     */
    public RobotAbstract(boolean timbreOK, String creatorUid, Desc robotDesc, TagList robotTagList, ArrayList<RelationTag> relations, ArrayList<String> covers, long robotID, String robotName, int robotGender, long uRobotType, PgcAbs stPgcAbs, ArrayList<Avatar> vecAvatar, UgcAbs stUgcAbs, RobotProp prop, TimbreInfo timbre, String vid) {
        this.timbreOK = timbreOK;
        this.creatorUid = creatorUid;
        this.robotDesc = robotDesc;
        this.robotTagList = robotTagList;
        this.relations = relations;
        this.covers = covers;
        this.robotID = robotID;
        this.robotName = robotName;
        this.robotGender = robotGender;
        this.uRobotType = uRobotType;
        this.stPgcAbs = stPgcAbs;
        this.vecAvatar = vecAvatar;
        this.stUgcAbs = stUgcAbs;
        this.prop = prop;
        this.timbre = timbre;
        this.vid = vid;
    }

    /**
     * Emits fields in ascending tag order: primitives always, object fields only when non-null. A
     * default-constructed object writes tags 0, 1, 6, 7, 8, 9 and 15 and omits the nine null ones.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.timbreOK, 0);
        // Each object field is copied into a local before its null check, so the value tested is
        // the value written.
        String creatorUid = this.creatorUid;
        if (creatorUid != null) {
            jceOutputStream.write(creatorUid, 1);
        }
        Desc robotDesc = this.robotDesc;
        if (robotDesc != null) {
            jceOutputStream.write(robotDesc, 2);
        }
        TagList robotTagList = this.robotTagList;
        if (robotTagList != null) {
            jceOutputStream.write(robotTagList, 3);
        }
        ArrayList<RelationTag> relations = this.relations;
        if (relations != null) {
            // A list is written as a whole under tag 4, with each element encoded according to its
            // own type.
            jceOutputStream.write(relations, 4);
        }
        ArrayList<String> covers = this.covers;
        if (covers != null) {
            jceOutputStream.write(covers, 5);
        }
        // Written even when it is 0, so output from this method always carries tag 6.
        jceOutputStream.write(this.robotID, 6);
        String robotName = this.robotName;
        if (robotName != null) {
            jceOutputStream.write(robotName, 7);
        }
        jceOutputStream.write(this.robotGender, 8);
        // uRobotType is a long like robotID and is always written under tag 9.
        jceOutputStream.write(this.uRobotType, 9);
        PgcAbs stPgcAbs = this.stPgcAbs;
        if (stPgcAbs != null) {
            jceOutputStream.write(stPgcAbs, 10);
        }
        ArrayList<Avatar> vecAvatar = this.vecAvatar;
        if (vecAvatar != null) {
            jceOutputStream.write(vecAvatar, 11);
        }
        UgcAbs stUgcAbs = this.stUgcAbs;
        if (stUgcAbs != null) {
            jceOutputStream.write(stUgcAbs, 12);
        }
        RobotProp prop = this.prop;
        if (prop != null) {
            jceOutputStream.write(prop, 13);
        }
        TimbreInfo timbre = this.timbre;
        if (timbre != null) {
            jceOutputStream.write(timbre, 14);
        }
        String vid = this.vid;
        if (vid != null) {
            // Because the constructors default vid to "", it is normally present unless it was set
            // to null explicitly or decoded as absent.
            jceOutputStream.write(vid, 15);
        }
    }

    /**
     * Tags are requested in ascending order, matching writeTo, because the stream searches forward
     * for each tag. Every read passes false, so input missing any tag decodes without error.
     * Primitives keep their current values, while strings, structs and lists are replaced by
     * whatever the stream returns, which is null for an absent tag.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Passing the current field as the default is what keeps timbreOK unchanged when tag 0 is
        // missing. On a reused object, an old primitive value therefore survives input that lacks
        // its tag.
        this.timbreOK = jceInputStream.read(this.timbreOK, 0, false);
        this.creatorUid = jceInputStream.readString(1, false);
        // The cache object only supplies the type. The stream builds a new Desc and fills it, so
        // the stored instance is not the shared prototype.
        this.robotDesc = (Desc) jceInputStream.read(cache_robotDesc, 2, false);
        this.robotTagList = (TagList) jceInputStream.read(cache_robotTagList, 3, false);
        // The returned list holds elements decoded using the type of the single sample entry in
        // cache_relations.
        this.relations = (ArrayList) jceInputStream.read(cache_relations, 4, false);
        this.covers = (ArrayList) jceInputStream.read(cache_covers, 5, false);
        this.robotID = jceInputStream.read(this.robotID, 6, false);
        this.robotName = jceInputStream.readString(7, false);
        // robotGender is read against its own current value, so an absent tag 8 leaves it
        // unchanged, just like tags 6 and 9.
        this.robotGender = jceInputStream.read(this.robotGender, 8, false);
        this.uRobotType = jceInputStream.read(this.uRobotType, 9, false);
        this.stPgcAbs = (PgcAbs) jceInputStream.read(cache_stPgcAbs, 10, false);
        this.vecAvatar = (ArrayList) jceInputStream.read(cache_vecAvatar, 11, false);
        this.stUgcAbs = (UgcAbs) jceInputStream.read(cache_stUgcAbs, 12, false);
        this.prop = (RobotProp) jceInputStream.read(cache_prop, 13, false);
        this.timbre = (TimbreInfo) jceInputStream.read(cache_timbre, 14, false);
        // readString yields null when tag 15 is absent, replacing the constructor's "" default.
        this.vid = jceInputStream.readString(15, false);
    }
}
