/*
 * Pairs a user id and text content with a list of PicItem pictures, encoded as JCE tags 0 to 2. It
 * has the same content and picture fields as cell_richpic, but each sits one tag higher because
 * uid takes tag 0. writeTo always sends uid and skips the content or the list when either is null.
 */
package dalnotia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RichPicFeedSummary extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uid = 0;
    @Nullable
    public String strContent = "";
    @Nullable
    public ArrayList<PicItem> vecPicItem = null;
    /**
     * Decoding prototype for tag 2. Its one blank PicItem tells the list reader the element type,
     * so it must not be emptied.
     */
    public static ArrayList<PicItem> cache_vecPicItem = new ArrayList<>();

    static {
        cache_vecPicItem.add(new PicItem());
    }

    public RichPicFeedSummary() {
    }

    public RichPicFeedSummary(long uid) {
        this.uid = uid;
    }

    public RichPicFeedSummary(long uid, String strContent) {
        this.uid = uid;
        this.strContent = strContent;
    }

    public RichPicFeedSummary(long uid, String strContent, ArrayList<PicItem> vecPicItem) {
        this.uid = uid;
        this.strContent = strContent;
        this.vecPicItem = vecPicItem;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.strContent = jceInputStream.readString(1, false);
        this.vecPicItem = (ArrayList) jceInputStream.read(cache_vecPicItem, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        String str = this.strContent;
        if (str != null) {
            jceOutputStream.write(str, 1);
        }
        ArrayList<PicItem> arrayList = this.vecPicItem;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 2);
        }
    }
}
