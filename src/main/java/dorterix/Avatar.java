/*
 * Pairs an AvatarImage with an AiAvatarExtraInfo as one JCE struct, nesting each under its own
 * tag, 0 and 2. The fields of each part are then encoded and decoded by that type's own writeTo
 * and readFrom.
 */
package dorterix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Avatar extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Static templates shared by every Avatar; readFrom passes them so the decoder knows which
     * struct type to build for each tag.
     */
    public static AvatarImage cache_fullImage = new AvatarImage();
    public static AiAvatarExtraInfo cache_extraInfo = new AiAvatarExtraInfo();

    @Nullable
    public AvatarImage fullImage = null;
    @Nullable
    public AiAvatarExtraInfo extraInfo = null;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Nested structs default to null and are written only once set, unlike the strings inside
        // them, which default to empty.
        if (this.fullImage != null) {
            jceOutputStream.write(this.fullImage, 0);
        }
        if (this.extraInfo != null) {
            jceOutputStream.write(this.extraInfo, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.fullImage = (AvatarImage) jceInputStream.read(cache_fullImage, 0, false);
        this.extraInfo = (AiAvatarExtraInfo) jceInputStream.read(cache_extraInfo, 2, false);
    }


    public Avatar() {
    }

    public Avatar(AvatarImage fullImage) {
        this.fullImage = fullImage;
    }

    public Avatar(AvatarImage fullImage, AiAvatarExtraInfo extraInfo) {
        this.fullImage = fullImage;
        this.extraInfo = extraInfo;
    }
}
