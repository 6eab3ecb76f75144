/*
 * Wraps a single optional AudioData under tag 0, which writeTo skips when it is null.
 */
package pritevia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TimbrePreviewRsp extends JceStruct {
	private static final long serialVersionUID = 0L;
	@Nullable
	public AudioData audio = null;

	public TimbrePreviewRsp() {
	}

	public TimbrePreviewRsp(AudioData audio) {
		this.audio = audio;
	}

	@Override
	public void readFrom(JceInputStream in) {
		this.audio = (AudioData) in.read(cache_audio, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream out) {
		if (audio != null) {
			out.write(this.audio, 0);
		}
	}

	/**
	 * Type sample that lets readFrom decode tag 0 as AudioData before the cast.
	 */
	public static AudioData cache_audio = new AudioData();
}
