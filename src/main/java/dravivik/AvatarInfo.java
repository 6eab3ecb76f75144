/*
 * Jce struct holding a list of strings at tag 0. readFrom fills the list from the stream, using a
 * static prototype list as the shape to decode. writeTo emits the list only when it is non-null,
 * so a null list is sent as an absent tag.
 */
package dravivik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AvatarInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Prototype given to the reader for tag 0; its single empty-string entry serves only as a
     * sample element.
     */
    public static ArrayList<String> cache_groupUserAvatar;
    @Nullable
    public ArrayList<String> groupUserAvatar;

    static {
        (cache_groupUserAvatar = new ArrayList<String>()).add("");
    }

    public AvatarInfo() {
        this.groupUserAvatar = null;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.groupUserAvatar = (ArrayList<String>) jceInputStream.read(AvatarInfo.cache_groupUserAvatar, 0, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        final ArrayList<String> groupUserAvatar = this.groupUserAvatar;
        if (groupUserAvatar != null) {
            jceOutputStream.write(groupUserAvatar, 0);
        }
    }

    /**
     * Stores the given list by reference, so later changes to the caller's list show up in
     * writeTo.
     */
    public AvatarInfo(final ArrayList<String> groupUserAvatar) {
        this.groupUserAvatar = groupUserAvatar;
    }
}
