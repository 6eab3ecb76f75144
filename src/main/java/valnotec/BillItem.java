/*
 * Struct for one bill entry: int payType at JCE tag 0, double num at tag 1, string desc at tag 2
 * and long ts at tag 3. writeTo always writes the three primitives and writes desc only when it is
 * non-null, and readFrom reads all four tags back in order.
 */
package valnotec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BillItem extends JceStruct {

	public BillItem() {
	}

	public BillItem(int payType) {
		this.payType = payType;
	}

	public BillItem(int payType, double num) {
		this.payType = payType;
		this.num = num;
	}

	public BillItem(int payType, double num, String desc) {
		this.payType = payType;
		this.num = num;
		this.desc = desc;
	}

	public BillItem(int payType, double num, String desc, long ts) {
		this.payType = payType;
		this.num = num;
		this.desc = desc;
		this.ts = ts;
	}

	public int payType = 0;
	public double num = 0.0d;
	@Nullable
	public String desc = "";
	public long ts = 0L;

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(payType, 0);
		_os.write(num, 1);
		if (null != desc) {
			_os.write(desc, 2);
		}
		_os.write(ts, 3);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.payType = _is.read(payType, 0, false);
		this.num = _is.read(num, 1, false);
		// readString takes no default, so desc is replaced by whatever the stream yields for tag
		// 2, unlike the primitive reads.
		this.desc = _is.readString(2, false);
		this.ts = _is.read(ts, 3, false);
	}

	static public int cache_payType;

	private static final long serialVersionUID = 0L;

}
