/*
 * Response struct for a page of bills, holding a list of BillItem at JCE tag 0, strPassback at tag
 * 1 and a hasMore flag at tag 2. writeTo leaves out the list and the string when they are null but
 * always writes hasMore. readFrom reads the same tags, decoding the list through the
 * cache_billList prototype.
 */
package dravevel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import valnotec.BillItem;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetBillListRsp extends JceStruct {

	public GetBillListRsp() {
	}

	public GetBillListRsp(java.util.ArrayList<BillItem> billList) {
		this.billList = billList;
	}

	public GetBillListRsp(java.util.ArrayList<BillItem> billList, String strPassback) {
		this.billList = billList;
		this.strPassback = strPassback;
	}

	public GetBillListRsp(java.util.ArrayList<BillItem> billList, String strPassback, boolean hasMore) {
		this.billList = billList;
		this.strPassback = strPassback;
		this.hasMore = hasMore;
	}

	@Nullable
	public java.util.ArrayList<BillItem> billList = null;
	@Nullable
	public String strPassback = "";
	/**
	 * Defaults to true, and readFrom passes it as the default, so a missing tag 2 leaves it
	 * unchanged.
	 */
	public boolean hasMore = true;

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != billList) {
			_os.write(billList, 0);
		}
		if (null != strPassback) {
			_os.write(strPassback, 1);
		}
		_os.write(hasMore, 2);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.billList = (java.util.ArrayList<BillItem>)_is.read(cache_billList, 0, false);
		this.strPassback = _is.readString(1, false);
		this.hasMore = _is.read(hasMore, 2, false);
	}

	/**
	 * One-element list whose BillItem tells the JCE reader the element type of the list at tag 0.
	 */
	static public java.util.ArrayList<BillItem> cache_billList;
	static {
		cache_billList = new java.util.ArrayList<BillItem>();
		BillItem item = new BillItem();
		cache_billList.add(item);
	}


	private static final long serialVersionUID = 0L;

}
