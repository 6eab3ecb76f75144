/*
 * Response carrying a list of ProfileGroup, a passback string and a long more-results value,
 * encoded in JCE under tags 0, 1 and 2. Decoding uses a static one-element template list so the
 * reader can build nested ProfileGroup structs. Each of those structs then decodes its own label
 * list.
 */
package torvidex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetProfileGroupRsp extends JceStruct {
    private static final long serialVersionUID = 0;

    @Nullable
    public String strPassback;
    /**
     * A long rather than a boolean, defaulting to 0; readFrom keeps the current value when tag 2
     * is absent.
     */
    public long uHasMore;
    @Nullable
    public ArrayList<ProfileGroup> vecProfileGroup;
    /**
     * Static type template for decoding; its single ProfileGroup is created once, when the class
     * is loaded.
     */
    public static ArrayList<ProfileGroup> cache_vecProfileGroup = new ArrayList<>();

    static {
        cache_vecProfileGroup.add(new ProfileGroup());
    }

    public GetProfileGroupRsp() {
        this.strPassback = "";
        this.uHasMore = 0;
        this.vecProfileGroup = null;
    }

    public GetProfileGroupRsp(ArrayList<ProfileGroup> vecProfileGroup) {
        this.strPassback = "";
        this.uHasMore = 0;
        this.vecProfileGroup = vecProfileGroup;
    }

    public GetProfileGroupRsp(ArrayList<ProfileGroup> vecProfileGroup, String strPassback) {
        this.uHasMore = 0;
        this.vecProfileGroup = vecProfileGroup;
        this.strPassback = strPassback;
    }

    public GetProfileGroupRsp(ArrayList<ProfileGroup> vecProfileGroup, String strPassback, long uHasMore) {
        this.vecProfileGroup = vecProfileGroup;
        this.strPassback = strPassback;
        this.uHasMore = uHasMore;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        // Unchecked cast of the reader's list to ArrayList<ProfileGroup>, based on the template's
        // element type.
        this.vecProfileGroup = (ArrayList) inputStream.read(cache_vecProfileGroup, 0, false);
        this.strPassback = inputStream.readString(1, false);
        this.uHasMore = inputStream.read(this.uHasMore, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        ArrayList<ProfileGroup> vecProfileGroup = this.vecProfileGroup;
        if (vecProfileGroup != null) {
            outputStream.write(vecProfileGroup, 0);
        }
        String strPassback = this.strPassback;
        if (strPassback != null) {
            outputStream.write(strPassback, 1);
        }
        // Written last and unconditionally, so tag 2 is still emitted when both the list and the
        // passback are null.
        outputStream.write(this.uHasMore, 2);
    }
}
