/*
 * JCE struct holding a list of GrowthCardInfo at tag 0, drawCount at tag 1 and a list of Integer
 * at tag 2. readFrom decodes the lists using the static one-element prototypes set up in the
 * static block. writeTo writes each list only when it is non-null, while drawCount is always
 * written.
 */
package veltetor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import tordelin.GrowthCardInfo;

public final class GetGrowthCardRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Element-type template for the reader; its single default GrowthCardInfo is added in the
     * static block and carries no decoded data.
     */
    public static ArrayList<GrowthCardInfo> cache_cardList = new ArrayList<>();
    @Nullable
    public ArrayList<GrowthCardInfo> cardList;
    public int drawCount;
    public static ArrayList<Integer> cache_roundList;
    @Nullable
    public ArrayList<Integer> roundList;

    /**
     * Both lists start null, so a fresh instance writes only tag 1.
     */
    public GetGrowthCardRsp() {
        this.cardList = null;
        this.drawCount = 0;
        this.roundList = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.cardList = (ArrayList)jceInputStream.read(cache_cardList, 0, false);
        this.drawCount = jceInputStream.read(this.drawCount, 1, false);
        this.roundList = (ArrayList)jceInputStream.read(cache_roundList, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // An empty but non-null list is still written under its tag; only a null list is left out.
        ArrayList list = this.cardList;
        if (list != null) {
            jceOutputStream.write(list, 0);
        }

        jceOutputStream.write(this.drawCount, 1);
        list = this.roundList;
        if (list != null) {
            jceOutputStream.write(list, 2);
        }

    }

    public GetGrowthCardRsp(ArrayList<GrowthCardInfo> cardList) {
        this.drawCount = 0;
        this.roundList = null;
        this.cardList = cardList;
    }

    public GetGrowthCardRsp(ArrayList<GrowthCardInfo> cardList, int drawCount) {
        this.roundList = null;
        this.cardList = cardList;
        this.drawCount = drawCount;
    }

    public GetGrowthCardRsp(ArrayList<GrowthCardInfo> cardList, int drawCount, ArrayList<Integer> roundList) {
        this.cardList = cardList;
        this.drawCount = drawCount;
        this.roundList = roundList;
    }

    static {
        // Seeds each prototype with one element so the reader has an element type; cache_roundList
        // holds the Integer 0 for that reason.
        cache_cardList.add(new GrowthCardInfo());
        cache_roundList = new ArrayList();
        cache_roundList.add(0);
    }
}
