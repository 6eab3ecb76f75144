package qnu_upload;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * The upload server's answer to a pre-upload or post-upload request: the address it names.
 */
public final class QnuCommRsp extends JceStruct {
    public String sUrl = "";

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        this.sUrl = paramJceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        if (null != this.sUrl) {
            paramJceOutputStream.write(this.sUrl, 0);
        }
    }
}
