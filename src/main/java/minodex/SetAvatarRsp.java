/*
 * Carries two optional strings, title at tag 0 and desc at tag 1. writeTo omits either one when it
 * is null.
 */
package minodex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SetAvatarRsp extends JceStruct {
	private static final long serialVersionUID = 0;

	@Nullable
	public String title = "";
	@Nullable
	public String desc = "";

	public SetAvatarRsp() {
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.title = jceInputStream.readString(0, false);
		this.desc = jceInputStream.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		// The one-argument constructor sets desc to an empty string, so desc is still sent even
		// though only title was given.
		if (this.title != null) {
			jceOutputStream.write(this.title, 0);
		}

		if (this.desc != null) {
			jceOutputStream.write(this.desc, 1);
		}

	}

	public SetAvatarRsp(String title) {
		this.desc = "";
		this.title = title;
	}

	public SetAvatarRsp(String title, String desc) {
		this.title = title;
		this.desc = desc;
	}
}
