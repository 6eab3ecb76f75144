/*
 * Holds two longs and an int that move through the JCE streams under fixed tags 0, 1 and 2, and
 * RechargeQueryRsp embeds it as its tag 2. readFrom and writeTo must keep the same tag for each
 * field so peers decode the same values. The extra constructors fill fields in tag order and leave
 * the rest at zero.
 */
package minodex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QueryGuide extends JceStruct {
	private static final long serialVersionUID = 0;

	public long uNeedQuery = 0L;
	public int errCode = 0;
	public long uIntervalMs = 0L;

	public QueryGuide() {
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// Each current value is passed as the read default, so a tag missing from the input leaves
		// that field as it was, zero on a new instance.
		this.uNeedQuery = jceInputStream.read(this.uNeedQuery, 0, false);
		this.errCode = jceInputStream.read(this.errCode, 1, false);
		this.uIntervalMs = jceInputStream.read(this.uIntervalMs, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		// All three fields are primitives, so all three are written, zero included.
		jceOutputStream.write(this.uNeedQuery, 0);
		jceOutputStream.write(this.errCode, 1);
		jceOutputStream.write(this.uIntervalMs, 2);
	}

	public QueryGuide(long uNeedQuery) {
		this.errCode = 0;
		this.uIntervalMs = 0L;
		this.uNeedQuery = uNeedQuery;
	}

	public QueryGuide(long uNeedQuery, int errCode) {
		this.uIntervalMs = 0L;
		this.uNeedQuery = uNeedQuery;
		this.errCode = errCode;
	}

	public QueryGuide(long uNeedQuery, int errCode, long uIntervalMs) {
		this.uNeedQuery = uNeedQuery;
		this.errCode = errCode;
		this.uIntervalMs = uIntervalMs;
	}
}
