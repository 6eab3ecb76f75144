/*
 * Describes one line of an order (product and SKU identifiers, trading-platform identifiers, a
 * quantity, a unit price, a total amount and a string map of extras) and converts it to and from
 * the JCE tagged encoding under tags 0 to 7. Order holds these in its orderList and relies on this
 * class's writeTo and readFrom to encode and decode each line. Decoding the extra map uses the
 * static cache_extra prototype that the static initializer fills in.
 */
package dranezo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class OrderItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Type template for decoding tag 7; every instance shares it, and its single String-to-String
     * entry must stay so the decoder knows what types to read.
     */
    public static Map<String, String> cache_extra;

    /**
     * Constructors set this to an empty string, but readFrom can leave it null when tag 0 is
     * missing, so writeTo checks it before writing.
     */
    @Nullable
    public String productId;
    @Nullable
    public String skuId;
    /**
     * No range or sign check is applied; any long value is stored and encoded as is.
     */
    public long quantity;
    @Nullable
    public String tradingPlatformProductId;
    @Nullable
    public String tradingPlatformSkuId;
    /**
     * Price and totalAmount are independent stored values; this class never multiplies price by
     * quantity or checks the two against each other.
     */
    public double price;
    public double totalAmount;
    @Nullable
    public Map<String, String> extra;

    /**
     * Defaults every field: empty strings, zeros and a null extra. Encoding a default item
     * therefore writes tags 0 to 6 and leaves out tag 7.
     */
    public OrderItem() {
        this.productId = "";
        this.skuId = "";
        this.quantity = 0L;
        this.tradingPlatformProductId = "";
        this.tradingPlatformSkuId = "";
        this.price = 0.0d;
        this.totalAmount = 0.0d;
        this.extra = null;
    }

    /**
     * The shorter constructors fill the leading fields in declaration order and default the rest;
     * for example, (p, s, 2) gives quantity 2, price 0.0 and an empty tradingPlatformSkuId.
     */
    public OrderItem(String productId) {
        this.skuId = "";
        this.quantity = 0L;
        this.tradingPlatformProductId = "";
        this.tradingPlatformSkuId = "";
        this.price = 0.0d;
        this.totalAmount = 0.0d;
        this.extra = null;
        this.productId = productId;
    }

    public OrderItem(String productId, String skuId) {
        this.quantity = 0L;
        this.tradingPlatformProductId = "";
        this.tradingPlatformSkuId = "";
        this.price = 0.0d;
        this.totalAmount = 0.0d;
        this.extra = null;
        this.productId = productId;
        this.skuId = skuId;
    }

    public OrderItem(String productId, String skuId, long quantity) {
        this.tradingPlatformProductId = "";
        this.tradingPlatformSkuId = "";
        this.price = 0.0d;
        this.totalAmount = 0.0d;
        this.extra = null;
        this.productId = productId;
        this.skuId = skuId;
        this.quantity = quantity;
    }

    public OrderItem(String productId, String skuId, long quantity, String tradingPlatformProductId) {
        this.tradingPlatformSkuId = "";
        this.price = 0.0d;
        this.totalAmount = 0.0d;
        this.extra = null;
        this.productId = productId;
        this.skuId = skuId;
        this.quantity = quantity;
        this.tradingPlatformProductId = tradingPlatformProductId;
    }

    public OrderItem(String productId, String skuId, long quantity, String tradingPlatformProductId, String tradingPlatformSkuId) {
        this.price = 0.0d;
        this.totalAmount = 0.0d;
        this.extra = null;
        this.productId = productId;
        this.skuId = skuId;
        this.quantity = quantity;
        this.tradingPlatformProductId = tradingPlatformProductId;
        this.tradingPlatformSkuId = tradingPlatformSkuId;
    }

    public OrderItem(String productId, String skuId, long quantity, String tradingPlatformProductId, String tradingPlatformSkuId, double price) {
        this.totalAmount = 0.0d;
        this.extra = null;
        this.productId = productId;
        this.skuId = skuId;
        this.quantity = quantity;
        this.tradingPlatformProductId = tradingPlatformProductId;
        this.tradingPlatformSkuId = tradingPlatformSkuId;
        this.price = price;
    }

    public OrderItem(String productId, String skuId, long quantity, String tradingPlatformProductId, String tradingPlatformSkuId, double price, double totalAmount) {
        this.extra = null;
        this.productId = productId;
        this.skuId = skuId;
        this.quantity = quantity;
        this.tradingPlatformProductId = tradingPlatformProductId;
        this.tradingPlatformSkuId = tradingPlatformSkuId;
        this.price = price;
        this.totalAmount = totalAmount;
    }

    /**
     * The caller's map is stored by reference, not copied, so it stays shared with the caller.
     */
    public OrderItem(String productId, String skuId, long quantity, String tradingPlatformProductId, String tradingPlatformSkuId, double price, double totalAmount, Map<String, String> extra) {
        this.productId = productId;
        this.skuId = skuId;
        this.quantity = quantity;
        this.tradingPlatformProductId = tradingPlatformProductId;
        this.tradingPlatformSkuId = tradingPlatformSkuId;
        this.price = price;
        this.totalAmount = totalAmount;
        this.extra = extra;
    }

    /**
     * Reads tags 0 to 7 in the same order writeTo emits them, with none required, so a partial
     * input decodes without an exception.
     */
    @Override
    public void readFrom(JceInputStream inputStream) {
        this.productId = inputStream.readString(0, false);
        this.skuId = inputStream.readString(1, false);
        // Passing the current value as the fallback means a missing tag 2 leaves quantity
        // unchanged rather than resetting it to zero.
        this.quantity = inputStream.read(this.quantity, 2, false);
        this.tradingPlatformProductId = inputStream.readString(3, false);
        this.tradingPlatformSkuId = inputStream.readString(4, false);
        this.price = inputStream.read(this.price, 5, false);
        this.totalAmount = inputStream.read(this.totalAmount, 6, false);
        // The prototype only supplies the key and value types; the decoded map replaces whatever
        // extra held before.
        this.extra = (Map) inputStream.read(cache_extra, 7, false);
    }

    /**
     * Tag numbers here must match readFrom and any peer that encodes OrderItem, because the
     * decoder matches fields by tag, not by name.
     */
    @Override
    public void writeTo(JceOutputStream outputStream) {
        String productId = this.productId;
        // A null string is omitted rather than written as empty, so the reader then keeps its own
        // fallback for that tag.
        if (productId != null) {
            outputStream.write(productId, 0);
        }
        String skuId = this.skuId;
        if (skuId != null) {
            outputStream.write(skuId, 1);
        }
        // Primitive fields are always written, so zero quantity and price still appear in the
        // output.
        outputStream.write(this.quantity, 2);
        String tradingPlatformProductId = this.tradingPlatformProductId;
        if (tradingPlatformProductId != null) {
            outputStream.write(tradingPlatformProductId, 3);
        }
        String tradingPlatformSkuId = this.tradingPlatformSkuId;
        if (tradingPlatformSkuId != null) {
            outputStream.write(tradingPlatformSkuId, 4);
        }
        outputStream.write(this.price, 5);
        outputStream.write(this.totalAmount, 6);
        Map<String, String> extra = this.extra;
        if (extra != null) {
            outputStream.write(extra, 7);
        }
    }

    // Prototype map used when decoding the extra field
    static {
        HashMap<String, String> hashMap = new HashMap<>();
        cache_extra = hashMap;
        // The placeholder entry only provides example types for the decoder; without it the
        // decoder would have no key and value types to read.
        hashMap.put("", "");
    }
}
