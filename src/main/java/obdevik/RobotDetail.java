/*
 * Full description of a robot, as wrapped by GetRobotDetailRsp: id, name and gender at tags 0 to
 * 2, followed by nested image, chat, prop and voice structs at tags 3 to 6. readFrom and writeTo
 * walk the tags in the same ascending order; robotId and robotGender are always written, and the
 * rest only when non-null. Nested reads go through the class-wide cache_ templates, so an absent
 * nested tag leaves that field null.
 */
package obdevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import selnotia.RobotProp;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RobotDetail extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared read templates for numbers 3 to 6. image and chat use the RobotDetail types rather
     * than those in CreateRobotReq, while voice uses RobotVoice as there. The type of prop comes
     * from selnotia.
     */
    public static RobotDetailChat cache_chat = new RobotDetailChat();
    public static RobotDetailImage cache_image = new RobotDetailImage();
    public static RobotProp cache_prop = new RobotProp();
    public static RobotVoice cache_voice = new RobotVoice();
    public static int cache_robotGender;
    @Nullable
    public RobotDetailChat chat = null;
    @Nullable
    public RobotDetailImage image = null;
    /**
     * robotId and robotGender are primitives, so a decoded 0 on a fresh instance can mean either
     * that 0 was sent or that the tag was absent.
     */
    public long robotId = 0;
    public int robotGender = 0;
    @Nullable
    public String robotName = "";
    @Nullable
    public RobotProp prop = null;
    @Nullable
    public RobotVoice voice = null;

    public RobotDetail() {
    }

    public RobotDetail(long robotId) {
        this.robotId = robotId;
    }

    public RobotDetail(long robotId, String robotName) {
        this.robotId = robotId;
        this.robotName = robotName;
    }

    public RobotDetail(long robotId, String robotName, int robotGender) {
        this.robotId = robotId;
        this.robotName = robotName;
        this.robotGender = robotGender;
    }

    public RobotDetail(long robotId, String robotName, int robotGender, RobotDetailImage robotDetailImage) {
        this.robotId = robotId;
        this.robotName = robotName;
        this.robotGender = robotGender;
        this.image = robotDetailImage;
    }

    public RobotDetail(long robotId, String robotName, int robotGender, RobotDetailImage robotDetailImage, RobotDetailChat robotDetailChat) {
        this.robotId = robotId;
        this.robotName = robotName;
        this.robotGender = robotGender;
        this.image = robotDetailImage;
        this.chat = robotDetailChat;
    }

    /**
     * Overloads add fields in tag order, so setting prop (tag 5) this way also takes image and
     * chat, though those may be passed as null.
     */
    public RobotDetail(long robotId, String robotName, int robotGender, RobotDetailImage robotDetailImage, RobotDetailChat robotDetailChat, RobotProp robotProp) {
        this.robotId = robotId;
        this.robotName = robotName;
        this.robotGender = robotGender;
        this.image = robotDetailImage;
        this.chat = robotDetailChat;
        this.prop = robotProp;
    }

    public RobotDetail(long robotId, String robotName, int robotGender, RobotDetailImage robotDetailImage, RobotDetailChat robotDetailChat, RobotProp robotProp, RobotVoice robotVoice) {
        this.robotId = robotId;
        this.robotName = robotName;
        this.robotGender = robotGender;
        this.image = robotDetailImage;
        this.chat = robotDetailChat;
        this.prop = robotProp;
        this.voice = robotVoice;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Tags are consumed in ascending order 0 to 6, matching writeTo; each is optional, so a
        // partial payload still decodes, with missing parts left null or unchanged.
        this.robotId = jceInputStream.read(this.robotId, 0, false);
        this.robotName = jceInputStream.readString(1, false);
        this.robotGender = jceInputStream.read(this.robotGender, 2, false);
        this.image = (RobotDetailImage) jceInputStream.read(cache_image, 3, false);
        // Tag 4 decodes as RobotDetailChat, which lacks promptOrig, so its greeting sits at its
        // tag 3 rather than at RobotChat's tag 4; the two chat types are not interchangeable here.
        this.chat = (RobotDetailChat) jceInputStream.read(cache_chat, 4, false);
        this.prop = (RobotProp) jceInputStream.read(cache_prop, 5, false);
        this.voice = (RobotVoice) jceInputStream.read(cache_voice, 6, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Written first so the id always occupies tag 0, even when it is 0.
        jceOutputStream.write(this.robotId, 0);
        String robotName = this.robotName;
        if (robotName != null) {
            jceOutputStream.write(robotName, 1);
        }
        // Gender sits between the name and the nested structs and is always written, so an unset
        // gender goes out as 0.
        jceOutputStream.write(this.robotGender, 2);
        RobotDetailImage robotDetailImage = this.image;
        if (robotDetailImage != null) {
            jceOutputStream.write(robotDetailImage, 3);
        }
        RobotDetailChat robotDetailChat = this.chat;
        if (robotDetailChat != null) {
            jceOutputStream.write(robotDetailChat, 4);
        }
        RobotProp robotProp = this.prop;
        if (robotProp != null) {
            jceOutputStream.write(robotProp, 5);
        }
        RobotVoice robotVoice = this.voice;
        if (robotVoice != null) {
            jceOutputStream.write(robotVoice, 6);
        }
    }
}
