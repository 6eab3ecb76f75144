package evvefen;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import dorterix.GenAvatarItem;

import y8.c_2;
import y8.d_2;

/**
 * Status response with avatar in field 0, skipped when null, and uTodayLeftCount in field 1,
 * always written even when it is 0.
 */
public final class QueryAvatarStatusRsp extends JceStruct {
    public static GenAvatarItem cache_avatar = new GenAvatarItem();
    private static final long serialVersionUID = 0;
    @Nullable
    public GenAvatarItem avatar;
    public long uTodayLeftCount;

    public QueryAvatarStatusRsp() {
        this.avatar = null;
        this.uTodayLeftCount = 0;
    }

    /**
     * When only the avatar is given, the count defaults to 0.
     */
    public QueryAvatarStatusRsp(GenAvatarItem avatar) {
        this.uTodayLeftCount = 0;
        this.avatar = avatar;
    }

    public QueryAvatarStatusRsp(GenAvatarItem avatar, long uTodayLeftCount) {
        this.avatar = avatar;
        this.uTodayLeftCount = uTodayLeftCount;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // Field numbers must match writeTo. The current count is passed in.
        this.avatar = (GenAvatarItem) jceInputStream.g(cache_avatar, 0, false);
        this.uTodayLeftCount = jceInputStream.f(this.uTodayLeftCount, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        GenAvatarItem genAvatarItem = this.avatar;
        if (genAvatarItem != null) {
            jceOutputStream.k(genAvatarItem, 0);
        }
        jceOutputStream.j(this.uTodayLeftCount, 1);
    }
}
