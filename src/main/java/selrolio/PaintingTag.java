/*
 * Holds one painting tag as a JCE record: a numeric id at tag 0 and four strings (tag type, name,
 * prompt and English tag type) at tags 1 to 4. writeTo always writes the id and skips null
 * strings, and readFrom reads the same tags in the same order. Constructors take a leading prefix
 * of that field order and default the rest to empty text.
 */
package selrolio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PaintingTag extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strName;
    @Nullable
    public String strPrompt;
    @Nullable
    public String strTagType;
    @Nullable
    public String strTagTypeEn;
    public long uId;
    
    /**
     * Strings start as "", so a default tag writes all five tags; only a field explicitly set to
     * null is left out.
     */
    public PaintingTag() {
        this.uId = 0L;
        this.strTagType = "";
        this.strName = "";
        this.strPrompt = "";
        this.strTagTypeEn = "";
    }
    
    @Override
    public void readFrom(final JceInputStream inputStream) {
        // The current uId is passed as the fallback and isRequired is false, so a missing tag 0
        // keeps the existing value instead of failing.
        this.uId = inputStream.read(this.uId, 0, false);
        this.strTagType = inputStream.readString(1, false);
        this.strName = inputStream.readString(2, false);
        this.strPrompt = inputStream.readString(3, false);
        this.strTagTypeEn = inputStream.readString(4, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream outputStream) {
        outputStream.write(this.uId, 0);
        if (this.strTagType != null) {
            outputStream.write(this.strTagType, 1);
        }
        if (this.strName != null) {
            outputStream.write(this.strName, 2);
        }
        if (this.strPrompt != null) {
            outputStream.write(this.strPrompt, 3);
        }
        if (this.strTagTypeEn != null) {
            outputStream.write(this.strTagTypeEn, 4);
        }
    }
    
    
    /**
     * For example, new PaintingTag(5L, "t") gives uId 5, strTagType "t", and empty name, prompt
     * and English type.
     */
    public PaintingTag(final long uId) {
        this.strTagType = "";
        this.strName = "";
        this.strPrompt = "";
        this.strTagTypeEn = "";
        this.uId = uId;
    }
    
    
    public PaintingTag(final long uId, final String strTagType) {
        this.strName = "";
        this.strPrompt = "";
        this.strTagTypeEn = "";
        this.uId = uId;
        this.strTagType = strTagType;
    }
    
    
    public PaintingTag(final long uId, final String strTagType, final String strName) {
        this.strPrompt = "";
        this.strTagTypeEn = "";
        this.uId = uId;
        this.strTagType = strTagType;
        this.strName = strName;
    }
    
    
    public PaintingTag(final long uId, final String strTagType, final String strName, final String strPrompt) {
        this.strTagTypeEn = "";
        this.uId = uId;
        this.strTagType = strTagType;
        this.strName = strName;
        this.strPrompt = strPrompt;
    }
    
    
    public PaintingTag(final long uId, final String strTagType, final String strName, final String strPrompt, final String strTagTypeEn) {
        this.uId = uId;
        this.strTagType = strTagType;
        this.strName = strName;
        this.strPrompt = strPrompt;
        this.strTagTypeEn = strTagTypeEn;
    }
}
