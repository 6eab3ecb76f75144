/*
 * Pairs a Voice with text as a JCE struct under tags 0 and 1, leaving out whichever field is null
 * when written.
 */
package pritevia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TimbrePreviewReq extends JceStruct {
	private static final long serialVersionUID = 0L;
	@Nullable
	public Voice voice = null;
	@Nullable
	public String text = "";

	public TimbrePreviewReq() {
	}

	public TimbrePreviewReq(Voice voice) {
		this.voice = voice;
	}

	public TimbrePreviewReq(Voice voice, String text) {
		this.voice = voice;
		this.text = text;
	}

	@Override
	public void readFrom(JceInputStream in) {
		this.voice = (Voice) in.read(cache_voice, 0, false);
		this.text = in.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream out) {
		if (voice != null) {
			out.write(this.voice, 0);
		}
		if (text != null) {
			out.write(this.text, 1);
		}
	}

	/**
	 * Sample instance passed to the reader so that tag 0 is decoded as a Voice before the cast in
	 * readFrom.
	 */
	public static Voice cache_voice = new Voice();
}
