package minodex;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Three numeric fields numbered 0 to 2. readFrom and writeTo must use the same number for each
 * field.
 */
public final class QueryGuide extends JceStruct {
	private static final long serialVersionUID = 0;

	public long uNeedQuery = 0L;
	public int errCode = 0;
	public long uIntervalMs = 0L;

	public QueryGuide() {
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.uNeedQuery = jceInputStream.f(this.uNeedQuery, 0, false);
		this.errCode = jceInputStream.e(this.errCode, 1, false);
		this.uIntervalMs = jceInputStream.f(this.uIntervalMs, 2, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		jceOutputStream.j(this.uNeedQuery, 0);
		jceOutputStream.i(this.errCode, 1);
		jceOutputStream.j(this.uIntervalMs, 2);
	}

	/**
	 * Constructors that take fewer arguments leave the other fields at 0, the same as the field
	 * initialisers.
	 */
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
