/*
 * A request struct that bundles a set type, a robot id and a bit mask with optional sections for
 * base data, chat, image and voice and two strings, encoded as JCE tags 0 through 8. The nested
 * sections are JCE structs written inside this one; the static cache_ instances give readFrom the
 * concrete type to decode for tags 3, 4, 5 and 7. The three numeric fields are always written,
 * while each object or string field is skipped when null, so a caller sends only the sections it
 * fills. Constructors take fields in tag order and set the rest to null or empty strings.
 */
package obdevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class UpdateRobotReq extends JceStruct {
	
	public static int cache_setType;
	private static final long serialVersionUID = 0L;
	
	/**
	 * These numeric fields cannot be null, so they are written on every encode, even when zero.
	 */
	public int setType;
	public long robotId;
	public long bitMask;
	
	@Nullable
	public RobotBase base;
	@SuppressWarnings("StaticInitializerReferencesSubClass")
	public static RobotBase cache_base = new RobotBase();
	
	@Nullable
	public RobotChat chat;
	@SuppressWarnings("StaticInitializerReferencesSubClass")
	public static RobotChat cache_chat = new RobotChat();
	
	@Nullable
	public RobotImage image;
	@SuppressWarnings("StaticInitializerReferencesSubClass")
	public static RobotImage cache_image = new RobotImage();
	
	@Nullable
	public String qua;
	
	@Nullable
	public RobotVoice voice;
	@SuppressWarnings("StaticInitializerReferencesSubClass")
	public static RobotVoice cache_voice = new RobotVoice();
	
	@Nullable
	public String deviceInfo;
	
	/**
	 * The object sections start null and are not encoded, but qua and deviceInfo start as empty
	 * strings and are encoded, so a default request still carries tags 6 and 8.
	 */
	public UpdateRobotReq() {
		this.setType = 0;
		this.robotId = 0;
		this.bitMask = 0;
		this.base = null;
		this.chat = null;
		this.image = null;
		this.qua = "";
		this.voice = null;
		this.deviceInfo = "";
	}
	
	public UpdateRobotReq(int setType) {
		this.robotId = 0;
		this.bitMask = 0;
		this.base = null;
		this.chat = null;
		this.image = null;
		this.qua = "";
		this.voice = null;
		this.deviceInfo = "";
		this.setType = setType;
	}
	
	public UpdateRobotReq(int setType, long robotId) {
		this.bitMask = 0;
		this.base = null;
		this.chat = null;
		this.image = null;
		this.qua = "";
		this.voice = null;
		this.deviceInfo = "";
		this.setType = setType;
		this.robotId = robotId;
	}
	
	public UpdateRobotReq(int setType, long robotId, long bitMask) {
		this.base = null;
		this.chat = null;
		this.image = null;
		this.qua = "";
		this.voice = null;
		this.deviceInfo = "";
		this.setType = setType;
		this.robotId = robotId;
		this.bitMask = bitMask;
	}
	
	public UpdateRobotReq(int setType, long robotId, long bitMask, RobotBase base) {
		this.chat = null;
		this.image = null;
		this.qua = "";
		this.voice = null;
		this.deviceInfo = "";
		this.setType = setType;
		this.robotId = robotId;
		this.bitMask = bitMask;
		this.base = base;
	}
	
	public UpdateRobotReq(int setType, long robotId, long bitMask, RobotBase base, RobotChat chat) {
		this.image = null;
		this.qua = "";
		this.voice = null;
		this.deviceInfo = "";
		this.setType = setType;
		this.robotId = robotId;
		this.bitMask = bitMask;
		this.base = base;
		this.chat = chat;
	}
	
	public UpdateRobotReq(int setType, long robotId, long bitMask, RobotBase base, RobotChat chat, RobotImage image) {
		this.qua = "";
		this.voice = null;
		this.deviceInfo = "";
		this.setType = setType;
		this.robotId = robotId;
		this.bitMask = bitMask;
		this.base = base;
		this.chat = chat;
		this.image = image;
	}
	
	public UpdateRobotReq(int setType, long robotId, long bitMask, RobotBase base, RobotChat chat, RobotImage image, String qua) {
		this.voice = null;
		this.deviceInfo = "";
		this.setType = setType;
		this.robotId = robotId;
		this.bitMask = bitMask;
		this.base = base;
		this.chat = chat;
		this.image = image;
		this.qua = qua;
	}
	
	public UpdateRobotReq(int setType, long robotId, long bitMask, RobotBase base, RobotChat chat, RobotImage image, String qua, RobotVoice voice) {
		this.deviceInfo = "";
		this.setType = setType;
		this.robotId = robotId;
		this.bitMask = bitMask;
		this.base = base;
		this.chat = chat;
		this.image = image;
		this.qua = qua;
		this.voice = voice;
	}
	
	public UpdateRobotReq(int setType, long robotId, long bitMask, RobotBase base, RobotChat chat, RobotImage image, String qua, RobotVoice voice, String deviceInfo) {
		this.setType = setType;
		this.robotId = robotId;
		this.bitMask = bitMask;
		this.base = base;
		this.chat = chat;
		this.image = image;
		this.qua = qua;
		this.voice = voice;
		this.deviceInfo = deviceInfo;
	}
	
	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// For the primitive tags, the current value is passed as the default, so a message missing
		// tag 0, 1 or 2 leaves that field unchanged (0 after the no-argument constructor).
		this.setType = jceInputStream.read(this.setType, 0, false);
		this.robotId = jceInputStream.read(this.robotId, 1, false);
		this.bitMask = jceInputStream.read(this.bitMask, 2, false);
		// Each cast matches the type of the template passed to the stream for that tag.
		this.base = (RobotBase) jceInputStream.read(cache_base, 3, false);
		this.chat = (RobotChat) jceInputStream.read(cache_chat, 4, false);
		this.image = (RobotImage) jceInputStream.read(cache_image, 5, false);
		this.qua = jceInputStream.readString(6, false);
		this.voice = (RobotVoice) jceInputStream.read(cache_voice, 7, false);
		this.deviceInfo = jceInputStream.readString(8, false);
	}
	
	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		// Writes follow ascending tag numbers, matching readFrom. Changing a tag number on only
		// one side breaks decoding of every message that carries that field.
		jceOutputStream.write(this.setType, 0);
		jceOutputStream.write(this.robotId, 1);
		jceOutputStream.write(this.bitMask, 2);
		if (this.base != null) {
			jceOutputStream.write(this.base, 3);
		}
		if (this.chat != null) {
			jceOutputStream.write(this.chat, 4);
		}
		if (this.image != null) {
			jceOutputStream.write(this.image, 5);
		}
		if (this.qua != null) {
			jceOutputStream.write(this.qua, 6);
		}
		if (this.voice != null) {
			jceOutputStream.write(this.voice, 7);
		}
		if (this.deviceInfo != null) {
			jceOutputStream.write(this.deviceInfo, 8);
		}
	}
}
