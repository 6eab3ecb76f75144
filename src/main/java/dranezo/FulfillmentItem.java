/*
 * Holds one fulfillment record (product, SKU, trading-platform and order identifiers, a quantity,
 * a creation time, a price, a total amount, a uid and a string map of extras) and converts it to
 * and from the tagged JCE binary encoding. writeTo puts each non-null field under a fixed tag from
 * 0 to 11, and readFrom reads the same tags back. Both methods must keep identical tag numbers and
 * value types for encoded records to round-trip. Decoding the extra map relies on the static
 * cache_extra prototype that the static initializer fills in when the class loads.
 */
package dranezo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class FulfillmentItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance and passed to readFrom as a type template only; it is never
     * assigned to an instance field, and it must keep its single String-to-String entry so the
     * decoder knows what key and value types to build.
     */
    public static Map<String, String> cache_extra;

    /**
     * Constructors start the string fields as empty strings, but readFrom can leave them null when
     * a tag is absent from the input, which is why writeTo checks each one before writing.
     */
    @Nullable
    public String fulfillmentID;
    @Nullable
    public String productId;
    @Nullable
    public String skuId;
    /**
     * A plain long with no range check: negative or zero quantities are stored and encoded
     * unchanged.
     */
    public long quantity;
    @Nullable
    public String tradingPlatformProductId;
    @Nullable
    public String tradingPlatformSkuId;
    @Nullable
    public String orderId;
    public long createTime;
    /**
     * Stored exactly as given; nothing in this class derives totalAmount from price and quantity
     * or checks that they agree.
     */
    public double price;
    public double totalAmount;
    public long uid;
    /**
     * Starts as null in every constructor except the last one; when null, writeTo omits tag 11
     * entirely rather than writing an empty map.
     */
    @Nullable
    public Map<String, String> extra;

    /**
     * Every field gets a default: empty strings for text, zero for numbers, null for extra. A
     * default-built item therefore encodes tags 0 to 10 and leaves out tag 11.
     */
    public FulfillmentItem() {
        this.fulfillmentID = "";
        this.productId = "";
        this.skuId = "";
        this.quantity = 0L;
        this.tradingPlatformProductId = "";
        this.tradingPlatformSkuId = "";
        this.orderId = "";
        this.createTime = 0L;
        this.price = 0.0d;
        this.totalAmount = 0.0d;
        this.uid = 0L;
        this.extra = null;
    }

    /**
     * The telescoping constructors each take the leading fields in declaration order and give the
     * rest the no-arg defaults; for example, (id, product, sku, 3) yields quantity 3, price 0.0
     * and an empty orderId.
     */
    public FulfillmentItem(String fulfillmentID) {
        this.productId = "";
        this.skuId = "";
        this.quantity = 0L;
        this.tradingPlatformProductId = "";
        this.tradingPlatformSkuId = "";
        this.orderId = "";
        this.createTime = 0L;
        this.price = 0.0d;
        this.totalAmount = 0.0d;
        this.uid = 0L;
        this.extra = null;
        this.fulfillmentID = fulfillmentID;
    }

    public FulfillmentItem(String fulfillmentID, String productId) {
        this.skuId = "";
        this.quantity = 0L;
        this.tradingPlatformProductId = "";
        this.tradingPlatformSkuId = "";
        this.orderId = "";
        this.createTime = 0L;
        this.price = 0.0d;
        this.totalAmount = 0.0d;
        this.uid = 0L;
        this.extra = null;
        this.fulfillmentID = fulfillmentID;
        this.productId = productId;
    }

    public FulfillmentItem(String fulfillmentID, String productId, String skuId) {
        this.quantity = 0L;
        this.tradingPlatformProductId = "";
        this.tradingPlatformSkuId = "";
        this.orderId = "";
        this.createTime = 0L;
        this.price = 0.0d;
        this.totalAmount = 0.0d;
        this.uid = 0L;
        this.extra = null;
        this.fulfillmentID = fulfillmentID;
        this.productId = productId;
        this.skuId = skuId;
    }

    public FulfillmentItem(String fulfillmentID, String productId, String skuId, long quantity) {
        this.tradingPlatformProductId = "";
        this.tradingPlatformSkuId = "";
        this.orderId = "";
        this.createTime = 0L;
        this.price = 0.0d;
        this.totalAmount = 0.0d;
        this.uid = 0L;
        this.extra = null;
        this.fulfillmentID = fulfillmentID;
        this.productId = productId;
        this.skuId = skuId;
        this.quantity = quantity;
    }

    public FulfillmentItem(String fulfillmentID, String productId, String skuId, long quantity, String tradingPlatformProductId) {
        this.tradingPlatformSkuId = "";
        this.orderId = "";
        this.createTime = 0L;
        this.price = 0.0d;
        this.totalAmount = 0.0d;
        this.uid = 0L;
        this.extra = null;
        this.fulfillmentID = fulfillmentID;
        this.productId = productId;
        this.skuId = skuId;
        this.quantity = quantity;
        this.tradingPlatformProductId = tradingPlatformProductId;
    }

    public FulfillmentItem(String fulfillmentID, String productId, String skuId, long quantity, String tradingPlatformProductId, String tradingPlatformSkuId) {
        this.orderId = "";
        this.createTime = 0L;
        this.price = 0.0d;
        this.totalAmount = 0.0d;
        this.uid = 0L;
        this.extra = null;
        this.fulfillmentID = fulfillmentID;
        this.productId = productId;
        this.skuId = skuId;
        this.quantity = quantity;
        this.tradingPlatformProductId = tradingPlatformProductId;
        this.tradingPlatformSkuId = tradingPlatformSkuId;
    }

    public FulfillmentItem(String fulfillmentID, String productId, String skuId, long quantity, String tradingPlatformProductId, String tradingPlatformSkuId, String orderId) {
        this.createTime = 0L;
        this.price = 0.0d;
        this.totalAmount = 0.0d;
        this.uid = 0L;
        this.extra = null;
        this.fulfillmentID = fulfillmentID;
        this.productId = productId;
        this.skuId = skuId;
        this.quantity = quantity;
        this.tradingPlatformProductId = tradingPlatformProductId;
        this.tradingPlatformSkuId = tradingPlatformSkuId;
        this.orderId = orderId;
    }

    public FulfillmentItem(String fulfillmentID, String productId, String skuId, long quantity, String tradingPlatformProductId, String tradingPlatformSkuId, String orderId, long createTime) {
        this.price = 0.0d;
        this.totalAmount = 0.0d;
        this.uid = 0L;
        this.extra = null;
        this.fulfillmentID = fulfillmentID;
        this.productId = productId;
        this.skuId = skuId;
        this.quantity = quantity;
        this.tradingPlatformProductId = tradingPlatformProductId;
        this.tradingPlatformSkuId = tradingPlatformSkuId;
        this.orderId = orderId;
        this.createTime = createTime;
    }

    public FulfillmentItem(String fulfillmentID, String productId, String skuId, long quantity, String tradingPlatformProductId, String tradingPlatformSkuId, String orderId, long createTime, double price) {
        this.totalAmount = 0.0d;
        this.uid = 0L;
        this.extra = null;
        this.fulfillmentID = fulfillmentID;
        this.productId = productId;
        this.skuId = skuId;
        this.quantity = quantity;
        this.tradingPlatformProductId = tradingPlatformProductId;
        this.tradingPlatformSkuId = tradingPlatformSkuId;
        this.orderId = orderId;
        this.createTime = createTime;
        this.price = price;
    }

    public FulfillmentItem(String fulfillmentID, String productId, String skuId, long quantity, String tradingPlatformProductId, String tradingPlatformSkuId, String orderId, long createTime, double price, double totalAmount) {
        this.uid = 0L;
        this.extra = null;
        this.fulfillmentID = fulfillmentID;
        this.productId = productId;
        this.skuId = skuId;
        this.quantity = quantity;
        this.tradingPlatformProductId = tradingPlatformProductId;
        this.tradingPlatformSkuId = tradingPlatformSkuId;
        this.orderId = orderId;
        this.createTime = createTime;
        this.price = price;
        this.totalAmount = totalAmount;
    }

    public FulfillmentItem(String fulfillmentID, String productId, String skuId, long quantity, String tradingPlatformProductId, String tradingPlatformSkuId, String orderId, long createTime, double price, double totalAmount, long uid) {
        this.extra = null;
        this.fulfillmentID = fulfillmentID;
        this.productId = productId;
        this.skuId = skuId;
        this.quantity = quantity;
        this.tradingPlatformProductId = tradingPlatformProductId;
        this.tradingPlatformSkuId = tradingPlatformSkuId;
        this.orderId = orderId;
        this.createTime = createTime;
        this.price = price;
        this.totalAmount = totalAmount;
        this.uid = uid;
    }

    /**
     * Stores the caller's extra map reference directly, so later changes the caller makes to that
     * map show up in this item and in what writeTo encodes.
     */
    public FulfillmentItem(String fulfillmentID, String productId, String skuId, long quantity, String tradingPlatformProductId, String tradingPlatformSkuId, String orderId, long createTime, double price, double totalAmount, long uid, Map<String, String> extra) {
        this.fulfillmentID = fulfillmentID;
        this.productId = productId;
        this.skuId = skuId;
        this.quantity = quantity;
        this.tradingPlatformProductId = tradingPlatformProductId;
        this.tradingPlatformSkuId = tradingPlatformSkuId;
        this.orderId = orderId;
        this.createTime = createTime;
        this.price = price;
        this.totalAmount = totalAmount;
        this.uid = uid;
        this.extra = extra;
    }

    /**
     * Overwrites every field from the stream in tag order 0 to 11, with every tag optional
     * (false), so absent tags do not throw.
     */
    @Override
    public void readFrom(JceInputStream inputStream) {
        this.fulfillmentID = inputStream.readString(0, false);
        this.productId = inputStream.readString(1, false);
        this.skuId = inputStream.readString(2, false);
        // The current field value is passed as the fallback, so a missing tag keeps it: an item
        // holding quantity 5 that reads input without tag 3 still has quantity 5 afterwards.
        this.quantity = inputStream.read(this.quantity, 3, false);
        this.tradingPlatformProductId = inputStream.readString(4, false);
        this.tradingPlatformSkuId = inputStream.readString(5, false);
        this.orderId = inputStream.readString(6, false);
        this.createTime = inputStream.read(this.createTime, 7, false);
        this.price = inputStream.read(this.price, 8, false);
        this.totalAmount = inputStream.read(this.totalAmount, 9, false);
        this.uid = inputStream.read(this.uid, 10, false);
        // The prototype map only tells the decoder to read String keys and values; the decoded
        // result is cast back to a Map and replaces the existing extra.
        this.extra = (Map) inputStream.read(cache_extra, 11, false);
    }

    /**
     * Writes fields in ascending tag order, matching readFrom, so changing a tag here without the
     * same change there would break decoding of data from either side.
     */
    @Override
    public void writeTo(JceOutputStream outputStream) {
        String fulfillmentID = this.fulfillmentID;
        // Skipping null strings means the tag is simply absent from the output, and a reader then
        // falls back to its own value for that field.
        if (fulfillmentID != null) {
            outputStream.write(fulfillmentID, 0);
        }
        String productId = this.productId;
        if (productId != null) {
            outputStream.write(productId, 1);
        }
        String skuId = this.skuId;
        if (skuId != null) {
            outputStream.write(skuId, 2);
        }
        // Primitive fields cannot be null, so quantity, createTime, price, totalAmount and uid are
        // written on every call, even when zero.
        outputStream.write(this.quantity, 3);
        String tradingPlatformProductId = this.tradingPlatformProductId;
        if (tradingPlatformProductId != null) {
            outputStream.write(tradingPlatformProductId, 4);
        }
        String tradingPlatformSkuId = this.tradingPlatformSkuId;
        if (tradingPlatformSkuId != null) {
            outputStream.write(tradingPlatformSkuId, 5);
        }
        String orderId = this.orderId;
        if (orderId != null) {
            outputStream.write(orderId, 6);
        }
        outputStream.write(this.createTime, 7);
        outputStream.write(this.price, 8);
        outputStream.write(this.totalAmount, 9);
        outputStream.write(this.uid, 10);
        Map<String, String> extra = this.extra;
        if (extra != null) {
            outputStream.write(extra, 11);
        }
    }

    // Prototype map used when decoding the extra field
    static {
        HashMap<String, String> hashMap = new HashMap<>();
        cache_extra = hashMap;
        // The one placeholder entry exists only so the prototype carries example key and value
        // types; removing it would leave the decoder no element type to work from.
        hashMap.put("", "");
    }
}
