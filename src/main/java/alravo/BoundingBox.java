/*
 * Wraps one optional list of Position values as a JCE struct under tag 0; writeTo emits it only
 * when it is non-null, and readFrom reads it back.
 */
package alravo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BoundingBox extends JceStruct {

    private static final long serialVersionUID = 0L;
    public static ArrayList<Position> cache_boundingBox;
    @Nullable
    public ArrayList<Position> boundingBox = null;

    static {
        cache_boundingBox = new ArrayList<Position>();
        cache_boundingBox.add(new Position());
    }

    public BoundingBox() {
    }

    public BoundingBox(ArrayList<Position> boundingBox) {
        this.boundingBox = boundingBox;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.boundingBox = (ArrayList) jceInputStream.read(cache_boundingBox, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<Position> boundingBox = this.boundingBox;
        // A null list leaves tag 0 out of the stream entirely, while an empty list is still
        // written.
        if (boundingBox != null) {
            jceOutputStream.write(boundingBox, 0);
        }
    }
}
