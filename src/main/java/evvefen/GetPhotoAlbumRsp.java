/*
 * Carries a photo album response as a JCE struct with one optional list of Avatar entries under
 * tag 0. readFrom decodes the list through a static one-element prototype list, and writeTo emits
 * the list only when it is non-null, so a default instance writes nothing.
 */
package evvefen;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import dorterix.Avatar;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetPhotoAlbumRsp extends JceStruct {
    public static ArrayList<Avatar> cache_vecAvatars = new ArrayList<>();
    private static final long serialVersionUID = 0;
    @Nullable
    public ArrayList<Avatar> vecAvatars;

    static {
        // The single placeholder Avatar is the type template that lets readFrom decode each list
        // element as an Avatar.
        cache_vecAvatars.add(new Avatar());
    }

    public GetPhotoAlbumRsp() {
        this.vecAvatars = null;
    }

    public GetPhotoAlbumRsp(ArrayList<Avatar> vecAvatars) {
        this.vecAvatars = vecAvatars;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.vecAvatars = (ArrayList) jceInputStream.read(cache_vecAvatars, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<Avatar> arrayList = this.vecAvatars;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
    }
}
