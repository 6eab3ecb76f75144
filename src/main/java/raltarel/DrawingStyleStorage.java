/*
 * JCE struct wrapping one list of DrawingStyleItem on tag 0. readFrom decodes the list against a
 * one-element prototype list, and writeTo omits the tag when the list is null.
 */
package raltarel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DrawingStyleStorage extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<DrawingStyleItem> cache_vecStyleList;
    @Nullable
    public ArrayList<DrawingStyleItem> vecStyleList = null;

    public DrawingStyleStorage() {
    }

    public DrawingStyleStorage(ArrayList<DrawingStyleItem> vecStyleList) {
        this.vecStyleList = vecStyleList;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // The decoded list replaces the field's reference; it is never appended to an existing
        // list.
        this.vecStyleList = (ArrayList)input.read(cache_vecStyleList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        ArrayList styles = this.vecStyleList;
        if (styles != null) {
            output.write(styles, 0);
        }

    }

    static {
        // Creating the default DrawingStyleItem also initialises that class, which builds its own
        // Price prototype list.
        cache_vecStyleList = new ArrayList();
        DrawingStyleItem item = new DrawingStyleItem();
        cache_vecStyleList.add(item);
    }
}
