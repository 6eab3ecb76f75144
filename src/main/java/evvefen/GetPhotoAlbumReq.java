/*
 * Photo album page request: a long count at tag 0, a passback string at tag 1 and a long lAiId at
 * tag 2. Both longs are always written and the string only when non-null; no nested structs or
 * templates are involved.
 */
package evvefen;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetPhotoAlbumReq extends JceStruct {
	private static final long serialVersionUID = 0L;

	public long uCount = 0L;
	@Nullable
	public String strPassBack = "";
	public long lAiId = 0L;

	@Override
	public void readFrom(JceInputStream input) {
		// Passing each field's current value means a missing tag leaves the constructor's value in
		// place.
		this.uCount = input.read(this.uCount, 0, false);
		this.strPassBack = input.readString(1, false);
		this.lAiId = input.read(this.lAiId, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream output) {
		output.write(this.uCount, 0);
		if (this.strPassBack != null) {
			output.write(this.strPassBack, 1);
		}
		output.write(this.lAiId, 2);
	}

	public GetPhotoAlbumReq() {
	}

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
