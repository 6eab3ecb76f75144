/*
 * Groups a drawing record as a JCE struct: two PicBase values at tags 0 and 1, a PicDrawing at tag
 * 2 and a long createTs at tag 3. Decoding walks down through PicDrawing, DrawingResult and
 * ResultPic to PicBase, with each level reading its nested values through its own static template.
 */
package eltavia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UserDrawing extends JceStruct {
	private static final long serialVersionUID = 0L;
	/**
	 * facePic and ipPic use separate template instances of the same type, and all three templates
	 * are created in the static block.
	 */
	public static PicBase cache_facePic;
	public static PicBase cache_ipPic;
	public static PicDrawing cache_drawing;

	@Nullable
	public PicBase facePic = null;
	@Nullable
	public PicBase ipPic = null;
	@Nullable
	public PicDrawing drawing = null;
	public long createTs = 0L;

	@Override
	public void readFrom(JceInputStream input) {
		this.facePic = (PicBase) input.read(UserDrawing.cache_facePic, 0, false);
		this.ipPic = (PicBase) input.read(UserDrawing.cache_ipPic, 1, false);
		this.drawing = (PicDrawing) input.read(UserDrawing.cache_drawing, 2, false);
		this.createTs = input.read(this.createTs, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream output) {
		if (this.facePic != null) {
			output.write(this.facePic, 0);
		}
		if (this.ipPic != null) {
			output.write(this.ipPic, 1);
		}
		if (this.drawing != null) {
			output.write(this.drawing, 2);
		}
		// createTs is always written, even at zero, while the three nested structs are written
		// only when non-null.
		output.write(this.createTs, 3);
	}

	public UserDrawing() {
	}

	public UserDrawing(PicBase facePic) {
		this.ipPic = null;
		this.drawing = null;
		this.createTs = 0L;
		this.facePic = facePic;
	}

	public UserDrawing(PicBase facePic, PicBase ipPic) {
		this.drawing = null;
		this.createTs = 0L;
		this.facePic = facePic;
		this.ipPic = ipPic;
	}

	public UserDrawing(PicBase facePic, PicBase ipPic, PicDrawing drawing) {
		this.createTs = 0L;
		this.facePic = facePic;
		this.ipPic = ipPic;
		this.drawing = drawing;
	}

	public UserDrawing(PicBase facePic, PicBase ipPic, PicDrawing drawing, long createTs) {
		this.facePic = facePic;
		this.ipPic = ipPic;
		this.drawing = drawing;
		this.createTs = createTs;
	}

	static {
		UserDrawing.cache_facePic = new PicBase();
		UserDrawing.cache_ipPic = new PicBase();
		UserDrawing.cache_drawing = new PicDrawing();
	}
}
