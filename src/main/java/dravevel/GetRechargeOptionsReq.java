/*
 * Paging request for recharge options, laid out like the bill-list request: pageSize at JCE tag 0
 * and strPassback at tag 1, which writeTo drops when it is null.
 */
package dravevel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetRechargeOptionsReq extends JceStruct {

	public GetRechargeOptionsReq() {
	}

	public GetRechargeOptionsReq(long pageSize) {
		this.pageSize = pageSize;
	}

	public GetRechargeOptionsReq(long pageSize, String strPassback) {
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
		// Reads use the same tag numbers as writeTo, and a missing tag 0 leaves pageSize at its
		// current value.
		this.pageSize = _is.read(pageSize, 0, false);
		this.strPassback = _is.readString(1, false);
	}

	private static final long serialVersionUID = 0L;

}
