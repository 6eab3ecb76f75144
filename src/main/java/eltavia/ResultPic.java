/*
 * Wraps a single PicBase as tag 0 of a JCE struct; it is the element type of DrawingResult's
 * picList.
 */
package eltavia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ResultPic extends JceStruct {
	private static final long serialVersionUID = 0L;
	/**
	 * Template PicBase handed to read for tag 0, shared by every instance.
	 */
	public static PicBase cache_picBase;

	@Nullable
	public PicBase picBase = null;

	@Override
	public void readFrom(JceInputStream input) {
		this.picBase = (PicBase) input.read(ResultPic.cache_picBase, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream output) {
		if (this.picBase != null) {
			output.write(this.picBase, 0);
		}
	}

	public ResultPic() {
	}

	public ResultPic(PicBase picBase) {
		this.picBase = picBase;
	}

	static {
		ResultPic.cache_picBase = new PicBase();
	}
}
