/*
 * Wraps a list of Avatar entries as a single JCE field, tag 0. A static list holding one default
 * Avatar is built once at class load and passed to every readFrom call as the element-type
 * template; writeTo omits the tag when vecAvatar is null, which is the state the no-argument
 * constructor leaves.
 */
package selnotia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import dorterix.Avatar;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RobotAvatarInfo extends JceStruct {

    private static final long serialVersionUID = 0L;
    @Nullable
    public ArrayList<Avatar> vecAvatar;
    public static ArrayList<Avatar> cache_vecAvatar;

    static {
        cache_vecAvatar = new ArrayList<>();
        Avatar avatar = new Avatar();
        cache_vecAvatar.add(avatar);
    }

    public RobotAvatarInfo() {
        this.vecAvatar = null;
    }

    public RobotAvatarInfo(ArrayList<Avatar> vecAvatar) {
        this.vecAvatar = vecAvatar;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecAvatar = (ArrayList) jceInputStream.read(cache_vecAvatar, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vecAvatar != null) {
            jceOutputStream.write(this.vecAvatar, 0);
        }
    }
}
