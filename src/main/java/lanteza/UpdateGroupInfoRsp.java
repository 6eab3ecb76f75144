/*
 * Response holding one int result code at JCE tag 255; the field is always written, so a default
 * response carries 0.
 */
package lanteza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class UpdateGroupInfoRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public int ret = 0;

    @Override
    public void readFrom(JceInputStream localJceInputStream) {
        this.ret = localJceInputStream.read(this.ret, 255, false);
    }

    @Override
    public void writeTo(JceOutputStream localJceOutputStream) {
        localJceOutputStream.write(this.ret, 255);
    }

    public UpdateGroupInfoRsp() {
    }

    public UpdateGroupInfoRsp(int ret) {
        this.ret = ret;
    }

}
