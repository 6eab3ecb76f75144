/*
 * Defines a product record that the JCE library encodes and decodes by numbered tags. Product
 * nests a Sku and a ProductPrice, and Sku in turn nests a SkuItem, so writeTo and readFrom pass
 * through those structs in tag order. Static template instances tell the reader which nested
 * struct type to build at each struct tag. Object-valued fields that are null are left out of the
 * output, while the primitive productType is written every time.
 */
package dorvilia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Product extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String Id;
    @Nullable
    public String tradingPlatformId;
    @Nullable
    public Sku sku;
    @Nullable
    public ProductPrice price;
    @Nullable
    public String pictureUrl;
    public int productType;
    @Nullable
    public String name;
    @Nullable
    public String desc;

    /**
     * Templates passed to the reader in readFrom to name the struct types expected at tags 2 and
     * 3; being static, they are shared by every Product instance.
     */
    public static Sku cache_sku;
    public static ProductPrice cache_price;
    public static int cache_productType;

    static {
        Product.cache_sku = new Sku();
        Product.cache_price = new ProductPrice();
        Product.cache_productType = 0;
    }

    /**
     * Strings start empty rather than null, so a default Product writes tags 0, 1, 4, 6 and 7; sku
     * and price start null and are left out until set.
     */
    public Product() {
        Id = "";
        tradingPlatformId = "";
        sku = null;
        price = null;
        pictureUrl = "";
        productType = 0;
        name = "";
        desc = "";
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Every read passes false, marking its tag optional, so input lacking a field does not
        // fail on that tag; the tag numbers here must match those used in writeTo.
        Id = jceInputStream.readString(0, false);
        tradingPlatformId = jceInputStream.readString(1, false);
        // The static template only selects the struct type decoded at tag 2, and the cast to Sku
        // holds because that template is a Sku.
        sku = (Sku) jceInputStream.read(Product.cache_sku, 2, false);
        price = (ProductPrice) jceInputStream.read(Product.cache_price, 3, false);
        pictureUrl = jceInputStream.readString(4, false);
        // Passing the current productType as the fallback keeps its value when tag 5 is absent.
        productType = jceInputStream.read(productType, 5, false);
        name = jceInputStream.readString(6, false);
        desc = jceInputStream.readString(7, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Fields go out in ascending tag order and each null reference is skipped, so a new
        // Product() given no sku or price emits tags 0, 1, 4, 5, 6 and 7 only.
        if (Id != null) {
            jceOutputStream.write(Id, 0);
        }
        if (tradingPlatformId != null) {
            jceOutputStream.write(tradingPlatformId, 1);
        }
        if (sku != null) {
            jceOutputStream.write(sku, 2);
        }
        if (price != null) {
            jceOutputStream.write(price, 3);
        }
        if (pictureUrl != null) {
            jceOutputStream.write(pictureUrl, 4);
        }
        // productType is a primitive with no null case, so tag 5 is present in every output.
        jceOutputStream.write(productType, 5);
        if (name != null) {
            jceOutputStream.write(name, 6);
        }
        if (desc != null) {
            jceOutputStream.write(desc, 7);
        }
    }

    /**
     * Each shorter constructor sets the leading fields from its arguments and the rest to the
     * no-argument defaults; a null argument is kept as is, and writeTo then leaves that tag out.
     */
    public Product(final String Id) {
        tradingPlatformId = "";
        sku = null;
        price = null;
        pictureUrl = "";
        productType = 0;
        name = "";
        desc = "";
        this.Id = Id;
    }

    public Product(final String Id, final String tradingPlatformId) {
        sku = null;
        price = null;
        pictureUrl = "";
        productType = 0;
        name = "";
        desc = "";
        this.Id = Id;
        this.tradingPlatformId = tradingPlatformId;
    }

    public Product(final String Id, final String tradingPlatformId, final Sku sku) {
        price = null;
        pictureUrl = "";
        productType = 0;
        name = "";
        desc = "";
        this.Id = Id;
        this.tradingPlatformId = tradingPlatformId;
        this.sku = sku;
    }

    public Product(final String Id, final String tradingPlatformId, final Sku sku, final ProductPrice price) {
        pictureUrl = "";
        productType = 0;
        name = "";
        desc = "";
        this.Id = Id;
        this.tradingPlatformId = tradingPlatformId;
        this.sku = sku;
        this.price = price;
    }

    public Product(final String Id, final String tradingPlatformId, final Sku sku, final ProductPrice price, final String pictureUrl) {
        productType = 0;
        name = "";
        desc = "";
        this.Id = Id;
        this.tradingPlatformId = tradingPlatformId;
        this.sku = sku;
        this.price = price;
        this.pictureUrl = pictureUrl;
    }

    public Product(final String Id, final String tradingPlatformId, final Sku sku, final ProductPrice price, final String pictureUrl, final int productType) {
        name = "";
        desc = "";
        this.Id = Id;
        this.tradingPlatformId = tradingPlatformId;
        this.sku = sku;
        this.price = price;
        this.pictureUrl = pictureUrl;
        this.productType = productType;
    }

    public Product(final String Id, final String tradingPlatformId, final Sku sku, final ProductPrice price, final String pictureUrl, final int productType, final String name) {
        desc = "";
        this.Id = Id;
        this.tradingPlatformId = tradingPlatformId;
        this.sku = sku;
        this.price = price;
        this.pictureUrl = pictureUrl;
        this.productType = productType;
        this.name = name;
    }

    /**
     * Takes every field without checking any argument, so null strings or structs passed here
     * become omitted tags on write.
     */
    public Product(final String Id, final String tradingPlatformId, final Sku sku, final ProductPrice price, final String pictureUrl, final int productType, final String name, final String desc) {
        this.Id = Id;
        this.tradingPlatformId = tradingPlatformId;
        this.sku = sku;
        this.price = price;
        this.pictureUrl = pictureUrl;
        this.productType = productType;
        this.name = name;
        this.desc = desc;
    }
}
