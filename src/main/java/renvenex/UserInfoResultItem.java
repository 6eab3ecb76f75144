/*
 * Pairs a result code ret with an optional UserInfo, encoded as JCE tags 0 and 1; the user struct
 * is written only when non-null.
 */
package renvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class UserInfoResultItem extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int ret = 0;

    @Nullable
    public UserInfo userInfo = null;

    public UserInfoResultItem() {

    }

    public UserInfoResultItem(int ret) {
        this.ret = ret;
    }

    public UserInfoResultItem(int ret, UserInfo userInfo) {
        this.ret = ret;
        this.userInfo = userInfo;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.ret, 0);
        if (null != this.userInfo) {
            jceOutputStream.write(this.userInfo, 1);
        }
    }

    /**
     * Static template that tells the decoder tag 1 holds a UserInfo; all instances share it.
     */
    public static UserInfo cache_userInfo = new UserInfo();

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // ret keeps its current value when tag 0 is absent.
        this.ret = jceInputStream.read(this.ret, 0, false);
        this.userInfo = (UserInfo) jceInputStream.read(cache_userInfo, 1, false);
    }
}
