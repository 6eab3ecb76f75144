/*
 * Carries a long user id under tag 0 and an int emAction under tag 1. Both are written on every
 * call and read back by the same tags.
 */
package fensarel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SetCancelReq extends JceStruct {

	public static int cache_emAction;
	private static final long serialVersionUID = 0;
	public long lUid;
	public int emAction;

	public SetCancelReq() {
		this.lUid = 0L;
		this.emAction = 0;
	}

	public SetCancelReq(long lUid) {
		this.emAction = 0;
		this.lUid = lUid;
	}

	public SetCancelReq(long lUid, int emAction) {
		this.lUid = lUid;
		this.emAction = emAction;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// The tags here must stay paired with writeTo; when a tag is missing the field keeps its
		// value, e.g. emAction stays 0 after the no-arg constructor.
		this.lUid = jceInputStream.read(this.lUid, 0, false);
		this.emAction = jceInputStream.read(this.emAction, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.lUid, 0);
		jceOutputStream.write(this.emAction, 1);
	}
}
