/*
 * Wraps a single int result under JCE tag 0. It is always written, and on read it keeps its
 * current value if the tag is absent.
 */
package fensarel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CreateProfileRsp extends JceStruct {

	private static final long serialVersionUID = 0;
	public int iResult;

	public CreateProfileRsp() {
		this.iResult = 0;
	}

	public CreateProfileRsp(int iResult) {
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
