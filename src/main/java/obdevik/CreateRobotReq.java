/*
 * Request body that bundles four nested JCE structs and two strings, encoded at tags 0 to 5 in a
 * fixed order: base, chat, image, voice, deviceInfo, qua. writeTo emits only the non-null fields,
 * and readFrom reads each tag as optional, so a field that was null on the sending side arrives as
 * null here. The static cache_ instances are class-wide templates that tell the stream which
 * struct type to decode for each nested tag.
 */
package obdevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CreateRobotReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * These four templates are shared by every readFrom call on this class; replacing or mutating
     * them changes how later reads decode tags 0 to 3.
     */
    public static RobotBase cache_base = new RobotBase();
    public static RobotChat cache_chat = new RobotChat();
    public static RobotImage cache_image = new RobotImage();
    public static RobotVoice cache_voice = new RobotVoice();
    @Nullable
    public RobotBase base = null;
    @Nullable
    public RobotChat chat = null;
    @Nullable
    public RobotImage image = null;
    @Nullable
    public RobotVoice voice = null;
    @Nullable
    public String deviceInfo = "";
    @Nullable
    public String qua = "";

    public CreateRobotReq() {
    }

    public CreateRobotReq(RobotBase robotBase) {
        this.base = robotBase;
    }

    public CreateRobotReq(RobotBase robotBase, RobotChat robotChat) {
        this.base = robotBase;
        this.chat = robotChat;
    }

    public CreateRobotReq(RobotBase robotBase, RobotChat robotChat, RobotImage robotImage) {
        this.base = robotBase;
        this.chat = robotChat;
        this.image = robotImage;
    }

    public CreateRobotReq(RobotBase robotBase, RobotChat robotChat, RobotImage robotImage, RobotVoice robotVoice) {
        this.base = robotBase;
        this.chat = robotChat;
        this.image = robotImage;
        this.voice = robotVoice;
    }

    /**
     * Constructor arguments follow tag order, so each longer overload adds the next tag; qua (tag
     * 5) can be set only by the last overload or by assigning the field directly.
     */
    public CreateRobotReq(RobotBase robotBase, RobotChat robotChat, RobotImage robotImage, RobotVoice robotVoice, String deviceInfo) {
        this.base = robotBase;
        this.chat = robotChat;
        this.image = robotImage;
        this.voice = robotVoice;
        this.deviceInfo = deviceInfo;
    }

    public CreateRobotReq(RobotBase robotBase, RobotChat robotChat, RobotImage robotImage, RobotVoice robotVoice, String deviceInfo, String qua) {
        this.base = robotBase;
        this.chat = robotChat;
        this.image = robotImage;
        this.voice = robotVoice;
        this.deviceInfo = deviceInfo;
        this.qua = qua;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The cast relies on the stream returning an object of the template's type; an absent tag
        // gives null.
        this.base = (RobotBase) jceInputStream.read(cache_base, 0, false);
        this.chat = (RobotChat) jceInputStream.read(cache_chat, 1, false);
        this.image = (RobotImage) jceInputStream.read(cache_image, 2, false);
        this.voice = (RobotVoice) jceInputStream.read(cache_voice, 3, false);
        this.deviceInfo = jceInputStream.readString(4, false);
        this.qua = jceInputStream.readString(5, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        RobotBase robotBase = this.base;
        if (robotBase != null) {
            jceOutputStream.write(robotBase, 0);
        }
        RobotChat robotChat = this.chat;
        if (robotChat != null) {
            jceOutputStream.write(robotChat, 1);
        }
        RobotImage robotImage = this.image;
        if (robotImage != null) {
            jceOutputStream.write(robotImage, 2);
        }
        RobotVoice robotVoice = this.voice;
        if (robotVoice != null) {
            jceOutputStream.write(robotVoice, 3);
        }
        // Strings are guarded like the structs: an empty string is still written, and only null is
        // left out.
        String deviceInfo = this.deviceInfo;
        if (deviceInfo != null) {
            jceOutputStream.write(deviceInfo, 4);
        }
        String qua = this.qua;
        if (qua != null) {
            jceOutputStream.write(qua, 5);
        }
    }
}
