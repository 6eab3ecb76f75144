/*
 * Carries a long user id under tag 0 and an avatar string under tag 1; the id is always written,
 * and the string only when non-null.
 */
package fensarel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UpdateAvatarReq extends JceStruct {

	private static final long serialVersionUID = 0;
	public long lUid;
	@Nullable
	public String strAvatar;

	public UpdateAvatarReq() {
		this.lUid = 0L;
		this.strAvatar = "";
	}

	public UpdateAvatarReq(long lUid) {
		this.strAvatar = "";
		this.lUid = lUid;
	}

	public UpdateAvatarReq(long lUid, String strAvatar) {
		this.lUid = lUid;
		this.strAvatar = strAvatar;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.lUid = jceInputStream.read(this.lUid, 0, false);
		// readString takes no fallback, so unlike lUid this field does not keep the constructor's
		// empty string when tag 1 is absent.
		this.strAvatar = jceInputStream.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.lUid, 0);
		if (this.strAvatar != null) {
			jceOutputStream.write(this.strAvatar, 1);
		}
	}
}
