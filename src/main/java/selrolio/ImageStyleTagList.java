/*
 * Carries two optional lists in JCE form: common labels at tag 0 and StyleLabel tags at tag 1.
 * writeTo skips whichever list is null, and readFrom decodes both tags using the static
 * one-element cache lists as element-type samples.
 */
package selrolio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import torvidex.CommLabel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ImageStyleTagList extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Filled once in the static block with a single default element, which readFrom passes to the
     * reader so it knows what type to decode.
     */
    public static java.util.ArrayList<CommLabel> cache_tagList;
    public static java.util.ArrayList<StyleLabel> cache_vecTag;
    @Nullable
    public java.util.ArrayList<CommLabel> tagList;
    @Nullable
    public java.util.ArrayList<StyleLabel> vecTag;
    
    public ImageStyleTagList() {
        this.tagList = null;
        this.vecTag = null;
    }
    
    @Override
    public void readFrom(final JceInputStream inputStream) {
        this.tagList = (java.util.ArrayList) inputStream.read(ImageStyleTagList.cache_tagList, 0, false);
        this.vecTag = (java.util.ArrayList) inputStream.read(ImageStyleTagList.cache_vecTag, 1, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream outputStream) {
        if (this.tagList != null) {
            outputStream.write(this.tagList, 0);
        }
        if (this.vecTag != null) {
            outputStream.write(this.vecTag, 1);
        }
    }
    
    
    /**
     * Leaves vecTag null, so only tag 0 is written until vecTag is assigned.
     */
    public ImageStyleTagList(final java.util.ArrayList<CommLabel> tagList) {
        this.vecTag = null;
        this.tagList = tagList;
    }
    
    
    public ImageStyleTagList(final java.util.ArrayList<CommLabel> tagList, final java.util.ArrayList<StyleLabel> vecTag) {
        this.tagList = tagList;
        this.vecTag = vecTag;
    }
    
    static {
        (ImageStyleTagList.cache_tagList = new java.util.ArrayList<CommLabel>()).add(new CommLabel());
        (ImageStyleTagList.cache_vecTag = new java.util.ArrayList<StyleLabel>()).add(new StyleLabel());
    }
}
