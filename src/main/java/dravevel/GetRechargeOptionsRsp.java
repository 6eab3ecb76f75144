/*
 * Response struct for a page of recharge options: strPassback at JCE tag 1, hasMore at tag 2 and a
 * Product list at tag 3, with nothing under tag 0. writeTo leaves out a null string or list but
 * always writes hasMore. readFrom decodes the list through the cache_rechargeOptions prototype.
 */
package dravevel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import valnotec.Product;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetRechargeOptionsRsp extends JceStruct {

	public GetRechargeOptionsRsp() {
	}

	public GetRechargeOptionsRsp(String strPassback) {
		this.strPassback = strPassback;
	}

	public GetRechargeOptionsRsp(String strPassback, boolean hasMore) {
		this.strPassback = strPassback;
		this.hasMore = hasMore;
	}

	public GetRechargeOptionsRsp(String strPassback, boolean hasMore, java.util.ArrayList<Product> rechargeOptions) {
		this.strPassback = strPassback;
		this.hasMore = hasMore;
		this.rechargeOptions = rechargeOptions;
	}

	@Nullable
	public String strPassback = "";
	public boolean hasMore = true;
	@Nullable
	public java.util.ArrayList<Product> rechargeOptions = null;

	@Override
	public void writeTo(JceOutputStream _os) {
		// Numbering here starts at 1 and nothing is written under tag 0, so these tags must match
		// the peer's numbering exactly.
		if (null != strPassback) {
			_os.write(strPassback, 1);
		}
		_os.write(hasMore, 2);
		if (null != rechargeOptions) {
			_os.write(rechargeOptions, 3);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.strPassback = _is.readString(1, false);
		this.hasMore = _is.read(hasMore, 2, false);
		this.rechargeOptions = (java.util.ArrayList<Product>)_is.read(cache_rechargeOptions, 3, false);
	}

	/**
	 * Its single Product is the element template the reader uses for the list at tag 3.
	 */
	static public java.util.ArrayList<Product> cache_rechargeOptions;
	static {
		cache_rechargeOptions = new java.util.ArrayList<Product>();
		Product product = new Product();
		cache_rechargeOptions.add(product);
	}


	private static final long serialVersionUID = 0L;

}
