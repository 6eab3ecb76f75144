/*
 * Describes one gift display record as a JCE struct under tags 0 to 3: a unique id string, a
 * showType number, a list of gift code strings and a robotId. readFrom and writeTo walk the tags
 * in the same order. cache_vecGiftCode, filled with one sample string in the static block, tells
 * the reader that the list holds strings, and GiftShowKeeper carries a list of these records.
 */
package misano;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GiftShow extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<String> cache_vecGiftCode;
    public static int cache_showType;
    @Nullable
    public String uniqId = "";
    public int showType = 0;
    @Nullable
    public ArrayList<String> vecGiftCode = null;
    public long robotId = 0;

    static {
        // Sample element that tells the reader the list's element type
        ArrayList<String> giftCodes = new ArrayList<>();
        // The list is assigned to the static field before the sample is added, so both names refer
        // to the same one-element list.
        cache_vecGiftCode = giftCodes;
        giftCodes.add("");
    }

    public GiftShow() {
    }

    public GiftShow(String uniqId) {
        this.uniqId = uniqId;
    }

    public GiftShow(String uniqId, int showType) {
        this.vecGiftCode = null;
        this.robotId = 0;
        this.uniqId = uniqId;
        this.showType = showType;
    }

    public GiftShow(String uniqId, int showType, ArrayList<String> vecGiftCode) {
        this.robotId = 0;
        this.uniqId = uniqId;
        this.showType = showType;
        this.vecGiftCode = vecGiftCode;
    }

    public GiftShow(String uniqId, int showType, ArrayList<String> vecGiftCode, long robotId) {
        this.uniqId = uniqId;
        this.showType = showType;
        this.vecGiftCode = vecGiftCode;
        this.robotId = robotId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uniqId = jceInputStream.readString(0, false);
        // showType and robotId keep their current values when their tags are absent, since those
        // values are passed as the read defaults.
        this.showType = jceInputStream.read(this.showType, 1, false);
        this.vecGiftCode = (ArrayList) jceInputStream.read(cache_vecGiftCode, 2, false);
        this.robotId = jceInputStream.read(this.robotId, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String uniqId = this.uniqId;
        if (uniqId != null) {
            jceOutputStream.write(uniqId, 0);
        }
        jceOutputStream.write(this.showType, 1);
        ArrayList<String> vecGiftCode = this.vecGiftCode;
        if (vecGiftCode != null) {
            jceOutputStream.write(vecGiftCode, 2);
        }
        jceOutputStream.write(this.robotId, 3);
    }
}
