/*
 * Carries a text string under JCE tag 0 and an optional list of PicItem entries under tag 1. The
 * static cache_picList is shared by every decode call as the type template for the list.
 */
package alravo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TextMessageWithPic extends JceStruct {
    /**
     * Built once in the static block with one default PicItem, whose only job is to give the
     * stream an element type when readFrom decodes tag 1, so emptying this list would leave
     * nothing to decode the entries by.
     */
    public static ArrayList<PicItem> cache_picList;

    static {
        cache_picList = new ArrayList<>();
        PicItem cache_picList_item = new PicItem();
        cache_picList.add(cache_picList_item);
    }

    public TextMessageWithPic() {
        strText = "";
        picList = null;
    }

    public TextMessageWithPic(String strText) {
        picList = null;
        this.strText = strText;
    }

    public TextMessageWithPic(String strText, ArrayList<PicItem> picList) {
        this.strText = strText;
        this.picList = picList;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.strText = input.readString(0, false);
        this.picList = (ArrayList<PicItem>) input.read(cache_picList, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        String strText = this.strText;
        if (strText != null) {
            output.write(strText, 0);
        }
        ArrayList<PicItem> arrayList = this.picList;
        if (arrayList != null) {
            output.write(arrayList, 1);
        }
    }

    private static final long serialVersionUID = 0;
    @Nullable
    public String strText;
    @Nullable
    public ArrayList<PicItem> picList;
}
