package evvefen;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Holds a count, a passback string and an AI id under field numbers 0 to 2.
 */
public final class GetPhotoAlbumReq extends JceStruct {
	private static final long serialVersionUID = 0L;

	public long uCount = 0L;
	@Nullable
	public String strPassBack = "";
	public long lAiId = 0L;

	@Override
	public void readFrom(c_2 input) {
		this.uCount = input.f(this.uCount, 0, false);
		this.strPassBack = input.y(1, false);
		this.lAiId = input.f(this.lAiId, 2, false);
	}

	@Override
	public void writeTo(d_2 output) {
		// uCount and lAiId are always written, even when 0. strPassBack is written only when
		// non-null.
		output.j(this.uCount, 0);
		if (this.strPassBack != null) {
			output.m(this.strPassBack, 1);
		}
		output.j(this.lAiId, 2);
	}

	public GetPhotoAlbumReq() {
	}

	/**
	 * Each shorter constructor resets strPassBack to "" and lAiId to 0.
	 */
	public GetPhotoAlbumReq(long uCount) {
		this.strPassBack = "";
		this.lAiId = 0L;
		this.uCount = uCount;
	}

	public GetPhotoAlbumReq(long uCount, String strPassBack) {
		this.lAiId = 0L;
		this.uCount = uCount;
		this.strPassBack = strPassBack;
	}

	public GetPhotoAlbumReq(long uCount, String strPassBack, long lAiId) {
		this.uCount = uCount;
		this.strPassBack = strPassBack;
		this.lAiId = lAiId;
	}
}
