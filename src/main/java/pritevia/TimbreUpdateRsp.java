/*
 * Carries a single long, updateTs, as a JCE struct under tag 0, written on every call to writeTo.
 */
package pritevia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TimbreUpdateRsp extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long updateTs = 0L;

	public TimbreUpdateRsp() {
	}

	public TimbreUpdateRsp(long updateTs) {
		this.updateTs = updateTs;
	}

	@Override
	public void readFrom(JceInputStream in) {
		// An absent tag 0 leaves updateTs at its prior value because the read is not required.
		this.updateTs = in.read(this.updateTs, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream out) {
		out.write(this.updateTs, 0);
	}
}
