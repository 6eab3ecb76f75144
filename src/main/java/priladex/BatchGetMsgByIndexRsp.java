/*
 * Carries the results of a by-index batch read as a list of GetMsgResultItem at tag 0. writeTo
 * leaves out the tag entirely when the list is null. readFrom rebuilds the list, using the
 * one-element cache_msgs prototype to learn the item type.
 */
package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.GetMsgResultItem;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchGetMsgByIndexRsp extends JceStruct {
    @Nullable
    public ArrayList<GetMsgResultItem> msgs = null;
    public static ArrayList<GetMsgResultItem> cache_msgs = new ArrayList<>();
    private static final long serialVersionUID = 0;

    static {
        // Sample element so the reader knows the list's element type
        cache_msgs.add(new GetMsgResultItem());
    }

    public BatchGetMsgByIndexRsp() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The raw ArrayList cast is unchecked, so whether the elements have the right type depends
        // on the prototype and the stream.
        this.msgs = (ArrayList) jceInputStream.read(cache_msgs, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<GetMsgResultItem> msgs = this.msgs;
        if (msgs != null) {
            jceOutputStream.write(msgs, 0);
        }
    }

    public BatchGetMsgByIndexRsp(ArrayList<GetMsgResultItem> msgs) {
        this.msgs = msgs;
    }
}
