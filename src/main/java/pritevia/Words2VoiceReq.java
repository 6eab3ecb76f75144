/*
 * Holds a robotID, the words and qua strings and five numeric options as a JCE struct under tags 0
 * to 7. The two strings are written only when non-null; the six numeric fields are always written,
 * so a peer always sees them, even when zero. readFrom reads the tags in the same ascending order
 * that writeTo writes them.
 */
package pritevia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Words2VoiceReq extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long robotID = 0L;
	@Nullable
	public String words = "";
	@Nullable
	public String qua = "";
	public long uFileMode = 0L;
	public long uTextFrom = 0L;
	public long uCanDefault = 0L;
	public long uNeedSentense = 0L;
	public int audioType = 0;

	public Words2VoiceReq() {
	}

	/**
	 * Constructors add one field at a time in tag order, and fields not passed keep their
	 * defaults, so Words2VoiceReq(7L, "hi") sends qua "" and zero for the five numbers after it.
	 */
	public Words2VoiceReq(long robotID) {
		this.robotID = robotID;
	}

	public Words2VoiceReq(long robotID, String words) {
		this.robotID = robotID;
		this.words = words;
	}

	public Words2VoiceReq(long robotID, String words, String qua) {
		this.robotID = robotID;
		this.words = words;
		this.qua = qua;
	}

	public Words2VoiceReq(long robotID, String words, String qua, long uFileMode) {
		this.robotID = robotID;
		this.words = words;
		this.qua = qua;
		this.uFileMode = uFileMode;
	}

	public Words2VoiceReq(long robotID, String words, String qua, long uFileMode, long uTextFrom) {
		this.robotID = robotID;
		this.words = words;
		this.qua = qua;
		this.uFileMode = uFileMode;
		this.uTextFrom = uTextFrom;
	}

	public Words2VoiceReq(long robotID, String words, String qua, long uFileMode, long uTextFrom, long uCanDefault) {
		this.robotID = robotID;
		this.words = words;
		this.qua = qua;
		this.uFileMode = uFileMode;
		this.uTextFrom = uTextFrom;
		this.uCanDefault = uCanDefault;
	}

	public Words2VoiceReq(long robotID, String words, String qua, long uFileMode, long uTextFrom, long uCanDefault, long uNeedSentense) {
		this.robotID = robotID;
		this.words = words;
		this.qua = qua;
		this.uFileMode = uFileMode;
		this.uTextFrom = uTextFrom;
		this.uCanDefault = uCanDefault;
		this.uNeedSentense = uNeedSentense;
	}

	public Words2VoiceReq(long robotID, String words, String qua, long uFileMode, long uTextFrom, long uCanDefault, long uNeedSentense, int audioType) {
		this.robotID = robotID;
		this.words = words;
		this.qua = qua;
		this.uFileMode = uFileMode;
		this.uTextFrom = uTextFrom;
		this.uCanDefault = uCanDefault;
		this.uNeedSentense = uNeedSentense;
		this.audioType = audioType;
	}

	@Override
	public void readFrom(JceInputStream in) {
		// Each numeric read passes the field's current value as its default, so a message without
		// that tag leaves the value unchanged; robotID stays 0 on a fresh instance.
		this.robotID = in.read(this.robotID, 0, false);
		// The string reads take no default, so words and qua come straight from readString.
		this.words = in.readString(1, false);
		this.qua = in.readString(2, false);
		this.uFileMode = in.read(this.uFileMode, 3, false);
		this.uTextFrom = in.read(this.uTextFrom, 4, false);
		this.uCanDefault = in.read(this.uCanDefault, 5, false);
		this.uNeedSentense = in.read(this.uNeedSentense, 6, false);
		this.audioType = in.read(this.audioType, 7, false);
	}

	@Override
	public void writeTo(JceOutputStream out) {
		// The tag numbers here must equal those in readFrom; changing one breaks decoding on
		// either side.
		out.write(this.robotID, 0);
		if (words != null) {
			out.write(this.words, 1);
		}
		if (qua != null) {
			out.write(this.qua, 2);
		}
		out.write(this.uFileMode, 3);
		out.write(this.uTextFrom, 4);
		out.write(this.uCanDefault, 5);
		out.write(this.uNeedSentense, 6);
		out.write(this.audioType, 7);
	}

	public static int cache_audioType = 0;
}
