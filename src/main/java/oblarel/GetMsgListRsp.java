/*
 * Response holding a list of MsgItem, a more-available flag and a passback string, encoded in JCE
 * under tags 0, 1 and 2. Decoding the list relies on the static one-element template list, which
 * tells the reader what element type to build.
 */
package oblarel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetMsgListRsp extends JceStruct {
    private static final long serialVersionUID = 0;

    public boolean bHasMore;
    @Nullable
    public String strPassback;
    @Nullable
    public ArrayList<MsgItem> vecMsgItem;
    /**
     * Static template shared by all instances and passed to the reader as a type hint; its single
     * MsgItem tells the reader which struct to build for each element.
     */
    public static ArrayList<MsgItem> cache_vecMsgItem;

    static {
        ArrayList<MsgItem> items = new ArrayList<>();
        cache_vecMsgItem = items;
        items.add(new MsgItem());
    }

    /**
     * Unlike the string, the list defaults to null, so a default instance writes no tag 0.
     */
    public GetMsgListRsp() {
        this.vecMsgItem = null;
        this.bHasMore = false;
        this.strPassback = "";
    }

    public GetMsgListRsp(ArrayList<MsgItem> vecMsgItem) {
        this.bHasMore = false;
        this.strPassback = "";
        this.vecMsgItem = vecMsgItem;
    }

    public GetMsgListRsp(ArrayList<MsgItem> vecMsgItem, boolean bHasMore) {
        this.strPassback = "";
        this.vecMsgItem = vecMsgItem;
        this.bHasMore = bHasMore;
    }

    public GetMsgListRsp(ArrayList<MsgItem> vecMsgItem, boolean bHasMore, String strPassback) {
        this.vecMsgItem = vecMsgItem;
        this.bHasMore = bHasMore;
        this.strPassback = strPassback;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        // The cast is unchecked; the returned list is taken as ArrayList<MsgItem> because the
        // template holds MsgItem elements.
        this.vecMsgItem = (ArrayList) inputStream.read(cache_vecMsgItem, 0, false);
        this.bHasMore = inputStream.read(this.bHasMore, 1, false);
        this.strPassback = inputStream.readString(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        ArrayList<MsgItem> vecMsgItem = this.vecMsgItem;
        if (vecMsgItem != null) {
            outputStream.write(vecMsgItem, 0);
        }
        // The flag is always written, so a false value still appears as tag 1.
        outputStream.write(this.bHasMore, 1);
        String strPassback = this.strPassback;
        if (strPassback != null) {
            outputStream.write(strPassback, 2);
        }
    }
}
