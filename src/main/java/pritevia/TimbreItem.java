/*
 * Pairs a spkID with a spkSign as a JCE struct under tags 0 and 1; writeTo skips a null string, so
 * the reader sees that tag as absent.
 */
package pritevia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TimbreItem extends JceStruct {
	private static final long serialVersionUID = 0L;
	@Nullable
	public String spkID = "";
	@Nullable
	public String spkSign = "";

	public TimbreItem() {
	}

	public TimbreItem(String spkID) {
		this.spkID = spkID;
	}

	public TimbreItem(String spkID, String spkSign) {
		this.spkID = spkID;
		this.spkSign = spkSign;
	}

	@Override
	public void readFrom(JceInputStream in) {
		// readString takes no default, so an absent tag does not fall back to the field's initial
		// empty string.
		this.spkID = in.readString(0, false);
		this.spkSign = in.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream out) {
		if (spkID != null) {
			out.write(this.spkID, 0);
		}
		if (spkSign != null) {
			out.write(this.spkSign, 1);
		}
	}
}
