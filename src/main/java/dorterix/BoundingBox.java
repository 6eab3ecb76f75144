/*
 * Holds a list of Position entries as a JCE struct under tag 0, and AvatarImage stores these boxes
 * as map values. writeTo skips a null list, and readFrom uses the shared sample list to decode
 * each element as a Position.
 */
package dorterix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BoundingBox extends JceStruct {

    private static final long serialVersionUID = 0L;
    public static ArrayList<Position> cache_boundingBox = new ArrayList<>();

    static {
        // Sample element that tells the reader the list's element type
        Position position = new Position();
        cache_boundingBox.add(position);
    }
    @Nullable
    public ArrayList<Position> boundingBox = null;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.boundingBox != null) {
            jceOutputStream.write(this.boundingBox, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The cast is unchecked and depends on cache_boundingBox holding a Position sample.
        this.boundingBox = (ArrayList<Position>) jceInputStream.read(cache_boundingBox, 0, false);
    }


    public BoundingBox() {
    }

    public BoundingBox(ArrayList<Position> boundingBox) {
        this.boundingBox = boundingBox;
    }
}
