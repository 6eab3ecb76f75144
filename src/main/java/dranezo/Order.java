/*
 * Represents an order (identifier, uid, list of OrderItem lines, total amount, creation time and a
 * string map of extras) and converts it to and from the JCE tagged encoding under tags 0 to 5.
 * Nested lines are encoded through each OrderItem's own writeTo and rebuilt through its readFrom.
 * Decoding the list and the map depends on the static prototypes that the static initializer
 * builds.
 */
package dranezo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Order extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Type template for decoding tag 2; its single default OrderItem tells the decoder to build
     * OrderItem elements, and it is shared by all Order instances.
     */
    public static ArrayList<OrderItem> cache_orderList;
    public static Map<String, String> cache_extra;

    @Nullable
    public String orderId;
    public long uid;
    @Nullable
    public ArrayList<OrderItem> orderList;
    public double totalAmount;
    public long createTime;
    @Nullable
    public Map<String, String> extra;

    public Order() {
        this.orderId = "";
        this.uid = 0L;
        this.orderList = null;
        this.totalAmount = 0.0d;
        this.createTime = 0L;
        this.extra = null;
    }

    public Order(String orderId) {
        this.uid = 0L;
        this.orderList = null;
        this.totalAmount = 0.0d;
        this.createTime = 0L;
        this.extra = null;
        this.orderId = orderId;
    }

    public Order(String orderId, long uid) {
        this.orderList = null;
        this.totalAmount = 0.0d;
        this.createTime = 0L;
        this.extra = null;
        this.orderId = orderId;
        this.uid = uid;
    }

    public Order(String orderId, long uid, ArrayList<OrderItem> orderList) {
        this.totalAmount = 0.0d;
        this.createTime = 0L;
        this.extra = null;
        this.orderId = orderId;
        this.uid = uid;
        this.orderList = orderList;
    }

    public Order(String orderId, long uid, ArrayList<OrderItem> orderList, double totalAmount) {
        this.createTime = 0L;
        this.extra = null;
        this.orderId = orderId;
        this.uid = uid;
        this.orderList = orderList;
        this.totalAmount = totalAmount;
    }

    public Order(String orderId, long uid, ArrayList<OrderItem> orderList, double totalAmount, long createTime) {
        this.extra = null;
        this.orderId = orderId;
        this.uid = uid;
        this.orderList = orderList;
        this.totalAmount = totalAmount;
        this.createTime = createTime;
    }

    /**
     * Keeps the caller's list and map references as they are, so later changes made through them
     * alter what this order encodes.
     */
    public Order(String orderId, long uid, ArrayList<OrderItem> orderList, double totalAmount, long createTime, Map<String, String> extra) {
        this.orderId = orderId;
        this.uid = uid;
        this.orderList = orderList;
        this.totalAmount = totalAmount;
        this.createTime = createTime;
        this.extra = extra;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.orderId = inputStream.readString(0, false);
        this.uid = inputStream.read(this.uid, 1, false);
        // Each decoded element is a new OrderItem filled by OrderItem.readFrom; the numeric
        // fallback rule there applies to each line independently.
        this.orderList = (ArrayList) inputStream.read(cache_orderList, 2, false);
        this.totalAmount = inputStream.read(this.totalAmount, 3, false);
        this.createTime = inputStream.read(this.createTime, 4, false);
        this.extra = (Map) inputStream.read(cache_extra, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        String orderId = this.orderId;
        if (orderId != null) {
            outputStream.write(orderId, 0);
        }
        outputStream.write(this.uid, 1);
        ArrayList<OrderItem> orderList = this.orderList;
        // A null list leaves tag 2 out of the output, while an empty non-null list is still
        // written.
        if (orderList != null) {
            outputStream.write(orderList, 2);
        }
        outputStream.write(this.totalAmount, 3);
        outputStream.write(this.createTime, 4);
        Map<String, String> extra = this.extra;
        if (extra != null) {
            outputStream.write(extra, 5);
        }
    }

    // Prototype list and map used when decoding the orderList and extra fields
    static {
        ArrayList<OrderItem> arrayList = new ArrayList<>();
        cache_orderList = arrayList;
        // The list must hold this one element; the decoder reads the element type from it, not
        // from the generic parameter.
        arrayList.add(new OrderItem());
        HashMap<String, String> hashMap = new HashMap<>();
        cache_extra = hashMap;
        hashMap.put("", "");
    }
}
