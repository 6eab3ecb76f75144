/*
 * A response struct that carries an error code (tag 0) and an optional error message (tag 1).
 * errCode is always encoded; errMsg defaults to an empty string and is omitted only when set to
 * null.
 */
package obdevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class UpdateRobotRsp extends JceStruct {
	private static final long serialVersionUID = 0L;
	
	public int errCode;
	@Nullable
	public String errMsg;
	
	public UpdateRobotRsp() {
		this.errCode = 0;
		this.errMsg = "";
	}
	
	public UpdateRobotRsp(int errCode) {
		this.errMsg = "";
		this.errCode = errCode;
	}
	
	public UpdateRobotRsp(int errCode, String errMsg) {
		this.errCode = errCode;
		this.errMsg = errMsg;
	}
	
	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// If tag 0 is absent, errCode keeps its current value, which is 0 after the default
		// constructor.
		this.errCode = jceInputStream.read(this.errCode, 0, false);
		this.errMsg = jceInputStream.readString(1, false);
	}
	
	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.errCode, 0);
		if (this.errMsg != null) {
			jceOutputStream.write(this.errMsg, 1);
		}
	}
}
