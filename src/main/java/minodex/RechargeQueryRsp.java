/*
 * Carries an int status, a long count and an optional nested QueryGuide under tags 0, 1 and 2. The
 * nested struct is decoded against the shared static QueryGuide prototype. On writing, the stream
 * serializes it through QueryGuide's own writeTo inside tag 2.
 */
package minodex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RechargeQueryRsp extends JceStruct {
	public static int cache_uStatus;
	private static final long serialVersionUID = 0;
	/**
	 * Used only as the type argument for decoding tag 2 in readFrom, and shared by every instance.
	 */
	public static QueryGuide cache_queryGuide = new QueryGuide();

	public int uStatus = 0;
	public long uRechargeNum = 0L;
	@Nullable
	public QueryGuide queryGuide = null;

	public RechargeQueryRsp() {
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.uStatus = jceInputStream.read(this.uStatus, 0, false);
		this.uRechargeNum = jceInputStream.read(this.uRechargeNum, 1, false);
		// The current queryGuide is not passed in as the default here. The result comes from the
		// stream call, which is driven by the prototype.
		this.queryGuide = (QueryGuide)jceInputStream.read(cache_queryGuide, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.uStatus, 0);
		jceOutputStream.write(this.uRechargeNum, 1);
		// Tag 2 is skipped while queryGuide is null. Every constructor leaves it null except the
		// three-argument one.
		if (this.queryGuide != null) {
			jceOutputStream.write(this.queryGuide, 2);
		}

	}

	public RechargeQueryRsp(int uStatus) {
		this.uRechargeNum = 0L;
		this.queryGuide = null;
		this.uStatus = uStatus;
	}

	public RechargeQueryRsp(int uStatus, long uRechargeNum) {
		this.queryGuide = null;
		this.uStatus = uStatus;
		this.uRechargeNum = uRechargeNum;
	}

	public RechargeQueryRsp(int uStatus, long uRechargeNum, QueryGuide queryGuide) {
		this.uStatus = uStatus;
		this.uRechargeNum = uRechargeNum;
		this.queryGuide = queryGuide;
	}
}
