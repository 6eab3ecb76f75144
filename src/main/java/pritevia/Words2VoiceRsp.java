/*
 * Holds a url, a duration, an audio type, file data and file type strings and a list of Sentence
 * as a JCE struct under tags 0 to 5. Null strings and a null list are skipped on write, while the
 * two longs are always written.
 */
package pritevia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Words2VoiceRsp extends JceStruct {
	private static final long serialVersionUID = 0L;
	@Nullable
	public String url = "";
	public long duration = 0L;
	public long uAudioTYpe = 0L;
	@Nullable
	public String strFileData = "";
	@Nullable
	public String strFileType = "";
	@Nullable
	public ArrayList<Sentence> vecSentence = null;

	public Words2VoiceRsp() {
	}

	public Words2VoiceRsp(String url) {
		this.url = url;
	}

	public Words2VoiceRsp(String url, long duration) {
		this.url = url;
		this.duration = duration;
	}

	/**
	 * Constructors fill fields in tag order, so Words2VoiceRsp("u", 3L) leaves uAudioTYpe 0, both
	 * file strings "" and vecSentence null.
	 */
	public Words2VoiceRsp(String url, long duration, long uAudioTYpe) {
		this.url = url;
		this.duration = duration;
		this.uAudioTYpe = uAudioTYpe;
	}

	public Words2VoiceRsp(String url, long duration, long uAudioTYpe, String strFileData) {
		this.url = url;
		this.duration = duration;
		this.uAudioTYpe = uAudioTYpe;
		this.strFileData = strFileData;
	}

	public Words2VoiceRsp(String url, long duration, long uAudioTYpe, String strFileData, String strFileType) {
		this.url = url;
		this.duration = duration;
		this.uAudioTYpe = uAudioTYpe;
		this.strFileData = strFileData;
		this.strFileType = strFileType;
	}

	public Words2VoiceRsp(String url, long duration, long uAudioTYpe, String strFileData, String strFileType, ArrayList<Sentence> vecSentence) {
		this.url = url;
		this.duration = duration;
		this.uAudioTYpe = uAudioTYpe;
		this.strFileData = strFileData;
		this.strFileType = strFileType;
		this.vecSentence = vecSentence;
	}

	@Override
	public void readFrom(JceInputStream in) {
		this.url = in.readString(0, false);
		this.duration = in.read(this.duration, 1, false);
		this.uAudioTYpe = in.read(this.uAudioTYpe, 2, false);
		this.strFileData = in.readString(3, false);
		this.strFileType = in.readString(4, false);
		// The decoder shapes tag 5 after cache_vecSentence, and the unchecked cast assumes its
		// result is a list of Sentence.
		this.vecSentence = (ArrayList<Sentence>) in.read(cache_vecSentence, 5, false);
	}

	@Override
	public void writeTo(JceOutputStream out) {
		if (url != null) {
			out.write(this.url, 0);
		}
		// duration and uAudioTYpe have no null state and go out even when zero.
		out.write(this.duration, 1);
		out.write(this.uAudioTYpe, 2);
		if (strFileData != null) {
			out.write(this.strFileData, 3);
		}
		if (strFileType != null) {
			out.write(this.strFileType, 4);
		}
		if (vecSentence != null) {
			out.write(this.vecSentence, 5);
		}
	}

	/**
	 * Sample list for tag 5; it must hold one Sentence, added by the static block, so the decoder
	 * knows each element's type.
	 */
	public static ArrayList<Sentence> cache_vecSentence = new ArrayList<Sentence>();
	static {
		Sentence tmp = new Sentence();
		cache_vecSentence.add(tmp);
	}
}
