/*
 * Combines a CPGenAvatarItem and a CPGenAvatarCount into one JCE struct under tags 0 and 1, with
 * each part encoded by its own writeTo and readFrom. Either part may be null, and writeTo then
 * leaves it out.
 */
package dorterix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CPGenAvatarByDescInfo extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Static templates shared by every instance; readFrom passes them only so the decoder knows
     * which struct type sits under each tag.
     */
    public static CPGenAvatarItem cache_avatarInfo = new CPGenAvatarItem();
    public static CPGenAvatarCount cache_avatarCount = new CPGenAvatarCount();

    @Nullable
    public CPGenAvatarItem avatarInfo = null;
    @Nullable
    public CPGenAvatarCount avatarCount = null;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.avatarInfo != null) {
            jceOutputStream.write(this.avatarInfo, 0);
        }
        if (this.avatarCount != null) {
            jceOutputStream.write(this.avatarCount, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The tags are read in the same order writeTo emits them; a field added here needs the
        // same tag number in writeTo.
        this.avatarInfo = (CPGenAvatarItem) jceInputStream.read(cache_avatarInfo, 0, false);
        this.avatarCount = (CPGenAvatarCount) jceInputStream.read(cache_avatarCount, 1, false);
    }


    public CPGenAvatarByDescInfo() {
    }

    public CPGenAvatarByDescInfo(CPGenAvatarItem avatarInfo) {
        this.avatarInfo = avatarInfo;
    }

    public CPGenAvatarByDescInfo(CPGenAvatarItem avatarInfo, CPGenAvatarCount avatarCount) {
        this.avatarInfo = avatarInfo;
        this.avatarCount = avatarCount;
    }
}
