/*
 * Struct pairing an int type at JCE tag 0 with a double num at tag 1. Both fields are primitives,
 * so writeTo always writes both and readFrom keeps the current value for any missing tag.
 */
package valnotec;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AccountBalance extends JceStruct {

	public AccountBalance() {
	}

	public AccountBalance(int type) {
		this.type = type;
	}

	public AccountBalance(int type, double num) {
		this.type = type;
		this.num = num;
	}

	public int type = 0;
	public double num = 0.0d;

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(type, 0);
		_os.write(num, 1);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.type = _is.read(type, 0, false);
		this.num = _is.read(num, 1, false);
	}

	static public int cache_type;

	private static final long serialVersionUID = 0L;

}
