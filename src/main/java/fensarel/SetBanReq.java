/*
 * Carries a long user id, an int emAction and a long lDuraion under tags 0, 1 and 2. All three are
 * primitives, so writeTo emits every tag and readFrom restores each by the same number.
 */
package fensarel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SetBanReq extends JceStruct {

	public static int cache_emAction;
	private static final long serialVersionUID = 0;
	public long lUid;
	public int emAction;
	public long lDuraion;

	public SetBanReq() {
		this.lUid = 0L;
		this.emAction = 0;
		this.lDuraion = 0L;
	}

	public SetBanReq(long lUid) {
		this.emAction = 0;
		this.lDuraion = 0L;
		this.lUid = lUid;
	}

	public SetBanReq(long lUid, int emAction) {
		this.lDuraion = 0L;
		this.lUid = lUid;
		this.emAction = emAction;
	}

	public SetBanReq(long lUid, int emAction, long lDuraion) {
		this.lUid = lUid;
		this.emAction = emAction;
		this.lDuraion = lDuraion;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// Reads follow tag order 0, 1, 2, and each passes the current value as the fallback, so an
		// omitted lDuraion stays 0 after the no-arg constructor.
		this.lUid = jceInputStream.read(this.lUid, 0, false);
		this.emAction = jceInputStream.read(this.emAction, 1, false);
		this.lDuraion = jceInputStream.read(this.lDuraion, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.lUid, 0);
		jceOutputStream.write(this.emAction, 1);
		jceOutputStream.write(this.lDuraion, 2);
	}
}
