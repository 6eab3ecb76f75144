/*
 * Sends one long user id under JCE tag 0; writeTo always emits it, and readFrom keeps the current
 * value when the tag is missing.
 */
package fensarel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetBanReq extends JceStruct {

	private static final long serialVersionUID = 0;
	public long lUid;

	public GetBanReq() {
		this.lUid = 0L;
	}

	public GetBanReq(long lUid) {
		this.lUid = lUid;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.lUid = jceInputStream.read(this.lUid, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.lUid, 0);
	}
}
