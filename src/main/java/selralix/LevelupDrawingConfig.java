/*
 * Holds an optional list of LevelupDrawing entries under JCE tag 0; writeTo omits a null list, and
 * readFrom sets infoList to null when the tag is absent.
 */
package selralix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class LevelupDrawingConfig extends JceStruct {
    private static final long serialVersionUID = 0L;

    public LevelupDrawingConfig() {
    }

    public LevelupDrawingConfig(ArrayList<LevelupDrawing> arrayList) {
        this.infoList = arrayList;
    }

    @Nullable
    public ArrayList<LevelupDrawing> infoList = null;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.infoList = (ArrayList) jceInputStream.read(cache_infoList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<LevelupDrawing> arrayList = this.infoList;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
    }

    /**
     * Template for decoding: its single default LevelupDrawing names the element type the stream
     * builds for infoList.
     */
    public static ArrayList<LevelupDrawing> cache_infoList = new ArrayList<>();

    static {
        LevelupDrawing levelupDrawing = new LevelupDrawing();
        cache_infoList.add(levelupDrawing);
    }
}
