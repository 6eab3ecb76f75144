/*
 * Carries an avatar status query response: an optional GenAvatarItem under tag 0 and a long count
 * under tag 1. The avatar is decoded through a shared prototype instance and is written only when
 * non-null, while the count is always written.
 */
package evvefen;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import dorterix.GenAvatarItem;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QueryAvatarStatusRsp extends JceStruct {
    public static GenAvatarItem cache_avatar = new GenAvatarItem();
    private static final long serialVersionUID = 0;
    @Nullable
    public GenAvatarItem avatar;
    /**
     * The first two constructors default this to zero, and writeTo emits it on every call, zero
     * included.
     */
    public long uTodayLeftCount;

    public QueryAvatarStatusRsp() {
        this.avatar = null;
        this.uTodayLeftCount = 0;
    }

    public QueryAvatarStatusRsp(GenAvatarItem avatar) {
        this.uTodayLeftCount = 0;
        this.avatar = avatar;
    }

    public QueryAvatarStatusRsp(GenAvatarItem avatar, long uTodayLeftCount) {
        this.avatar = avatar;
        this.uTodayLeftCount = uTodayLeftCount;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.avatar = (GenAvatarItem) jceInputStream.read(cache_avatar, 0, false);
        // Tags are read in ascending order, the same order writeTo emits them.
        this.uTodayLeftCount = jceInputStream.read(this.uTodayLeftCount, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        GenAvatarItem genAvatarItem = this.avatar;
        if (genAvatarItem != null) {
            jceOutputStream.write(genAvatarItem, 0);
        }
        jceOutputStream.write(this.uTodayLeftCount, 1);
    }
}
