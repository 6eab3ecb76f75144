package alravo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import y8.c_2;
import y8.d_2;

/**
 * Holds a list of Position points. A null list is skipped by writeTo, so nothing at all is
 * written.
 */
public final class BoundingBox extends JceStruct {

    private static final long serialVersionUID = 0L;
    public static ArrayList<Position> cache_boundingBox;
    @Nullable
    public ArrayList<Position> boundingBox = null;

    static {
        // Static sample with one default Position, shared across all instances.
        cache_boundingBox = new ArrayList<Position>();
        cache_boundingBox.add(new Position());
    }

    public BoundingBox() {
    }

    public BoundingBox(ArrayList<Position> boundingBox) {
        this.boundingBox = boundingBox;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.boundingBox = (ArrayList) jceInputStream.h(cache_boundingBox, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<Position> boundingBox = this.boundingBox;
        if (boundingBox != null) {
            jceOutputStream.n(boundingBox, 0);
        }
    }
}
