/*
 * Holds one int state, eRealState, under JCE tag 0. writeTo always emits it, and readFrom keeps
 * the prior value if the tag is absent from the stream.
 */
package fensarel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RealInfo extends JceStruct {

	public static int cache_eRealState;
	private static final long serialVersionUID = 0;
	public int eRealState;

	public RealInfo() {
		this.eRealState = 0;
	}

	public RealInfo(int eRealState) {
		this.eRealState = eRealState;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.eRealState = jceInputStream.read(this.eRealState, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.eRealState, 0);
	}
}
