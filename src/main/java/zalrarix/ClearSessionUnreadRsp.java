/*
 * Response struct holding one int at tag 0, which writeTo emits unconditionally.
 */
package zalrarix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ClearSessionUnreadRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public int unused;

	public ClearSessionUnreadRsp()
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
		// If tag 0 is missing, the current value passed in is returned and kept.
		this.unused = is.read(this.unused, 0, false);
	}

	public ClearSessionUnreadRsp(int unused) {
		this.unused = unused;
	}
}
