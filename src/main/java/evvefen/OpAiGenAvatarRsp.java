/*
 * Carries the response to an AI avatar generation operation: one optional GenAvatarItem under JCE
 * tag 0, decoded through a shared prototype instance and written only when set.
 */
package evvefen;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import dorterix.GenAvatarItem;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class OpAiGenAvatarRsp extends JceStruct {
    /**
     * This prototype tells the stream which struct type to build for tag 0 in readFrom.
     */
    public static GenAvatarItem cache_avatar = new GenAvatarItem();
    private static final long serialVersionUID = 0;
    @Nullable
    public GenAvatarItem avatar;

    public OpAiGenAvatarRsp() {
        this.avatar = null;
    }

    public OpAiGenAvatarRsp(GenAvatarItem avatar) {
        this.avatar = avatar;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.avatar = (GenAvatarItem) jceInputStream.read(cache_avatar, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        GenAvatarItem genAvatarItem = this.avatar;
        if (genAvatarItem != null) {
            jceOutputStream.write(genAvatarItem, 0);
        }
    }
}
