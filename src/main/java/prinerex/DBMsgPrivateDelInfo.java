/*
 * Wraps a nullable list of long values under JCE tag 0. writeTo omits the tag when the list is
 * null, and readFrom replaces the field with whatever the decoder returns.
 */
package prinerex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DBMsgPrivateDelInfo extends JceStruct {
    public static ArrayList<Long> cache_delUid;
    private static final long serialVersionUID = 0;
    @Nullable
    public ArrayList<Long> delUid;

    public DBMsgPrivateDelInfo() {
        this.delUid = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.delUid = (ArrayList) jceInputStream.read(cache_delUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<Long> arrayList = this.delUid;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
    }

    public DBMsgPrivateDelInfo(ArrayList<Long> arrayList) {
        this.delUid = null;
        this.delUid = arrayList;
    }

    static {
        // The single 0L element tells the decoder the list holds longs; it is a type sample, not
        // content.
        ArrayList<Long> arrayList = new ArrayList<>();
        cache_delUid = arrayList;
        arrayList.add(0L);
    }
}
