package selralix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import y8.c_2;
import y8.d_2;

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
    public void readFrom(c_2 jceInputStream) {
        this.infoList = (ArrayList) jceInputStream.h(cache_infoList, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<LevelupDrawing> arrayList = this.infoList;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
    }

    public static ArrayList<LevelupDrawing> cache_infoList = new ArrayList<>();

    static {
        LevelupDrawing levelupDrawing = new LevelupDrawing();
        cache_infoList.add(levelupDrawing);
    }
}
