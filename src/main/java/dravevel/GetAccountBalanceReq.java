/*
 * Request struct holding one long, uMask, which writeTo encodes under JCE tag 0 and readFrom
 * decodes from tag 0, keeping the current value when the tag is absent.
 */
package dravevel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetAccountBalanceReq extends JceStruct {

	public GetAccountBalanceReq() {
	}

	public GetAccountBalanceReq(long uMask) {
		this.uMask = uMask;
	}

	public long uMask = 0L;

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(uMask, 0);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.uMask = _is.read(uMask, 0, false);
	}

	private static final long serialVersionUID = 0L;

}
