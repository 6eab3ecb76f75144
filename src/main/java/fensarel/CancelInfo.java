/*
 * Pairs an int emStat under tag 0 with a long uOpTime under tag 1. Both are always written, and on
 * read a missing tag keeps the field's current value.
 */
package fensarel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CancelInfo extends JceStruct {

	public static int cache_emStat;
	private static final long serialVersionUID = 0;
	public int emStat;
	public long uOpTime;

	public CancelInfo() {
		this.emStat = 0;
		this.uOpTime = 0L;
	}

	public CancelInfo(int emStat) {
		this.uOpTime = 0L;
		this.emStat = emStat;
	}

	public CancelInfo(int emStat, long uOpTime) {
		this.emStat = emStat;
		this.uOpTime = uOpTime;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// These tags must match those in writeTo; if one side changes a number, data from the
		// other side lands in the wrong field or is not found.
		this.emStat = jceInputStream.read(this.emStat, 0, false);
		this.uOpTime = jceInputStream.read(this.uOpTime, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.emStat, 0);
		jceOutputStream.write(this.uOpTime, 1);
	}
}
