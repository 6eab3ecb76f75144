/*
 * Paging request for a bill list: pageSize goes to JCE tag 0 and strPassback to tag 1, and writeTo
 * skips strPassback when it is null.
 */
package dravevel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetBillListReq extends JceStruct {

	public GetBillListReq() {
	}

	public GetBillListReq(long pageSize) {
		this.pageSize = pageSize;
	}

	public GetBillListReq(long pageSize, String strPassback) {
		this.pageSize = pageSize;
		this.strPassback = strPassback;
	}

	public long pageSize = 0L;
	@Nullable
	public String strPassback = "";

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(pageSize, 0);
		if (null != strPassback) {
			_os.write(strPassback, 1);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// readFrom uses the same tags as writeTo, and pageSize falls back to its current value if
		// tag 0 is missing.
		this.pageSize = _is.read(pageSize, 0, false);
		this.strPassback = _is.readString(1, false);
	}

	private static final long serialVersionUID = 0L;

}
