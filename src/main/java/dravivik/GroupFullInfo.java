/*
 * Jce struct pairing a GroupBaseInfo at tag 0 with a GroupUserProfile at tag 1, plus two ints,
 * role at tag 2 and isInGroup at tag 3. readFrom decodes the two nested structs through static
 * prototype instances and the ints with their current values as fallbacks. writeTo emits the tags
 * in the same order and omits a nested struct when it is null. Constructors set the leading fields
 * in tag order and zero or null the rest.
 */
package dravivik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GroupFullInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Prototypes that tell the reader which struct types tags 0 and 1 hold; both are built once in
     * the static initializer.
     */
    public static GroupBaseInfo cache_baseInfo;
    public static GroupUserProfile cache_userProfile;
    @Nullable
    public GroupBaseInfo baseInfo;
    public int isInGroup;
    public int role;
    @Nullable
    public GroupUserProfile userProfile;

    static {
        GroupFullInfo.cache_baseInfo = new GroupBaseInfo();
        GroupFullInfo.cache_userProfile = new GroupUserProfile();
    }

    /**
     * With both nested structs null, a default instance serializes only tags 2 and 3, each as
     * zero.
     */
    public GroupFullInfo() {
        this.baseInfo = null;
        this.userProfile = null;
        this.role = 0;
        this.isInGroup = 0;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.baseInfo = (GroupBaseInfo) jceInputStream.read(GroupFullInfo.cache_baseInfo, 0, false);
        this.userProfile = (GroupUserProfile) jceInputStream.read(GroupFullInfo.cache_userProfile, 1, false);
        // An absent role or isInGroup tag keeps the value the field held before the call.
        this.role = jceInputStream.read(this.role, 2, false);
        this.isInGroup = jceInputStream.read(this.isInGroup, 3, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        final GroupBaseInfo baseInfo = this.baseInfo;
        if (baseInfo != null) {
            jceOutputStream.write(baseInfo, 0);
        }
        final GroupUserProfile userProfile = this.userProfile;
        if (userProfile != null) {
            jceOutputStream.write(userProfile, 1);
        }
        jceOutputStream.write(this.role, 2);
        jceOutputStream.write(this.isInGroup, 3);
    }

    public GroupFullInfo(final GroupBaseInfo baseInfo) {
        this.userProfile = null;
        this.role = 0;
        this.isInGroup = 0;
        this.baseInfo = baseInfo;
    }

    public GroupFullInfo(final GroupBaseInfo baseInfo, final GroupUserProfile userProfile) {
        this.role = 0;
        this.isInGroup = 0;
        this.baseInfo = baseInfo;
        this.userProfile = userProfile;
    }

    public GroupFullInfo(final GroupBaseInfo baseInfo, final GroupUserProfile userProfile, final int role) {
        this.isInGroup = 0;
        this.baseInfo = baseInfo;
        this.userProfile = userProfile;
        this.role = role;
    }

    /**
     * Full constructor; nested structs are stored by reference, not copied.
     */
    public GroupFullInfo(final GroupBaseInfo baseInfo, final GroupUserProfile userProfile, final int role, final int isInGroup) {
        this.baseInfo = baseInfo;
        this.userProfile = userProfile;
        this.role = role;
        this.isInGroup = isInGroup;
    }
}
