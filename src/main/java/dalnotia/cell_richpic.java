/*
 * Carries text content and a list of PicItem pictures as JCE tags 0 and 1, each written only when
 * non-null. readFrom decodes the list with cache_vecPicItem as its element prototype.
 */
package dalnotia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class cell_richpic extends JceStruct {

    private static final long serialVersionUID = 0L;
    @Nullable
    public String strContent = "";
    @Nullable
    public ArrayList<PicItem> vecPicItem = null;
    /**
     * Holds one blank PicItem so the list reader knows the element type. It is static, shared by
     * all instances, and must keep that element.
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

    /**
     * The list is kept by reference, so changes made through the caller's handle later appear in
     * what writeTo sends.
     */
    public cell_richpic(String strContent, ArrayList<PicItem> vecPicItem) {
        this.strContent = strContent;
        this.vecPicItem = vecPicItem;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strContent = jceInputStream.readString(0, false);
        this.vecPicItem = (ArrayList) jceInputStream.read(cache_vecPicItem, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.strContent;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
        ArrayList<PicItem> arrayList = this.vecPicItem;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 1);
        }
    }
}
