/*
 * Wraps one optional list of LangItem entries, written and read as JCE tag 0; a null list writes
 * nothing. The static cache list holds a single LangItem so readFrom knows the element type.
 */
package selrolio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renneria.LangItem;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class LangText extends JceStruct {
    private static final long serialVersionUID = 0;
    public static java.util.ArrayList<LangItem> cache_vecLangText;
    @Nullable
    public java.util.ArrayList<LangItem> vecLangText;
    
    public LangText() {
        this.vecLangText = null;
    }
    
    @Override
    public void writeTo(final JceOutputStream outputStream) {
        if (this.vecLangText != null) {
            outputStream.write(this.vecLangText, 0);
        }
    }
    
    
    /**
     * Keeps the caller's list itself, so entries added to it afterwards are written too.
     */
    public LangText(final java.util.ArrayList<LangItem> vecLangText) {
        this.vecLangText = vecLangText;
    }
    
    @Override
    public void readFrom(final JceInputStream inputStream) {
        this.vecLangText = (java.util.ArrayList) inputStream.read(LangText.cache_vecLangText, 0, false);
    }
    
    static {
        (LangText.cache_vecLangText = new java.util.ArrayList<LangItem>()).add(new LangItem());
    }
}
