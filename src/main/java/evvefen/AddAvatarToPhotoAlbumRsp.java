/*
 * Response holding one int, iRet, at JCE tag 0; writeTo always emits it, and readFrom keeps the
 * current value when the tag is absent.
 */
package evvefen;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AddAvatarToPhotoAlbumRsp extends JceStruct {
	private static final long serialVersionUID = 0L;

	public int iRet = 0;

	@Override
	public void readFrom(JceInputStream input) {
		this.iRet = input.read(this.iRet, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream output) {
		output.write(this.iRet, 0);
	}

	public AddAvatarToPhotoAlbumRsp() {
	}

	public AddAvatarToPhotoAlbumRsp(int iRet) {
		this.iRet = iRet;
	}
}
