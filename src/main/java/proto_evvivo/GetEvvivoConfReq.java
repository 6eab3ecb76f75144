package proto_evvivo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Asks town.evvivo.get_conf for the bundle config URLs; it carries no fields.
 */
public final class GetEvvivoConfReq extends JceStruct {
    private static final long serialVersionUID = 0;

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
    }
}
