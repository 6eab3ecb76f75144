/*
 * Struct for a product: string name at JCE tag 0, long price at tag 1, the strings currencyCode
 * and platformProductID at tags 2 and 3, an optional ArkProductInfo at tag 4 and an int quantity
 * at tag 5. writeTo always writes price and quantity and skips any null string or nested struct.
 * readFrom reads tags 0 to 5 in order, decoding tag 4 through the cache_arkProduct prototype.
 * Products also travel as elements of the recharge-options list, whose reader builds them from the
 * prototype Product in that list.
 */
package valnotec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Product extends JceStruct {

	public Product() {
	}

	public Product(String name) {
		this.name = name;
	}

	public Product(String name, long price) {
		this.name = name;
		this.price = price;
	}

	public Product(String name, long price, String currencyCode) {
		this.name = name;
		this.price = price;
		this.currencyCode = currencyCode;
	}

	public Product(String name, long price, String currencyCode, String platformProductID) {
		this.name = name;
		this.price = price;
		this.currencyCode = currencyCode;
		this.platformProductID = platformProductID;
	}

	public Product(String name, long price, String currencyCode, String platformProductID, ArkProductInfo arkProduct) {
		this.name = name;
		this.price = price;
		this.currencyCode = currencyCode;
		this.platformProductID = platformProductID;
		this.arkProduct = arkProduct;
	}

	public Product(String name, long price, String currencyCode, String platformProductID, ArkProductInfo arkProduct, int quantity) {
		this.name = name;
		this.price = price;
		this.currencyCode = currencyCode;
		this.platformProductID = platformProductID;
		this.arkProduct = arkProduct;
		this.quantity = quantity;
	}

	@Nullable
	public String name = "";
	public long price = 0L;
	@Nullable
	public String currencyCode = "";
	@Nullable
	public String platformProductID = "";
	@Nullable
	public ArkProductInfo arkProduct = null;
	public int quantity = 0;

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != name) {
			_os.write(name, 0);
		}
		_os.write(price, 1);
		if (null != currencyCode) {
			_os.write(currencyCode, 2);
		}
		if (null != platformProductID) {
			_os.write(platformProductID, 3);
		}
		if (null != arkProduct) {
			_os.write(arkProduct, 4);
		}
		_os.write(quantity, 5);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// String fields take the stream's result directly, while price and quantity keep their
		// current values when their tags are missing.
		this.name = _is.readString(0, false);
		this.price = _is.read(price, 1, false);
		this.currencyCode = _is.readString(2, false);
		this.platformProductID = _is.readString(3, false);
		this.arkProduct = (ArkProductInfo) _is.read(cache_arkProduct, 4, false);
		this.quantity = _is.read(quantity, 5, false);
	}

	/**
	 * Static template that tells read which struct type sits at tag 4.
	 */
	static public ArkProductInfo cache_arkProduct;
	static {
		cache_arkProduct = new ArkProductInfo();
	}

	private static final long serialVersionUID = 0L;

}
