/*
 * Groups a list of PicItem entries with an int msgType, an optional PayInfo and an int msgScene
 * into a JCE struct at tags 0 to 3. Decoding relies on the static templates cache_picList and
 * cache_payInfo, which the static initializer fills when the class is loaded, before any readFrom
 * can run. A null list or payInfo is omitted when writing, while both ints are always written.
 */
package alravo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PicMessage extends JceStruct {
    public static ArrayList<PicItem> cache_picList = new ArrayList();
    public static int cache_msgType = 0;
    /**
     * Declared without an initializer; it stays null until the static block at the end of the
     * class assigns it.
     */
    public static PayInfo cache_payInfo;
    public static int cache_msgScene = 0;
    private static final long serialVersionUID = 0L;
    @Nullable
    public ArrayList<PicItem> picList = null;
    public int msgType = 0;
    @Nullable
    public PayInfo payInfo = null;
    public int msgScene = 0;

    public PicMessage() {
    }

    public PicMessage(ArrayList<PicItem> picList) {
        this.picList = picList;
    }

    public PicMessage(ArrayList<PicItem> picList, int msgType) {
        this.picList = picList;
        this.msgType = msgType;
    }

    public PicMessage(ArrayList<PicItem> picList, int msgType, PayInfo payInfo) {
        this.picList = picList;
        this.msgType = msgType;
        this.payInfo = payInfo;
    }

    public PicMessage(ArrayList<PicItem> picList, int msgType, PayInfo payInfo, int msgScene) {
        this.picList = picList;
        this.msgType = msgType;
        this.payInfo = payInfo;
        this.msgScene = msgScene;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // picList and payInfo are replaced by the decoder's results for tags 0 and 2; the shared
        // static templates are passed in, not the current fields.
        this.picList = (ArrayList)inputStream.read(cache_picList, 0, false);
        this.msgType = inputStream.read(this.msgType, 1, false);
        this.payInfo = (PayInfo)inputStream.read(cache_payInfo, 2, false);
        this.msgScene = inputStream.read(this.msgScene, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.picList != null) {
            outputStream.write(this.picList, 0);
        }

        outputStream.write(this.msgType, 1);
        if (this.payInfo != null) {
            outputStream.write(this.payInfo, 2);
        }

        outputStream.write(this.msgScene, 3);
    }

    // The cached list holds one element so the decoder knows the item type
    static {
        cache_picList.add(new PicItem());
        cache_payInfo = new PayInfo();
    }
}
