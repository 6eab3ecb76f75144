package minodex;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * One int scene under tag 0. It is written on every call, including when it is still 0.
 */
public final class GenOrderReq extends JceStruct {
    public static int cache_scene;
    private static final long serialVersionUID = 0;
    public int scene = 0;

    public GenOrderReq() {
    }

    public GenOrderReq(int scene) {
        this.scene = scene;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.scene = jceInputStream.e(this.scene, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.scene, 0);
    }
}
