package evvefen;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Has a single int field under number 0. iRet is always written, so a default object writes 0.
 */
public final class AddAvatarToPhotoAlbumRsp extends JceStruct {
	private static final long serialVersionUID = 0L;

	public int iRet = 0;

	@Override
	public void readFrom(c_2 input) {
		this.iRet = input.e(this.iRet, 0, false);
	}

	@Override
	public void writeTo(d_2 output) {
		output.i(this.iRet, 0);
	}

	public AddAvatarToPhotoAlbumRsp() {
	}

	public AddAvatarToPhotoAlbumRsp(int iRet) {
		this.iRet = iRet;
	}
}
