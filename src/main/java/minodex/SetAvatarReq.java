/*
 * Carries two optional strings, avatarUrl at tag 0 and urlSign at tag 1, through the JCE streams.
 * When either is null, writeTo leaves its tag out.
 */
package minodex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SetAvatarReq extends JceStruct {
	private static final long serialVersionUID = 0;

	@Nullable
	public String avatarUrl = "";
	@Nullable
	public String urlSign = "";

	public SetAvatarReq() {
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// Neither read passes the field's current value. After a missing tag, each field holds
		// whatever readString returns for that case.
		this.avatarUrl = jceInputStream.readString(0, false);
		this.urlSign = jceInputStream.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		// The null checks only drop a value. Tag numbers stay fixed, and an empty string is still
		// written.
		if (this.avatarUrl != null) {
			jceOutputStream.write(this.avatarUrl, 0);
		}

		if (this.urlSign != null) {
			jceOutputStream.write(this.urlSign, 1);
		}

	}

	public SetAvatarReq(String avatarUrl) {
		this.urlSign = "";
		this.avatarUrl = avatarUrl;
	}

	public SetAvatarReq(String avatarUrl, String urlSign) {
		this.avatarUrl = avatarUrl;
		this.urlSign = urlSign;
	}
}
