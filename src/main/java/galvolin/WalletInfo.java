/*
 * Groups a quota count with two optional lists, of ExpireQuota and TinyOrder records, for the JCE
 * tagged format on tags 0, 1 and 2. Reading a list needs a sample of its element type, which the
 * static one-element cache lists supply. Writing skips either list when it is null.
 */
package galvolin;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class WalletInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uQuotaNum;
    @Nullable
    public ArrayList<ExpireQuota> vecExpireQuota;
    @Nullable
    public ArrayList<TinyOrder> vecOrder;
    public static ArrayList<ExpireQuota> cache_vecExpireQuota = new ArrayList<>();
    public static ArrayList<TinyOrder> cache_vecOrder;

    static {
        ExpireQuota expireQuota = new ExpireQuota();
        cache_vecExpireQuota.add(expireQuota);
        cache_vecOrder = new ArrayList<>();
        TinyOrder tinyOrder = new TinyOrder();
        cache_vecOrder.add(tinyOrder);
    }

    /**
     * Both lists start as null, not empty, so a default wallet writes only tag 0.
     */
    public WalletInfo() {
        this.uQuotaNum = 0L;
        this.vecExpireQuota = null;
        this.vecOrder = null;
    }

    public WalletInfo(long uQuotaNum) {
        this.vecExpireQuota = null;
        this.vecOrder = null;
        this.uQuotaNum = uQuotaNum;
    }

    public WalletInfo(long uQuotaNum, ArrayList<ExpireQuota> vecExpireQuota) {
        this.vecOrder = null;
        this.uQuotaNum = uQuotaNum;
        this.vecExpireQuota = vecExpireQuota;
    }

    public WalletInfo(long uQuotaNum, ArrayList<ExpireQuota> vecExpireQuota, ArrayList<TinyOrder> vecOrder) {
        this.uQuotaNum = uQuotaNum;
        this.vecExpireQuota = vecExpireQuota;
        this.vecOrder = vecOrder;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.uQuotaNum = in.read(this.uQuotaNum, 0, false);
        // The cache list is passed as the type sample and the stream's result is stored. The raw
        // ArrayList cast is unchecked, so element types are not verified at this point.
        this.vecExpireQuota = (ArrayList) in.read(cache_vecExpireQuota, 1, false);
        this.vecOrder = (ArrayList) in.read(cache_vecOrder, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(this.uQuotaNum, 0);
        ArrayList<ExpireQuota> vecExpireQuota = this.vecExpireQuota;
        if (vecExpireQuota != null) {
            out.write(vecExpireQuota, 1);
        }
        ArrayList<TinyOrder> vecOrder = this.vecOrder;
        if (vecOrder != null) {
            out.write(vecOrder, 2);
        }
    }
}
