/*
 * Wraps a list of GiftShow records as a JCE struct, with the list under tag 0. The static
 * cache_showList holds one sample GiftShow so the reader knows which element type to build.
 * writeTo leaves tag 0 out entirely when showList is null.
 */
package misano;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GiftShowKeeper extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<GiftShow> cache_showList = new ArrayList<>();
    @Nullable
    public ArrayList<GiftShow> showList = null;

    static {
        // Sample element that tells the reader the list's element type
        cache_showList.add(new GiftShow());
    }

    public GiftShowKeeper() {
    }

    public GiftShowKeeper(ArrayList<GiftShow> showList) {
        this.showList = showList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.showList = (ArrayList) jceInputStream.read(cache_showList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<GiftShow> showList = this.showList;
        if (showList != null) {
            jceOutputStream.write(showList, 0);
        }
    }
}
