/*
 * Holds a request that submits a drawing: a URL string under tag 0, a style id string under tag 1
 * and an int uSubmitScene under tag 2. writeTo skips null strings but always writes uSubmitScene,
 * and readFrom reads the three tags in the same order.
 */
package minodex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class DrawingSubmitReq extends JceStruct {
    public static int cache_uSubmitScene;
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strUrl;
    @Nullable
    public String strStyleId;
    public int uSubmitScene;

    public DrawingSubmitReq() {
        this.strUrl = "";
        this.strStyleId = "";
        this.uSubmitScene = 0;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strUrl = inputStream.readString(0, false);
        this.strStyleId = inputStream.readString(1, false);
        // An absent tag 2 keeps uSubmitScene at its current value, while an absent string tag
        // gives null.
        this.uSubmitScene = inputStream.read(this.uSubmitScene, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.strUrl != null) {
            outputStream.write(this.strUrl, 0);
        }

        if (this.strStyleId != null) {
            outputStream.write(this.strStyleId, 1);
        }

        outputStream.write(this.uSubmitScene, 2);
    }

    /**
     * Shorter constructors default the style id to an empty string and the scene to 0, so both
     * fields are still written.
     */
    public DrawingSubmitReq(String strUrl) {
        this.strStyleId = "";
        this.uSubmitScene = 0;
        this.strUrl = strUrl;
    }

    public DrawingSubmitReq(String strUrl, String strStyleId) {
        this.uSubmitScene = 0;
        this.strUrl = strUrl;
        this.strStyleId = strStyleId;
    }

    public DrawingSubmitReq(String strUrl, String strStyleId, int uSubmitScene) {
        this.strUrl = strUrl;
        this.strStyleId = strStyleId;
        this.uSubmitScene = uSubmitScene;
    }
}
