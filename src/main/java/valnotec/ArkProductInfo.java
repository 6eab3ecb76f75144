/*
 * Struct of three longs, arkProductID, arkSkuID and arkPrice, serialized under JCE tags 2, 3 and
 * 4. All three are primitives, so writeTo writes every one and readFrom keeps the current value
 * for any missing tag.
 */
package valnotec;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ArkProductInfo extends JceStruct {

	public ArkProductInfo() {
	}

	public ArkProductInfo(long arkProductID) {
		this.arkProductID = arkProductID;
	}

	public ArkProductInfo(long arkProductID, long arkSkuID) {
		this.arkProductID = arkProductID;
		this.arkSkuID = arkSkuID;
	}

	public ArkProductInfo(long arkProductID, long arkSkuID, long arkPrice) {
		this.arkProductID = arkProductID;
		this.arkSkuID = arkSkuID;
		this.arkPrice = arkPrice;
	}

	public long arkProductID = 0L;
	public long arkSkuID = 0L;
	public long arkPrice = 0L;

	@Override
	public void writeTo(JceOutputStream _os) {
		// Tags start at 2, not 0, and readFrom uses the same numbers, so a peer expecting tag 0 or
		// 1 finds nothing there.
		_os.write(arkProductID, 2);
		_os.write(arkSkuID, 3);
		_os.write(arkPrice, 4);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.arkProductID = _is.read(arkProductID, 2, false);
		this.arkSkuID = _is.read(arkSkuID, 3, false);
		this.arkPrice = _is.read(arkPrice, 4, false);
	}

	private static final long serialVersionUID = 0L;

}
