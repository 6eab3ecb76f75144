/*
 * Gift record in the JCE tag format, with three strings at tags 0 to 2, a nested Product struct at
 * tag 3, giftType at tag 4 and bizPrice at tag 5. writeTo skips any of the strings or the Product
 * that is null, and readFrom turns those missing tags into null fields. The two numbers are always
 * written, and on read they fall back to their current values when absent.
 */
package welrorio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class Gift extends JceStruct {
    public static int cache_giftType = 0;
    /**
     * Template instance passed to the reader so it knows to decode tag 3 as a Product.
     */
    public static Product cache_product = new Product();
    private static final long serialVersionUID = 0;
    @Nullable
    public String giftCode = "";
    @Nullable
    public String name = "";
    @Nullable
    public String cover = "";
    /**
     * Unlike the strings, product starts null, so a Gift built without one encodes no tag 3.
     */
    @Nullable
    public Product product = null;
    public int giftType = 0;
    public long bizPrice = 0;

    /**
     * The constructors fill fields in the order giftCode, name, cover, product, giftType,
     * bizPrice, and unpassed fields keep their declared defaults.
     */
    public Gift() {
    }

    public Gift(String giftCode) {
        this.giftCode = giftCode;
    }

    public Gift(String giftCode, String name) {
        this.giftCode = giftCode;
        this.name = name;
    }

    public Gift(String giftCode, String name, String cover) {
        this.giftCode = giftCode;
        this.name = name;
        this.cover = cover;
    }

    public Gift(String giftCode, String name, String cover, Product product) {
        this.giftCode = giftCode;
        this.name = name;
        this.cover = cover;
        this.product = product;
    }

    public Gift(String giftCode, String name, String cover, Product product, int giftType) {
        this.giftCode = giftCode;
        this.name = name;
        this.cover = cover;
        this.product = product;
        this.giftType = giftType;
    }

    public Gift(String giftCode, String name, String cover, Product product, int giftType, long bizPrice) {
        this.giftCode = giftCode;
        this.name = name;
        this.cover = cover;
        this.product = product;
        this.giftType = giftType;
        this.bizPrice = bizPrice;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.giftCode = _os.readString(0, false);
        this.name = _os.readString(1, false);
        this.cover = _os.readString(2, false);
        // The decoded Product is null when tag 3 is absent.
        this.product = (Product) _os.read(cache_product, 3, false);
        this.giftType = _os.read(this.giftType, 4, false);
        this.bizPrice = _os.read(this.bizPrice, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        String giftCode = this.giftCode;
        if (giftCode != null) {
            _os.write(giftCode, 0);
        }
        String name = this.name;
        if (name != null) {
            _os.write(name, 1);
        }
        String cover = this.cover;
        if (cover != null) {
            _os.write(cover, 2);
        }
        Product product = this.product;
        if (product != null) {
            _os.write(product, 3);
        }
        _os.write(this.giftType, 4);
        _os.write(this.bizPrice, 5);
    }
}
