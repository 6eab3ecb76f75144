/*
 * Wraps one optional list of CardDrawing entries under JCE tag 0; a null list is not written, and
 * reading data without tag 0 sets infoList to null.
 */
package selralix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CardDrawingConfig extends JceStruct {
    private static final long serialVersionUID = 0L;

    public CardDrawingConfig() {
    }

    public CardDrawingConfig(ArrayList<CardDrawing> arrayList) {
        this.infoList = arrayList;
    }

    @Nullable
    public ArrayList<CardDrawing> infoList = null;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The cast narrows the Object returned by the generic read; cache_infoList gives the
        // element type.
        this.infoList = (ArrayList) jceInputStream.read(cache_infoList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<CardDrawing> arrayList = this.infoList;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
    }

    /**
     * Decoding template: its single default CardDrawing shows the stream which element type to
     * build for infoList.
     */
    public static ArrayList<CardDrawing> cache_infoList = new ArrayList<>();

    static {
        CardDrawing cardDrawing = new CardDrawing();
        cache_infoList.add(cardDrawing);
    }
}
