package evvefen;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import dorterix.Avatar;

import y8.c_2;
import y8.d_2;

/**
 * Request that carries eFrom under field number 0 and an avatar under field number 1.
 */
public final class AddAvatarToPhotoAlbumReq extends JceStruct {
	public static int cache_eFrom;
	private static final long serialVersionUID = 0L;
	public static Avatar cache_avatar;

	public int eFrom = 0;
	@Nullable
	public Avatar avatar = null;

	@Override
	public void readFrom(c_2 input) {
		this.eFrom = input.e(this.eFrom, 0, false);
		this.avatar = (Avatar) input.g(AddAvatarToPhotoAlbumReq.cache_avatar, 1, false);
	}

	@Override
	public void writeTo(d_2 output) {
		// eFrom is always written, even when 0. avatar is written only when non-null.
		output.i(this.eFrom, 0);
		if (this.avatar != null) {
			output.k(this.avatar, 1);
		}
	}

	public AddAvatarToPhotoAlbumReq() {
	}

	public AddAvatarToPhotoAlbumReq(int eFrom) {
		this.avatar = null;
		this.eFrom = eFrom;
	}

	public AddAvatarToPhotoAlbumReq(int eFrom, Avatar avatar) {
		this.eFrom = eFrom;
		this.avatar = avatar;
	}

	static {
		// A single Avatar instance, shared by every read of field 1.
		AddAvatarToPhotoAlbumReq.cache_avatar = new Avatar();
	}
}
