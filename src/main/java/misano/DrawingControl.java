/*
 * Holds a map from string keys to long values plus two numbers, roundCnt and drawIntervalFlag, as
 * a JCE struct under tags 0, 1 and 2. The static cache_drawingMap, with its one sample entry, is
 * handed to the reader so it can tell the map's key and value types. readFrom and writeTo must
 * keep the same tag for each field.
 */
package misano;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DrawingControl extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<String, Long> cache_drawingMap = new HashMap<>();
    @Nullable
    public Map<String, Long> drawingMap = null;
    public int roundCnt = 0;
    public long drawIntervalFlag = 0;

    static {
        // Sample entry that tells the reader the map's key and value types
        cache_drawingMap.put("", 0L);
    }

    public DrawingControl() {
    }

    public DrawingControl(Map<String, Long> drawingMap) {
        this.drawingMap = drawingMap;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.drawingMap = (Map) jceInputStream.read(cache_drawingMap, 0, false);
        // The two primitive reads pass the field's current value as the default, so a missing tag
        // leaves that field as it was.
        this.roundCnt = jceInputStream.read(this.roundCnt, 1, false);
        this.drawIntervalFlag = jceInputStream.read(this.drawIntervalFlag, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, Long> drawingMap = this.drawingMap;
        if (drawingMap != null) {
            jceOutputStream.write(drawingMap, 0);
        }
        jceOutputStream.write(this.roundCnt, 1);
        jceOutputStream.write(this.drawIntervalFlag, 2);
    }

    /**
     * drawIntervalFlag is left at 0.
     */
    public DrawingControl(Map<String, Long> drawingMap, int roundCnt) {
        this.drawIntervalFlag = 0L;
        this.drawingMap = drawingMap;
        this.roundCnt = roundCnt;
    }

    public DrawingControl(Map<String, Long> drawingMap, int roundCnt, long drawIntervalFlag) {
        this.drawingMap = drawingMap;
        this.roundCnt = roundCnt;
        this.drawIntervalFlag = drawIntervalFlag;
    }
}
