/*
 * Carries an int type at tag 0 and an order id string at tag 1 through the JCE streams. The string
 * may be absent on either side.
 */
package minodex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RechargeQueryReq extends JceStruct {
	public static int cache_type;
	private static final long serialVersionUID = 0;

	public int type = 0;
	@Nullable
	public String strOrderId = "";

	public RechargeQueryReq() {
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.type = jceInputStream.read(this.type, 0, false);
		// readString gets no current value, so unlike the int read above this field does not fall
		// back to what it held.
		this.strOrderId = jceInputStream.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.type, 0);
		// A null order id leaves tag 1 out. RechargeQueryReq(type) stores an empty string, so that
		// string is still written.
		if (this.strOrderId != null) {
			jceOutputStream.write(this.strOrderId, 1);
		}

	}

	public RechargeQueryReq(int type) {
		this.strOrderId = "";
		this.type = type;
	}

	public RechargeQueryReq(int type, String strOrderId) {
		this.type = type;
		this.strOrderId = strOrderId;
	}
}
