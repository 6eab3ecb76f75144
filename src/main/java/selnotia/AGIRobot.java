/*
 * Describes a robot as a JCE struct with twelve fields at tags 0 to 11: an id, a name, a gender
 * code, two timestamps and seven nested structs of types TagList, RobotAvatarInfo, TimbreInfo,
 * BelongUser, Desc, RobotIceBreakingRecord and RobotProp. readFrom decodes each tag from a
 * JceInputStream, using static prototype instances to fix which struct type each nested tag holds,
 * and writeTo encodes the same tags in the same ascending order while dropping null references.
 * The overloaded constructors take fields in tag order and default the rest: zero for numbers, an
 * empty name and null for every nested struct.
 */
package selnotia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import dorterix.Desc;
import dorterix.TagList;

public final class AGIRobot extends JceStruct {

    /**
     * Tag 0, written unconditionally, so an id that was never set goes out as 0.
     */
    public long robotID;
    @Nullable
    public String robotName;    // 机器人名称
    public int robotGender;  // 机器人性别
    @Nullable
    public TagList robotTagList;     //机器人标签
    @Nullable
    public RobotAvatarInfo robotAvatarInfo;   //机器人头像
    @Nullable
    public TimbreInfo robotTimbreInfo; //机器人音色
    @Nullable
    public BelongUser user;   //机器人关联用户信息
    /**
     * Both timestamps are plain longs at tags 7 and 8; being primitives they are always written,
     * and nothing in this class checks their unit or that updateTime is not earlier than
     * createTime.
     */
    public long createTime; //机器人创建时间
    public long updateTime; //机器人更新时间
    @Nullable
    public Desc robotDesc; // 设定人设
    @Nullable
    public RobotIceBreakingRecord robotQuestionRecord;
    @Nullable
    public RobotProp prop;

    /**
     * Leaves every nested struct null, so a default robot writes only tags 0, 1, 2, 7 and 8:
     * robotID, the empty name, robotGender and the two zero timestamps.
     */
    public AGIRobot() {


        this.robotID = 0;
        this.robotName = "";
        this.robotGender = 0;
        this.robotTagList = null;
        this.robotAvatarInfo = null;
        this.robotTimbreInfo = null;
        this.user = null;
        this.createTime = 0;
        this.updateTime = 0;
        this.robotDesc = null;
        this.robotQuestionRecord = null;
        this.prop = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {

        // Primitive reads default to the field's current value and none is required, so input
        // lacking a tag leaves that field unchanged instead of failing.
        robotID = jceInputStream.read(robotID, 0, false);
        robotName = jceInputStream.readString(1, false);
        robotGender = jceInputStream.read(robotGender, 2, false);
        // The static cache_ instance passed in is the prototype that tells the decoder which
        // JceStruct type to decode at this tag; each cast matches the type of the prototype given,
        // so pairing a tag with the wrong cache would fail at the cast.
        robotTagList = (TagList) jceInputStream.read(cache_robotTagList, 3, false);
        robotAvatarInfo = (RobotAvatarInfo) jceInputStream.read(cache_robotAvatarInfo, 4, false);
        robotTimbreInfo = (TimbreInfo) jceInputStream.read(cache_robotTimbreInfo, 5, false);
        user = (BelongUser) jceInputStream.read(cache_user, 6, false);
        createTime = jceInputStream.read(createTime, 7, false);
        updateTime = jceInputStream.read(updateTime, 8, false);
        robotDesc = (Desc) jceInputStream.read(cache_robotDesc, 9, false);
        robotQuestionRecord = (RobotIceBreakingRecord) jceInputStream.read(cache_robotQuestionRecord, 10, false);
        // Tag 11 is the last one read; a nested tag absent from the input can leave its field
        // null, and writeTo then skips it.
        prop = (RobotProp) jceInputStream.read(cache_prop, 11, false);

    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {

        // Tags are written in ascending order, the same order readFrom reads them in; the decoder
        // searches forward for each tag, so emitting them out of order can make later reads miss
        // fields.
        jceOutputStream.write(robotID, 0);
        if (null != robotName) {
            jceOutputStream.write(robotName, 1);
        }
        jceOutputStream.write(robotGender, 2);
        if (null != robotTagList) {
            jceOutputStream.write(robotTagList, 3);
        }
        if (null != robotAvatarInfo) {
            jceOutputStream.write(robotAvatarInfo, 4);
        }
        if (null != robotTimbreInfo) {
            jceOutputStream.write(robotTimbreInfo, 5);
        }
        if (null != user) {
            jceOutputStream.write(user, 6);
        }
        jceOutputStream.write(createTime, 7);
        jceOutputStream.write(updateTime, 8);
        if (null != robotDesc) {
            jceOutputStream.write(robotDesc, 9);
        }
        if (null != robotQuestionRecord) {
            jceOutputStream.write(robotQuestionRecord, 10);
        }
        if (null != prop) {
            jceOutputStream.write(prop, 11);
        }

    }

    static {
        // Runs once at class initialisation, before any readFrom can use the prototypes; assigning
        // here ahead of the field declarations below is legal because the block only writes the
        // fields and never reads them.
        cache_robotTagList = new TagList();
        cache_robotAvatarInfo = new RobotAvatarInfo();
        cache_robotTimbreInfo = new TimbreInfo();
        cache_user = new BelongUser();
        cache_robotDesc = new Desc();
        cache_robotQuestionRecord = new RobotIceBreakingRecord();
        cache_prop = new RobotProp();
    }

    public static int cache_robotGender;
    /**
     * One prototype per nested tag, used by readFrom in every instance to fix the type decoded at
     * that tag.
     */
    public static TagList cache_robotTagList;
    public static RobotAvatarInfo cache_robotAvatarInfo;
    public static TimbreInfo cache_robotTimbreInfo;
    public static BelongUser cache_user;
    public static Desc cache_robotDesc;
    public static RobotIceBreakingRecord cache_robotQuestionRecord;
    public static RobotProp cache_prop;

    private static final long serialVersionUID = 0L;

    /**
     * Telescoping constructors from here on: each adds the next field in tag order and sets all
     * later fields to the defaults of the no-argument constructor, so no constructor leaves a
     * field unset.
     */
    public AGIRobot(long robotID) {

        this.robotName = "";
        this.robotGender = 0;
        this.robotTagList = null;
        this.robotAvatarInfo = null;
        this.robotTimbreInfo = null;
        this.user = null;
        this.createTime = 0;
        this.updateTime = 0;
        this.robotDesc = null;
        this.robotQuestionRecord = null;
        this.prop = null;
        this.robotID = robotID;
    }

    public AGIRobot(long robotID, String robotName) {

        this.robotGender = 0;
        this.robotTagList = null;
        this.robotAvatarInfo = null;
        this.robotTimbreInfo = null;
        this.user = null;
        this.createTime = 0;
        this.updateTime = 0;
        this.robotDesc = null;
        this.robotQuestionRecord = null;
        this.prop = null;
        this.robotID = robotID;
        this.robotName = robotName;
    }

    public AGIRobot(long robotID, String robotName, int robotGender) {

        this.robotTagList = null;
        this.robotAvatarInfo = null;
        this.robotTimbreInfo = null;
        this.user = null;
        this.createTime = 0;
        this.updateTime = 0;
        this.robotDesc = null;
        this.robotQuestionRecord = null;
        this.prop = null;
        this.robotID = robotID;
        this.robotName = robotName;
        this.robotGender = robotGender;
    }

    public AGIRobot(long robotID, String robotName, int robotGender, TagList robotTagList) {

        this.robotAvatarInfo = null;
        this.robotTimbreInfo = null;
        this.user = null;
        this.createTime = 0;
        this.updateTime = 0;
        this.robotDesc = null;
        this.robotQuestionRecord = null;
        this.prop = null;
        this.robotID = robotID;
        this.robotName = robotName;
        this.robotGender = robotGender;
        this.robotTagList = robotTagList;
    }

    public AGIRobot(long robotID, String robotName, int robotGender, TagList robotTagList, RobotAvatarInfo robotAvatarInfo) {

        this.robotTimbreInfo = null;
        this.user = null;
        this.createTime = 0;
        this.updateTime = 0;
        this.robotDesc = null;
        this.robotQuestionRecord = null;
        this.prop = null;
        this.robotID = robotID;
        this.robotName = robotName;
        this.robotGender = robotGender;
        this.robotTagList = robotTagList;
        this.robotAvatarInfo = robotAvatarInfo;
    }

    public AGIRobot(long robotID, String robotName, int robotGender, TagList robotTagList, RobotAvatarInfo robotAvatarInfo, TimbreInfo robotTimbreInfo) {

        this.user = null;
        this.createTime = 0;
        this.updateTime = 0;
        this.robotDesc = null;
        this.robotQuestionRecord = null;
        this.prop = null;
        this.robotID = robotID;
        this.robotName = robotName;
        this.robotGender = robotGender;
        this.robotTagList = robotTagList;
        this.robotAvatarInfo = robotAvatarInfo;
        this.robotTimbreInfo = robotTimbreInfo;
    }

    public AGIRobot(long robotID, String robotName, int robotGender, TagList robotTagList, RobotAvatarInfo robotAvatarInfo, TimbreInfo robotTimbreInfo, BelongUser user) {

        this.createTime = 0;
        this.updateTime = 0;
        this.robotDesc = null;
        this.robotQuestionRecord = null;
        this.prop = null;
        this.robotID = robotID;
        this.robotName = robotName;
        this.robotGender = robotGender;
        this.robotTagList = robotTagList;
        this.robotAvatarInfo = robotAvatarInfo;
        this.robotTimbreInfo = robotTimbreInfo;
        this.user = user;
    }

    /**
     * createTime is stored as given while updateTime defaults to 0, so a robot built this way
     * encodes an update time earlier than its creation time unless the field is set afterwards.
     */
    public AGIRobot(long robotID, String robotName, int robotGender, TagList robotTagList, RobotAvatarInfo robotAvatarInfo, TimbreInfo robotTimbreInfo, BelongUser user, long createTime) {

        this.updateTime = 0;
        this.robotDesc = null;
        this.robotQuestionRecord = null;
        this.prop = null;
        this.robotID = robotID;
        this.robotName = robotName;
        this.robotGender = robotGender;
        this.robotTagList = robotTagList;
        this.robotAvatarInfo = robotAvatarInfo;
        this.robotTimbreInfo = robotTimbreInfo;
        this.user = user;
        this.createTime = createTime;
    }

    public AGIRobot(long robotID, String robotName, int robotGender, TagList robotTagList, RobotAvatarInfo robotAvatarInfo, TimbreInfo robotTimbreInfo, BelongUser user, long createTime, long updateTime) {

        this.robotDesc = null;
        this.robotQuestionRecord = null;
        this.prop = null;
        this.robotID = robotID;
        this.robotName = robotName;
        this.robotGender = robotGender;
        this.robotTagList = robotTagList;
        this.robotAvatarInfo = robotAvatarInfo;
        this.robotTimbreInfo = robotTimbreInfo;
        this.user = user;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    /**
     * robotDesc is stored as given; a null argument keeps tag 9 out of the encoded output just as
     * the default does.
     */
    public AGIRobot(long robotID, String robotName, int robotGender, TagList robotTagList, RobotAvatarInfo robotAvatarInfo, TimbreInfo robotTimbreInfo, BelongUser user, long createTime, long updateTime, Desc robotDesc) {

        this.robotQuestionRecord = null;
        this.prop = null;
        this.robotID = robotID;
        this.robotName = robotName;
        this.robotGender = robotGender;
        this.robotTagList = robotTagList;
        this.robotAvatarInfo = robotAvatarInfo;
        this.robotTimbreInfo = robotTimbreInfo;
        this.user = user;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.robotDesc = robotDesc;
    }

    public AGIRobot(long robotID, String robotName, int robotGender, TagList robotTagList, RobotAvatarInfo robotAvatarInfo, TimbreInfo robotTimbreInfo, BelongUser user, long createTime, long updateTime, Desc robotDesc, RobotIceBreakingRecord robotQuestionRecord) {

        this.prop = null;
        this.robotID = robotID;
        this.robotName = robotName;
        this.robotGender = robotGender;
        this.robotTagList = robotTagList;
        this.robotAvatarInfo = robotAvatarInfo;
        this.robotTimbreInfo = robotTimbreInfo;
        this.user = user;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.robotDesc = robotDesc;
        this.robotQuestionRecord = robotQuestionRecord;
    }

    /**
     * Full constructor: every reference is stored as given, so any null argument drops its tag
     * from writeTo output.
     */
    public AGIRobot(long robotID, String robotName, int robotGender, TagList robotTagList, RobotAvatarInfo robotAvatarInfo, TimbreInfo robotTimbreInfo, BelongUser user, long createTime, long updateTime, Desc robotDesc, RobotIceBreakingRecord robotQuestionRecord, RobotProp prop) {

        this.robotID = robotID;
        this.robotName = robotName;
        this.robotGender = robotGender;
        this.robotTagList = robotTagList;
        this.robotAvatarInfo = robotAvatarInfo;
        this.robotTimbreInfo = robotTimbreInfo;
        this.user = user;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.robotDesc = robotDesc;
        this.robotQuestionRecord = robotQuestionRecord;
        this.prop = prop;
    }
}
