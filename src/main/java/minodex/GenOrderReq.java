/*
 * Request with a single int scene under JCE tag 0. The scene is always written, since an int has
 * no null state.
 */
package minodex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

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
    public void readFrom(JceInputStream jceInputStream) {
        // Passing the current scene as the default keeps it unchanged when tag 0 is absent, for
        // example 0 on a freshly built request.
        this.scene = jceInputStream.read(this.scene, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.scene, 0);
    }
}
