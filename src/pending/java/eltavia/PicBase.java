package eltavia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Holds a status, a URL and an update time under field numbers 0 to 2.
 */
public final class PicBase extends JceStruct {
	public static int cache_status;
	private static final long serialVersionUID = 0L;

	public int status = 0;
	@Nullable
	public String url = "";
	public long updateTs = 0L;

	@Override
	public void readFrom(c_2 input) {
		this.status = input.e(this.status, 0, false);
		this.url = input.y(1, false);
		this.updateTs = input.f(this.updateTs, 2, false);
	}

	@Override
	public void writeTo(d_2 output) {
		// status and updateTs are always written, even when 0. url is written only when non-null.
		output.i(this.status, 0);
		if (this.url != null) {
			output.m(this.url, 1);
		}
		output.j(this.updateTs, 2);
	}

	public PicBase() {
	}

	/**
	 * Each shorter constructor resets the omitted fields to the same defaults as the field
	 * initializers.
	 */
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
