/*
 * Encodes one drawing job as a JCE struct: status, a string order id, a long updateTs, a fail code
 * and a nested DrawingResult at tags 0 to 4. Decoding the nested result goes through the shared
 * cache_result template, so DrawingResult's own readFrom runs inside this one, and ResultPic's and
 * PicBase's run inside that.
 */
package eltavia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PicDrawing extends JceStruct {
	public static int cache_status;
	private static final long serialVersionUID = 0L;
	/**
	 * Shared template for tag 4, created once in the static block so it exists before any instance
	 * can decode.
	 */
	public static DrawingResult cache_result;

	public int status = 0;
	@Nullable
	public String strOrderId = "";
	public long updateTs = 0L;
	public int failCode = 0;
	@Nullable
	public DrawingResult result = null;

	@Override
	public void readFrom(JceInputStream input) {
		this.status = input.read(this.status, 0, false);
		this.strOrderId = input.readString(1, false);
		this.updateTs = input.read(this.updateTs, 2, false);
		this.failCode = input.read(this.failCode, 3, false);
		// The false flag marks tag 4 optional, which matches writeTo skipping it whenever result
		// is null.
		this.result = (DrawingResult) input.read(PicDrawing.cache_result, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream output) {
		output.write(this.status, 0);
		if (this.strOrderId != null) {
			output.write(this.strOrderId, 1);
		}
		output.write(this.updateTs, 2);
		output.write(this.failCode, 3);
		if (this.result != null) {
			output.write(this.result, 4);
		}
	}

	public PicDrawing() {
	}

	/**
	 * Each partial constructor restates the field-initializer defaults (empty string, zero, null)
	 * for every field it does not take.
	 */
	public PicDrawing(int status) {
		this.strOrderId = "";
		this.updateTs = 0L;
		this.failCode = 0;
		this.result = null;
		this.status = status;
	}

	public PicDrawing(int status, String strOrderId) {
		this.updateTs = 0L;
		this.failCode = 0;
		this.result = null;
		this.status = status;
		this.strOrderId = strOrderId;
	}

	public PicDrawing(int status, String strOrderId, long updateTs) {
		this.failCode = 0;
		this.result = null;
		this.status = status;
		this.strOrderId = strOrderId;
		this.updateTs = updateTs;
	}

	public PicDrawing(int status, String strOrderId, long updateTs, int failCode) {
		this.result = null;
		this.status = status;
		this.strOrderId = strOrderId;
		this.updateTs = updateTs;
		this.failCode = failCode;
	}

	public PicDrawing(int status, String strOrderId, long updateTs, int failCode, DrawingResult result) {
		this.status = status;
		this.strOrderId = strOrderId;
		this.updateTs = updateTs;
		this.failCode = failCode;
		this.result = result;
	}

	static {
		PicDrawing.cache_result = new DrawingResult();
	}
}
