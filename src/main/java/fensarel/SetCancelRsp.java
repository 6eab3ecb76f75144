/*
 * Wraps one int result under JCE tag 0. It is always written, and on read the current value is
 * kept if the stream lacks the tag.
 */
package fensarel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SetCancelRsp extends JceStruct {

	private static final long serialVersionUID = 0;
	public int iResult;

	public SetCancelRsp() {
		this.iResult = 0;
	}

	public SetCancelRsp(int iResult) {
		this.iResult = iResult;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.iResult = jceInputStream.read(this.iResult, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.iResult, 0);
	}
}
