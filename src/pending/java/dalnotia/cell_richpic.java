package dalnotia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import y8.c_2;
import y8.d_2;

/**
 * strContent at tag 0 and vecPicItem at tag 1 are each left out of the output when null. The list
 * starts null and the string starts empty.
 */
public final class cell_richpic extends JceStruct {

    private static final long serialVersionUID = 0L;
    @Nullable
    public String strContent = "";
    @Nullable
    public ArrayList<PicItem> vecPicItem = null;
    /**
     * Shared one-PicItem sample list for the tag 1 read.
     */
    public static ArrayList<PicItem> cache_vecPicItem = new ArrayList<>();

    static {
        cache_vecPicItem.add(new PicItem());
    }

    public cell_richpic() {
    }

    public cell_richpic(String strContent) {
        this.strContent = strContent;
    }

    public cell_richpic(String strContent, ArrayList<PicItem> vecPicItem) {
        this.strContent = strContent;
        this.vecPicItem = vecPicItem;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strContent = jceInputStream.y(0, false);
        this.vecPicItem = (ArrayList) jceInputStream.h(cache_vecPicItem, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String str = this.strContent;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
        ArrayList<PicItem> arrayList = this.vecPicItem;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 1);
        }
    }
}
