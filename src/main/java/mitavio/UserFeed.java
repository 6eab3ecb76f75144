/*
 * Holds one feed entry with an id, a description, a timestamp and a list of PicItem from another
 * package, mapped to JCE tags 0, 2, 3 and 4. Tag 1 is neither read nor written, so if an input
 * carries it the stream skips past it while seeking tag 2. The PicItem template built at class
 * load is what lets readFrom decode tag 4.
 */
package mitavio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import dalnotia.PicItem;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UserFeed extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Its single PicItem tells the stream which type to build for each element of tag 4.
     */
    public static ArrayList<PicItem> cache_vecPicItem = new ArrayList<>();

    @Nullable
    public String strFeedid = "";

    @Nullable
    public String strDesc = "";

    public long lTimestamp = 0L;

    @Nullable
    public ArrayList<PicItem> vecPicItem = null;

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.strFeedid = jceInputStream.readString(0, false);
        // Reads jump from tag 0 to 2; renumbering to close the gap would break agreement with the
        // peer's layout.
        this.strDesc = jceInputStream.readString(2, false);
        // lTimestamp keeps its current value if tag 3 is absent, whereas the strings and the list
        // become null.
        this.lTimestamp = jceInputStream.read(this.lTimestamp, 3, false);
        this.vecPicItem = (ArrayList<PicItem>) jceInputStream.read(cache_vecPicItem, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        if (null != this.strFeedid) {
            jceOutputStream.write(this.strFeedid, 0);
        }
        if (null != this.strDesc) {
            jceOutputStream.write(this.strDesc, 2);
        }
        // The timestamp is always written; the other three fields only when non-null.
        jceOutputStream.write(this.lTimestamp, 3);
        if (null != this.vecPicItem) {
            jceOutputStream.write(this.vecPicItem, 4);
        }
    }

    public UserFeed()
    {
    }

    /**
     * Constructors assign fields in tag order, leaving unspecified ones at their initial values.
     */
    public UserFeed(String strFeedid)
    {
        this.strFeedid = strFeedid;
    }

    public UserFeed(String strFeedid, String strDesc)
    {
        this.strFeedid = strFeedid;
        this.strDesc = strDesc;
    }

    public UserFeed(String strFeedid, String strDesc, long lTimestamp)
    {
        this.strFeedid = strFeedid;
        this.strDesc = strDesc;
        this.lTimestamp = lTimestamp;
    }

    public UserFeed(String strFeedid, String strDesc, long lTimestamp, ArrayList<PicItem> vecPicItem)
    {
        this.strFeedid = strFeedid;
        this.strDesc = strDesc;
        this.lTimestamp = lTimestamp;
        this.vecPicItem = vecPicItem;
    }

    static {
        PicItem item = new PicItem();
        cache_vecPicItem.add(item);
    }
}
