/*
 * Carries a record of text, an Avatar, an AvatarTag and seven numeric fields as a JCE struct.
 * writeTo encodes each field under a numeric tag, and readFrom decodes it from the same tag, so
 * the two methods must keep the same tag for every field. The strings and the two nested structs
 * are written only when non-null, while the numeric fields are always written. Decoding treats
 * every tag as optional and builds the nested structs from the static cache templates declared at
 * the end of the class.
 */
package dorterix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class CPGenAvatarItem extends JceStruct {

    @Nullable
    public String strDescText = "";
    @Nullable
    public Avatar avatar = null;
    public long uCreateTs = 0L;
    public long uStatus = 0L;
    public int iErrCode = 0;
    @Nullable
    public String strAiReqId = "";
    public long lClientReqId = 0L;
    public long uUpdateTs = 0L;
    public long lAiId = 0L;
    @Nullable
    public AvatarTag avatarTag = null;

    public CPGenAvatarItem() {

    }

    /**
     * Each constructor in this chain sets the first few fields in declaration order and leaves the
     * rest at their field defaults. For example, the three-argument form leaves uStatus, iErrCode
     * and the later longs at zero, strAiReqId empty and avatarTag null.
     */
    public CPGenAvatarItem(String strDescText) {
        this.strDescText = strDescText;
    }

    public CPGenAvatarItem(String strDescText, Avatar avatar) {
        this.strDescText = strDescText;
        this.avatar = avatar;
    }

    public CPGenAvatarItem(String strDescText, Avatar avatar, long uCreateTs) {
        this.strDescText = strDescText;
        this.avatar = avatar;
        this.uCreateTs = uCreateTs;
    }

    public CPGenAvatarItem(String strDescText, Avatar avatar, long uCreateTs, long uStatus) {
        this.strDescText = strDescText;
        this.avatar = avatar;
        this.uCreateTs = uCreateTs;
        this.uStatus = uStatus;
    }

    public CPGenAvatarItem(String strDescText, Avatar avatar, long uCreateTs, long uStatus, int iErrCode) {
        this.strDescText = strDescText;
        this.avatar = avatar;
        this.uCreateTs = uCreateTs;
        this.uStatus = uStatus;
        this.iErrCode = iErrCode;
    }

    public CPGenAvatarItem(String strDescText, Avatar avatar, long uCreateTs, long uStatus, int iErrCode, String strAiReqId) {
        this.strDescText = strDescText;
        this.avatar = avatar;
        this.uCreateTs = uCreateTs;
        this.uStatus = uStatus;
        this.iErrCode = iErrCode;
        this.strAiReqId = strAiReqId;
    }

    public CPGenAvatarItem(String strDescText, Avatar avatar, long uCreateTs, long uStatus, int iErrCode, String strAiReqId, long lClientReqId) {
        this.strDescText = strDescText;
        this.avatar = avatar;
        this.uCreateTs = uCreateTs;
        this.uStatus = uStatus;
        this.iErrCode = iErrCode;
        this.strAiReqId = strAiReqId;
        this.lClientReqId = lClientReqId;
    }

    public CPGenAvatarItem(String strDescText, Avatar avatar, long uCreateTs, long uStatus, int iErrCode, String strAiReqId, long lClientReqId, long uUpdateTs) {
        this.strDescText = strDescText;
        this.avatar = avatar;
        this.uCreateTs = uCreateTs;
        this.uStatus = uStatus;
        this.iErrCode = iErrCode;
        this.strAiReqId = strAiReqId;
        this.lClientReqId = lClientReqId;
        this.uUpdateTs = uUpdateTs;
    }

    public CPGenAvatarItem(String strDescText, Avatar avatar, long uCreateTs, long uStatus, int iErrCode, String strAiReqId, long lClientReqId, long uUpdateTs, long lAiId) {
        this.strDescText = strDescText;
        this.avatar = avatar;
        this.uCreateTs = uCreateTs;
        this.uStatus = uStatus;
        this.iErrCode = iErrCode;
        this.strAiReqId = strAiReqId;
        this.lClientReqId = lClientReqId;
        this.uUpdateTs = uUpdateTs;
        this.lAiId = lAiId;
    }

    public CPGenAvatarItem(String strDescText, Avatar avatar, long uCreateTs, long uStatus, int iErrCode, String strAiReqId, long lClientReqId, long uUpdateTs, long lAiId, AvatarTag avatarTag) {
        this.strDescText = strDescText;
        this.avatar = avatar;
        this.uCreateTs = uCreateTs;
        this.uStatus = uStatus;
        this.iErrCode = iErrCode;
        this.strAiReqId = strAiReqId;
        this.lClientReqId = lClientReqId;
        this.uUpdateTs = uUpdateTs;
        this.lAiId = lAiId;
        this.avatarTag = avatarTag;
    }


    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null string or struct is left out of the stream rather than written, so its tag is
        // simply absent; the numeric tags are written unconditionally, zeros included.
        if (strDescText != null) {
            jceOutputStream.write(strDescText, 0);
        }
        if (avatar != null) {
            jceOutputStream.write(avatar, 1);
        }
        jceOutputStream.write(uCreateTs, 2);
        jceOutputStream.write(uStatus, 3);
        jceOutputStream.write(iErrCode, 4);
        if (strAiReqId != null) {
            jceOutputStream.write(strAiReqId, 5);
        }
        jceOutputStream.write(lClientReqId, 6);
        jceOutputStream.write(uUpdateTs, 7);
        // Neither method uses tag 8 here, so lAiId goes under 9 and avatarTag under 10. With
        // avatar and avatarTag null and the strings at their empty defaults, the stream holds tags
        // 0, 2 to 7 and 9.
        jceOutputStream.write(lAiId, 9);
        if (avatarTag != null) {
            jceOutputStream.write(avatarTag, 10);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every read passes false as the required flag, so a missing tag does not throw. The
        // string result is assigned directly rather than merged with the old value.
        strDescText = jceInputStream.readString(0, false);
        // cache_avatar only tells the stream which struct type to decode; the object the call
        // returns replaces the field.
        this.avatar = (Avatar) jceInputStream.read(cache_avatar, 1, false);
        // Passing the current value as the fallback keeps the field unchanged when its optional
        // tag is absent from the stream.
        this.uCreateTs = jceInputStream.read(uCreateTs, 2, false);
        this.uStatus = jceInputStream.read(uStatus, 3, false);
        this.iErrCode = jceInputStream.read(iErrCode, 4, false);
        strAiReqId = jceInputStream.readString(5, false);
        this.lClientReqId = jceInputStream.read(lClientReqId, 6, false);
        this.uUpdateTs = jceInputStream.read(uUpdateTs, 7, false);
        this.lAiId = jceInputStream.read(lAiId, 9, false);
        this.avatarTag = (AvatarTag) jceInputStream.read(cache_avatarTag, 10, false);
    }
    /**
     * These templates are shared by every instance and serve only as type samples for the struct
     * reads in readFrom.
     */
    public static Avatar cache_avatar = new Avatar();
    public static AvatarTag cache_avatarTag = new AvatarTag();
    private static final long serialVersionUID = 0L;
}
