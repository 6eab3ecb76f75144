/*
 * Encodes a request holding a group id, a face URL string and a name as JCE string tags 0, 1 and
 * 2. Each field is written only when it is non-null. Setting a field to null removes its tag from
 * the output, while an empty string is still sent.
 */
package renlator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ModifyGroupInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String GroupId;
    @Nullable
    public String FaceUrl;
    @Nullable
    public String Name;

    public ModifyGroupInfoReq() {
        GroupId = "";
        FaceUrl = "";
        Name = "";
    }

    public ModifyGroupInfoReq(String GroupId) {
        FaceUrl = "";
        Name = "";
        this.GroupId = GroupId;
    }

    /**
     * Fields that are not passed default to empty strings, so this form still writes Name as tag
     * 2.
     */
    public ModifyGroupInfoReq(String GroupId, String FaceUrl) {
        Name = "";
        this.GroupId = GroupId;
        this.FaceUrl = FaceUrl;
    }

    public ModifyGroupInfoReq(String GroupId, String FaceUrl, String Name) {
        this.GroupId = GroupId;
        this.FaceUrl = FaceUrl;
        this.Name = Name;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        GroupId = _os.readString(0, false);
        FaceUrl = _os.readString(1, false);
        Name = _os.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        String str = GroupId;
        if (str != null) {
            _os.write(str, 0);
        }
        String str2 = FaceUrl;
        if (str2 != null) {
            _os.write(str2, 1);
        }
        String str3 = Name;
        if (str3 != null) {
            _os.write(str3, 2);
        }
    }

}
