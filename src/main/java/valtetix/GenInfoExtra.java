/*
 * Carries extra generation options for a robot: a numeric uDescCreate at tag 0 and a list of
 * CharTag records at tag 1. GenWbAiRobotReq embeds it at tag 8.
 */
package valtetix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GenInfoExtra extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uDescCreate;
    @Nullable
    public ArrayList<CharTag> vecCharTag;

    public GenInfoExtra() {
        this.uDescCreate = 0L;
        this.vecCharTag = null;
    }

    public GenInfoExtra(long uDescCreate) {
        this.vecCharTag = null;
        this.uDescCreate = uDescCreate;
    }

    public GenInfoExtra(long uDescCreate, ArrayList<CharTag> vecCharTag) {
        this.uDescCreate = uDescCreate;
        this.vecCharTag = vecCharTag;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // uDescCreate is always written; the list only when non-null.
        _os.write(this.uDescCreate, 0);
        if (null != this.vecCharTag) _os.write(this.vecCharTag, 1);
    }

    /**
     * A one-element list holding an empty CharTag, used as the element-type sample when decoding
     * tag 1.
     */
    static public ArrayList<CharTag> cache_vecCharTag;

    static {
        cache_vecCharTag = new ArrayList();
        CharTag tag = new CharTag();
        cache_vecCharTag.add(tag);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Passing the current value as the default keeps uDescCreate unchanged if tag 0 is
        // missing.
        this.uDescCreate = _is.read(this.uDescCreate, 0, false);
        this.vecCharTag = (ArrayList) _is.read(cache_vecCharTag, 1, false);
    }

}
