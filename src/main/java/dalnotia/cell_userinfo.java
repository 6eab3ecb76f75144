/*
 * Wraps one nested s_user as JCE tag 0. It is written only when non-null and read using cache_user
 * as the prototype for the nested struct type.
 */
package dalnotia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class cell_userinfo extends JceStruct {

    private static final long serialVersionUID = 0L;
    @Nullable
    public s_user user = null;
    public static s_user cache_user;

    public cell_userinfo() {
    }

    public cell_userinfo(s_user user) {
        this.user = user;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.user = (s_user) jceInputStream.read(cache_user, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        s_user s_user = this.user;
        if (s_user != null) {
            jceOutputStream.write(s_user, 0);
        }
    }

    static {
        // This block runs at class initialization, before any readFrom call, so its place after
        // the methods does not matter.
        cache_user = new s_user();
    }
}
