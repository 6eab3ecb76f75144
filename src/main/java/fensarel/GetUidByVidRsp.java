/*
 * Returns one long user id under JCE tag 0, always written; on read a missing tag leaves the
 * field's current value, which is 0 after the no-arg constructor.
 */
package fensarel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetUidByVidRsp extends JceStruct {

	private static final long serialVersionUID = 0;
	public long lUid;

	public GetUidByVidRsp() {
		this.lUid = 0L;
	}

	public GetUidByVidRsp(long lUid) {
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
