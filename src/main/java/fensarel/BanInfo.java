/*
 * Holds a ban record of one int status and two longs, uOpTime and lDuration, under JCE tags 0, 1
 * and 2; writeTo always emits all three, and readFrom restores them by the same tags.
 */
package fensarel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BanInfo extends JceStruct {

	public static int cache_emStat;
	private static final long serialVersionUID = 0;
	public int emStat;
	public long uOpTime;
	public long lDuration;

	public BanInfo() {
		this.emStat = 0;
		this.uOpTime = 0L;
		this.lDuration = 0L;
	}

	public BanInfo(int emStat) {
		this.uOpTime = 0L;
		this.lDuration = 0L;
		this.emStat = emStat;
	}

	public BanInfo(int emStat, long uOpTime) {
		this.lDuration = 0L;
		this.emStat = emStat;
		this.uOpTime = uOpTime;
	}

	public BanInfo(int emStat, long uOpTime, long lDuration) {
		this.emStat = emStat;
		this.uOpTime = uOpTime;
		this.lDuration = lDuration;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// Each read passes the field's current value as the fallback, so a tag missing from the
		// stream leaves that field unchanged, e.g. 0 after the no-arg constructor.
		this.emStat = jceInputStream.read(this.emStat, 0, false);
		this.uOpTime = jceInputStream.read(this.uOpTime, 1, false);
		this.lDuration = jceInputStream.read(this.lDuration, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		// Primitives cannot be null, so no tag here is ever left out.
		jceOutputStream.write(this.emStat, 0);
		jceOutputStream.write(this.uOpTime, 1);
		jceOutputStream.write(this.lDuration, 2);
	}
}
