/*
 * Carries one page of PGCItem results, a more-results flag and a passback string, encoded as JCE
 * tags 0 to 2 in both directions. Decoding the list depends on the static one-element template
 * built when the class loads.
 */
package mitavio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetPGCListRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Type template for tag 0: the stream takes the element type from its single PGCItem, so this
     * list must keep exactly that element.
     */
    public static ArrayList<PGCItem> cache_vecPGCItem = new ArrayList<>();

    @Nullable
    public ArrayList<PGCItem> vecPGCItem = null;

    public boolean bHasMore = false;

    @Nullable
    public String strPassback = "";

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // A missing tag 0 makes vecPGCItem null, not the template, while bHasMore keeps its
        // current value when tag 1 is absent.
        this.vecPGCItem = (ArrayList<PGCItem>) jceInputStream.read(cache_vecPGCItem, 0, false);
        this.bHasMore = jceInputStream.read(this.bHasMore, 1, false);
        this.strPassback = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        if (null != this.vecPGCItem) {
            jceOutputStream.write(this.vecPGCItem, 0);
        }
        jceOutputStream.write(this.bHasMore, 1);
        if (null != this.strPassback) {
            jceOutputStream.write(this.strPassback, 2);
        }
    }

    public GetPGCListRsp()
    {
    }

    public GetPGCListRsp(ArrayList<PGCItem> vecPGCItem)
    {
        this.vecPGCItem = vecPGCItem;
    }

    public GetPGCListRsp(ArrayList<PGCItem> vecPGCItem, boolean bHasMore)
    {
        this.vecPGCItem = vecPGCItem;
        this.bHasMore = bHasMore;
    }

    public GetPGCListRsp(ArrayList<PGCItem> vecPGCItem, boolean bHasMore, String strPassback)
    {
        this.vecPGCItem = vecPGCItem;
        this.bHasMore = bHasMore;
        this.strPassback = strPassback;
    }

    static {
        // Creating this PGCItem also triggers PGCItem's own static setup, which builds its nested
        // templates in turn.
        PGCItem item = new PGCItem();
        cache_vecPGCItem.add(item);
    }
}
