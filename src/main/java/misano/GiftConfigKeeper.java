/*
 * Wraps a list of GiftConfig entries as a JCE struct, with the list under tag 0. The static
 * cache_giftList holds one sample GiftConfig so the reader knows which element type to build.
 * writeTo leaves tag 0 out entirely when giftList is null.
 */
package misano;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GiftConfigKeeper extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<GiftConfig> cache_giftList = new ArrayList<>();
    @Nullable
    public ArrayList<GiftConfig> giftList = null;

    static {
        // Sample element that tells the reader the list's element type
        cache_giftList.add(new GiftConfig());
    }

    public GiftConfigKeeper() {
    }

    public GiftConfigKeeper(ArrayList<GiftConfig> giftList) {
        this.giftList = giftList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.giftList = (ArrayList) jceInputStream.read(cache_giftList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<GiftConfig> giftList = this.giftList;
        if (giftList != null) {
            jceOutputStream.write(giftList, 0);
        }
    }
}
