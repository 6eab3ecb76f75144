/*
 * Carries a request to update one group's information, encoded with JCE: the group id at tag 0, a
 * nested option struct at tag 1 and a long mask at tag 2. Null object fields are left out on
 * write, while the primitive mask is always written, so a zero mask still appears on the wire.
 */
package lanteza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import dravivik.UpdateGroupInfoOption;

public final class UpdateGroupInfoReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Shared prototype passed to the reader as the type template for the nested struct at tag 1;
     * every instance uses this one object.
     */
    public static UpdateGroupInfoOption cache_newGroupInfo = new UpdateGroupInfoOption();
    @Nullable
    public String groupID = "";
    @Nullable
    public UpdateGroupInfoOption newGroupInfo = null;
    public long mask = 0L;

    @Override
    public void readFrom(JceInputStream localJceInputStream) {
        this.groupID = localJceInputStream.readString(0, false);
        this.newGroupInfo = (UpdateGroupInfoOption) localJceInputStream.read(cache_newGroupInfo, 1, false);
        // The current mask value is passed in as the template for the optional tag 2 read.
        this.mask = localJceInputStream.read(this.mask, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream localJceOutputStream) {
        if (null != this.groupID) {
            localJceOutputStream.write(this.groupID, 0);
        }
        if (null != this.newGroupInfo) {
            localJceOutputStream.write(this.newGroupInfo, 1);
        }
        localJceOutputStream.write(this.mask, 2);
    }

    public UpdateGroupInfoReq() {
    }

    public UpdateGroupInfoReq(String groupID) {
        this.groupID = groupID;
    }

    public UpdateGroupInfoReq(String groupID, UpdateGroupInfoOption newGroupInfo) {
        this.groupID = groupID;
        this.newGroupInfo = newGroupInfo;
    }

    public UpdateGroupInfoReq(String groupID, UpdateGroupInfoOption newGroupInfo, long mask) {
        this.groupID = groupID;
        this.newGroupInfo = newGroupInfo;
        this.mask = mask;
    }

}
