/*
 * Wraps a list of Position points as a JCE struct with one optional field at tag 0. Decoding hands
 * the library the static sample list so it can build Position elements. Encoding leaves the field
 * out when the list is null.
 */
package torritix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BoundingBox extends JceStruct {
    public static ArrayList<Position> cache_boundingBox = new ArrayList();
    private static final long serialVersionUID = 0L;
    @Nullable
    public ArrayList<Position> boundingBox = null;

    static {
        // Sample element that tells the reader the list's element type
        Position position = new Position();
        cache_boundingBox.add(position);
    }

    public BoundingBox() {
    }

    public BoundingBox(ArrayList<Position> boundingBox) {
        this.boundingBox = boundingBox;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // When tag 0 is missing from the input, the list can come back null, which is why writeTo
        // checks it.
        this.boundingBox = (ArrayList) jceInputStream.read(cache_boundingBox, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.boundingBox != null) {
            jceOutputStream.write(this.boundingBox, 0);
        }
    }
}
