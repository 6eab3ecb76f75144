/*
 * Response struct holding a single int at tag 0, which writeTo always writes.
 */
package zalrarix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchDelMsgRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public int unused;

	public BatchDelMsgRsp()
	{
		this.unused = 0;
	}

	@Override
	public void writeTo(JceOutputStream os)
	{
		os.write(this.unused, 0);
	}

	@Override
	public void readFrom(JceInputStream is) {
		// The current value is passed in as the fallback, so a missing tag 0 leaves the field
		// unchanged.
		this.unused = is.read(this.unused, 0, false);
	}

	public BatchDelMsgRsp(int unused) {
		this.unused = unused;
	}
}
