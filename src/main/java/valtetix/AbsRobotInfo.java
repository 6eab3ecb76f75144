/*
 * Holds a summary of one robot (id, cover, name, tags, UGC summary, avatar, properties, vid and
 * medal) and converts it to and from the JCE tagged binary format. writeTo emits the fields under
 * tags 0 to 8, and readFrom reads the same tags back in the same order. The static cache objects
 * tell the input stream which nested struct type to decode at each tag. Every instance shares
 * those cache objects. The telescoping constructors fill a prefix of the fields in tag order and
 * leave the rest at their defaults.
 */
package valtetix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import selnotia.MedalInfo;
import selnotia.RobotProp;

import dorterix.Avatar;
import dorterix.TagList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AbsRobotInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Tag 0 on the wire; being a primitive it is written on every writeTo call, unlike the
     * nullable fields below.
     */
    public long robotID;
    /**
     * String fields default to "" rather than null, so a default instance still writes tags 1, 2
     * and 7.
     */
    @Nullable
    public String cover;
    @Nullable
    public String name;
    @Nullable
    public TagList robotTagList;
    @Nullable
    public UgcAbs stUgcAbs;
    @Nullable
    public Avatar stAvatar;
    @Nullable
    public RobotProp prop;
    @Nullable
    public String vid;
    @Nullable
    public MedalInfo medal;

    /**
     * With these defaults, writeTo emits only tags 0, 1, 2 and 7, because the struct-typed fields
     * are null and get skipped.
     */
    public AbsRobotInfo() {
        this.robotID = 0L;
        this.cover = "";
        this.name = "";
        this.robotTagList = null;
        this.stUgcAbs = null;
        this.stAvatar = null;
        this.prop = null;
        this.vid = "";
        this.medal = null;
    }

    /**
     * Each further constructor takes one more field in tag order and sets every field it does not
     * take to the same defaults as the no-arg constructor.
     */
    public AbsRobotInfo(long robotID) {
        this.cover = "";
        this.name = "";
        this.robotTagList = null;
        this.stUgcAbs = null;
        this.stAvatar = null;
        this.prop = null;
        this.vid = "";
        this.medal = null;
        this.robotID = robotID;
    }

    public AbsRobotInfo(long robotID, String cover) {
        this.name = "";
        this.robotTagList = null;
        this.stUgcAbs = null;
        this.stAvatar = null;
        this.prop = null;
        this.vid = "";
        this.medal = null;
        this.robotID = robotID;
        this.cover = cover;
    }

    public AbsRobotInfo(long robotID, String cover, String name) {
        this.robotTagList = null;
        this.stUgcAbs = null;
        this.stAvatar = null;
        this.prop = null;
        this.vid = "";
        this.medal = null;
        this.robotID = robotID;
        this.cover = cover;
        this.name = name;
    }

    public AbsRobotInfo(long robotID, String cover, String name, TagList robotTagList) {
        this.stUgcAbs = null;
        this.stAvatar = null;
        this.prop = null;
        this.vid = "";
        this.medal = null;
        this.robotID = robotID;
        this.cover = cover;
        this.name = name;
        this.robotTagList = robotTagList;
    }

    public AbsRobotInfo(long robotID, String cover, String name, TagList robotTagList, UgcAbs stUgcAbs) {
        this.stAvatar = null;
        this.prop = null;
        this.vid = "";
        this.medal = null;
        this.robotID = robotID;
        this.cover = cover;
        this.name = name;
        this.robotTagList = robotTagList;
        this.stUgcAbs = stUgcAbs;
    }

    public AbsRobotInfo(long robotID, String cover, String name, TagList robotTagList, UgcAbs stUgcAbs, Avatar stAvatar) {
        this.prop = null;
        this.vid = "";
        this.medal = null;
        this.robotID = robotID;
        this.cover = cover;
        this.name = name;
        this.robotTagList = robotTagList;
        this.stUgcAbs = stUgcAbs;
        this.stAvatar = stAvatar;
    }

    public AbsRobotInfo(long robotID, String cover, String name, TagList robotTagList, UgcAbs stUgcAbs, Avatar stAvatar, RobotProp prop) {
        this.vid = "";
        this.medal = null;
        this.robotID = robotID;
        this.cover = cover;
        this.name = name;
        this.robotTagList = robotTagList;
        this.stUgcAbs = stUgcAbs;
        this.stAvatar = stAvatar;
        this.prop = prop;
    }

    public AbsRobotInfo(long robotID, String cover, String name, TagList robotTagList, UgcAbs stUgcAbs, Avatar stAvatar, RobotProp prop, String vid) {
        this.medal = null;
        this.robotID = robotID;
        this.cover = cover;
        this.name = name;
        this.robotTagList = robotTagList;
        this.stUgcAbs = stUgcAbs;
        this.stAvatar = stAvatar;
        this.prop = prop;
        this.vid = vid;
    }

    /**
     * Assigns the arguments as given without null checks; any null passed here just leaves that
     * tag out when writing.
     */
    public AbsRobotInfo(long robotID, String cover, String name, TagList robotTagList, UgcAbs stUgcAbs, Avatar stAvatar, RobotProp prop, String vid, MedalInfo medal) {
        this.robotID = robotID;
        this.cover = cover;
        this.name = name;
        this.robotTagList = robotTagList;
        this.stUgcAbs = stUgcAbs;
        this.stAvatar = stAvatar;
        this.prop = prop;
        this.vid = vid;
        this.medal = medal;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.robotID, 0);
        if (null != this.cover) _os.write(this.cover, 1);
        if (null != this.name) _os.write(this.name, 2);
        if (null != this.robotTagList) _os.write(this.robotTagList, 3);
        if (null != this.stUgcAbs) _os.write(this.stUgcAbs, 4);
        if (null != this.stAvatar) _os.write(this.stAvatar, 5);
        if (null != this.prop) _os.write(this.prop, 6);
        if (null != this.vid) _os.write(this.vid, 7);
        if (null != this.medal) _os.write(this.medal, 8);
    }

    /**
     * Shared prototypes handed to the input stream so it knows what type to decode at tags 3 to 6
     * and 8; they are not where decoded values end up.
     */
    static public TagList cache_robotTagList = new TagList();
    static public UgcAbs cache_stUgcAbs = new UgcAbs();
    static public Avatar cache_stAvatar = new Avatar();
    static public RobotProp cache_prop = new RobotProp();
    static public MedalInfo cache_medal = new MedalInfo();

    @Override
    public void readFrom(JceInputStream _is) {
        // The current robotID is passed as the default, so if tag 0 is absent the field keeps
        // whatever value it already had.
        this.robotID = _is.read(this.robotID, 0, false);
        this.cover = _is.readString(1, false);
        this.name = _is.readString(2, false);
        this.robotTagList = (TagList) _is.read(cache_robotTagList, 3, false);
        this.stUgcAbs = (UgcAbs) _is.read(cache_stUgcAbs, 4, false);
        this.stAvatar = (Avatar) _is.read(cache_stAvatar, 5, false);
        this.prop = (RobotProp) _is.read(cache_prop, 6, false);
        // Tag 7 is read with readString like tags 1 and 2, because it is written as a plain
        // String.
        this.vid = _is.readString(7, false);
        this.medal = (MedalInfo) _is.read(cache_medal, 8, false);
    }

}
