/*
 * Request struct pairing an int eFrom at tag 0 with an Avatar at tag 1. eFrom is always written
 * and the Avatar only when non-null; on decode the Avatar is read through the shared cache_avatar
 * template.
 */
package evvefen;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import dorterix.Avatar;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AddAvatarToPhotoAlbumReq extends JceStruct {
	public static int cache_eFrom;
	private static final long serialVersionUID = 0L;
	/**
	 * Created in the static block so readFrom has a template before any decode.
	 */
	public static Avatar cache_avatar;

	public int eFrom = 0;
	@Nullable
	public Avatar avatar = null;

	@Override
	public void readFrom(JceInputStream input) {
		this.eFrom = input.read(this.eFrom, 0, false);
		this.avatar = (Avatar) input.read(AddAvatarToPhotoAlbumReq.cache_avatar, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream output) {
		output.write(this.eFrom, 0);
		if (this.avatar != null) {
			output.write(this.avatar, 1);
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
		AddAvatarToPhotoAlbumReq.cache_avatar = new Avatar();
	}
}
