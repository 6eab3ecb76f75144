/*
 * Serialises a nullable list of Phone structs as JCE tag 0. The static cache_vecPhone, given one
 * default Phone by the static block, is passed to the reader as the template for decoding each
 * element of the incoming list.
 */
package cydedex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class GetUIDByPhoneReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<Phone> cache_vecPhone = new ArrayList<>();
    @Nullable
    public ArrayList<Phone> vecPhone = null;

    public GetUIDByPhoneReq() {
    }

    public GetUIDByPhoneReq(ArrayList<Phone> vecPhone) {
        this.vecPhone = vecPhone;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecPhone = (ArrayList) jceInputStream.read(cache_vecPhone, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list writes nothing, so tag 0 is missing on the wire rather than holding an empty
        // list.
        ArrayList<Phone> arrayList = this.vecPhone;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
    }

    static {
        // The default Phone only tells the reader the element type; none of its field values reach
        // the decoded list.
        cache_vecPhone.add(new Phone());
    }
}
