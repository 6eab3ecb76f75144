/*
 * Holds an app id and its key as a JCE struct. writeTo emits the id at tag 0 and the key at tag 1,
 * and readFrom decodes the same tags, so the two methods must stay in step with each other and
 * with the peer.
 */
package rentetec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * appid鉴权
 **/
public final class AppConf extends JceStruct {

    private static final long serialVersionUID = 0L;

    // appid
    public long uAppid = 0L;

    // 密钥
    @Nullable
    public String strAppKey = "";

    public AppConf()
    {}

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Passing the current uAppid as the default keeps it when tag 0 is absent; false marks the
        // tag as optional.
        this.uAppid = jceInputStream.read(this.uAppid, 0, false);
        this.strAppKey = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uAppid, 0);
        // A null key is left out of the output, so a reader sees tag 1 as absent.
        if (this.strAppKey != null) {
            jceOutputStream.write(this.strAppKey, 1);
        }
    }

    public AppConf(long uAppid) {
        this.strAppKey = "";
        this.uAppid = uAppid;
    }

    public AppConf(long uAppid, String strAppKey) {
        this.uAppid = uAppid;
        this.strAppKey = strAppKey;
    }
}
