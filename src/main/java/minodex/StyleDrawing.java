/*
 * Pairs an int status and a string id with two optional PicDrawing values, under tags 0 through 3
 * in the JCE streams. Each picture is decoded against its own static PicDrawing prototype. The
 * string and both pictures are written only when non-null. Constructors take leading fields in tag
 * order and reset the rest, so setting stUpgradePic through a constructor also means passing
 * stPic, which may be null.
 */
package minodex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class StyleDrawing extends JceStruct {
	public static int cache_status;
	private static final long serialVersionUID = 0;
	/**
	 * Two separate prototypes exist, one for tag 2 and one for tag 3. Each is passed to read only
	 * as the type to decode.
	 */
	public static PicDrawing cache_stPic = new PicDrawing();
	public static PicDrawing cache_stUpgradePic = new PicDrawing();

	public int status = 0;
	@Nullable
	public String strStyleId = "";
	@Nullable
	public PicDrawing stPic = null;
	@Nullable
	public PicDrawing stUpgradePic = null;

	public StyleDrawing() {
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// status keeps its current value if tag 0 is absent. The three reads after it take no
		// current value.
		this.status = jceInputStream.read(this.status, 0, false);
		this.strStyleId = jceInputStream.readString(1, false);
		this.stPic = (PicDrawing)jceInputStream.read(cache_stPic, 2, false);
		this.stUpgradePic = (PicDrawing)jceInputStream.read(cache_stUpgradePic, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.status, 0);
		if (this.strStyleId != null) {
			jceOutputStream.write(this.strStyleId, 1);
		}

		// Each picture's null check is independent. With only stUpgradePic set, a reader sees tag
		// 3 without tag 2.
		if (this.stPic != null) {
			jceOutputStream.write(this.stPic, 2);
		}

		if (this.stUpgradePic != null) {
			jceOutputStream.write(this.stUpgradePic, 3);
		}

	}

	public StyleDrawing(int status) {
		this.strStyleId = "";
		this.stPic = null;
		this.stUpgradePic = null;
		this.status = status;
	}

	public StyleDrawing(int status, String strStyleId) {
		this.stPic = null;
		this.stUpgradePic = null;
		this.status = status;
		this.strStyleId = strStyleId;
	}

	public StyleDrawing(int status, String strStyleId, PicDrawing stPic) {
		this.stUpgradePic = null;
		this.status = status;
		this.strStyleId = strStyleId;
		this.stPic = stPic;
	}

	public StyleDrawing(int status, String strStyleId, PicDrawing stPic, PicDrawing stUpgradePic) {
		this.status = status;
		this.strStyleId = strStyleId;
		this.stPic = stPic;
		this.stUpgradePic = stUpgradePic;
	}
}
