/*
 * A JCE struct of three tagged fields: an int at tag 0, a string at tag 1 and a long at tag 2.
 * Both primitives are always written; the string is written only when it is non-null.
 */
package eltavia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PicBase extends JceStruct {
	public static int cache_status;
	private static final long serialVersionUID = 0L;

	public int status = 0;
	@Nullable
	public String url = "";
	public long updateTs = 0L;

	@Override
	public void readFrom(JceInputStream input) {
		// Each primitive read passes the current value as the default, so a missing optional tag
		// leaves the field unchanged.
		this.status = input.read(this.status, 0, false);
		this.url = input.readString(1, false);
		this.updateTs = input.read(this.updateTs, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream output) {
		output.write(this.status, 0);
		if (this.url != null) {
			output.write(this.url, 1);
		}
		output.write(this.updateTs, 2);
	}

	public PicBase() {
	}

	public PicBase(int status) {
		this.url = "";
		this.updateTs = 0L;
		this.status = status;
	}

	public PicBase(int status, String url) {
		this.updateTs = 0L;
		this.status = status;
		this.url = url;
	}

	public PicBase(int status, String url, long updateTs) {
		this.status = status;
		this.url = url;
		this.updateTs = updateTs;
	}
}
