/*
 * Defines a JCE-serializable label record holding a name, an English name, scene text in two
 * forms, a gender code, a list of per-language names, an order value and a label id. writeTo emits
 * each field under a fixed numeric tag, and readFrom reads the same tags back, so the two methods
 * must stay in step. Both use tags 0 to 5, then 7 and 8, with 6 used by neither. The static cache
 * list is shared by all instances and only tells the reader what element type tag 5 holds.
 */
package selrolio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renneria.LangItem;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CharLabel extends JceStruct {
    public static int cache_gender;
    private static final long serialVersionUID = 0;
    /**
     * Holds one empty LangItem as a type sample, filled once in the static block: generic erasure
     * hides the element type, so readFrom passes this list to the JCE reader to show it what to
     * decode.
     */
    public static java.util.ArrayList<LangItem> cache_nameI18n;
    public int gender;
    @Nullable
    public java.util.ArrayList<LangItem> nameI18n;
    @Nullable
    public String strEnName;
    @Nullable
    public String strName;
    @Nullable
    public String strScene;
    @Nullable
    public String strSceneEn;
    public long uLabelId;
    public long uOrder;
    
    /**
     * Strings start as empty text rather than null, so a freshly built label writes all four
     * string tags, while nameI18n starts null and is left out of the stream.
     */
    public CharLabel() {
        this.strName = "";
        this.strEnName = "";
        this.strScene = "";
        this.strSceneEn = "";
        this.gender = 0;
        this.nameI18n = null;
        this.uOrder = 0L;
        this.uLabelId = 0L;
    }
    
    @Override
    public void readFrom(final JceInputStream inputStream) {
        // Every read passes isRequired false, so a tag missing from the stream is not an error.
        // For the numeric reads the current field value is passed as the fallback, which keeps the
        // constructor's 0 when the tag is absent.
        this.strName = inputStream.readString(0, false);
        this.strEnName = inputStream.readString(1, false);
        this.strScene = inputStream.readString(2, false);
        this.strSceneEn = inputStream.readString(3, false);
        this.gender = inputStream.read(this.gender, 4, false);
        this.nameI18n = (java.util.ArrayList) inputStream.read(CharLabel.cache_nameI18n, 5, false);
        // Tag 6 is skipped here and in writeTo, so a field placed there must be added to both
        // methods under the same number.
        this.uOrder = inputStream.read(this.uOrder, 7, false);
        this.uLabelId = inputStream.read(this.uLabelId, 8, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream outputStream) {
        // Null strings and a null list are not written at all, while gender, uOrder and uLabelId
        // always are. For example, a label whose strName is null produces no tag 0 entry.
        if (this.strName != null) {
            outputStream.write(this.strName, 0);
        }
        if (this.strEnName != null) {
            outputStream.write(this.strEnName, 1);
        }
        if (this.strScene != null) {
            outputStream.write(this.strScene, 2);
        }
        if (this.strSceneEn != null) {
            outputStream.write(this.strSceneEn, 3);
        }
        outputStream.write(this.gender, 4);
        if (this.nameI18n != null) {
            outputStream.write(this.nameI18n, 5);
        }
        outputStream.write(this.uOrder, 7);
        outputStream.write(this.uLabelId, 8);
    }
    
    
    /**
     * Each shorter constructor takes a leading prefix of the full argument order and gives the
     * other fields the same defaults as the no-argument one. For example, CharLabel("a", "b")
     * leaves strScene and strSceneEn as "", gender 0, nameI18n null and both longs 0.
     */
    public CharLabel(final String strName) {
        this.strEnName = "";
        this.strScene = "";
        this.strSceneEn = "";
        this.gender = 0;
        this.nameI18n = null;
        this.uOrder = 0L;
        this.uLabelId = 0L;
        this.strName = strName;
    }
    
    
    public CharLabel(final String strName, final String strEnName) {
        this.strScene = "";
        this.strSceneEn = "";
        this.gender = 0;
        this.nameI18n = null;
        this.uOrder = 0L;
        this.uLabelId = 0L;
        this.strName = strName;
        this.strEnName = strEnName;
    }
    
    
    public CharLabel(final String strName, final String strEnName, final String strScene) {
        this.strSceneEn = "";
        this.gender = 0;
        this.nameI18n = null;
        this.uOrder = 0L;
        this.uLabelId = 0L;
        this.strName = strName;
        this.strEnName = strEnName;
        this.strScene = strScene;
    }
    
    
    public CharLabel(final String strName, final String strEnName, final String strScene, final String strSceneEn) {
        this.gender = 0;
        this.nameI18n = null;
        this.uOrder = 0L;
        this.uLabelId = 0L;
        this.strName = strName;
        this.strEnName = strEnName;
        this.strScene = strScene;
        this.strSceneEn = strSceneEn;
    }
    
    
    public CharLabel(final String strName, final String strEnName, final String strScene, final String strSceneEn, final int gender) {
        this.nameI18n = null;
        this.uOrder = 0L;
        this.uLabelId = 0L;
        this.strName = strName;
        this.strEnName = strEnName;
        this.strScene = strScene;
        this.strSceneEn = strSceneEn;
        this.gender = gender;
    }
    
    
    public CharLabel(final String strName, final String strEnName, final String strScene, final String strSceneEn, final int gender, final java.util.ArrayList<LangItem> nameI18n) {
        this.uOrder = 0L;
        this.uLabelId = 0L;
        this.strName = strName;
        this.strEnName = strEnName;
        this.strScene = strScene;
        this.strSceneEn = strSceneEn;
        this.gender = gender;
        this.nameI18n = nameI18n;
    }
    
    
    public CharLabel(final String strName, final String strEnName, final String strScene, final String strSceneEn, final int gender, final java.util.ArrayList<LangItem> nameI18n, final long uOrder) {
        this.uLabelId = 0L;
        this.strName = strName;
        this.strEnName = strEnName;
        this.strScene = strScene;
        this.strSceneEn = strSceneEn;
        this.gender = gender;
        this.nameI18n = nameI18n;
        this.uOrder = uOrder;
    }
    
    
    /**
     * nameI18n keeps the caller's list itself, so later changes to that list show up in what
     * writeTo emits.
     */
    public CharLabel(final String strName, final String strEnName, final String strScene, final String strSceneEn, final int gender, final java.util.ArrayList<LangItem> nameI18n, final long uOrder, final long uLabelId) {
        this.strName = strName;
        this.strEnName = strEnName;
        this.strScene = strScene;
        this.strSceneEn = strSceneEn;
        this.gender = gender;
        this.nameI18n = nameI18n;
        this.uOrder = uOrder;
        this.uLabelId = uLabelId;
    }
    
    static {
        (CharLabel.cache_nameI18n = new java.util.ArrayList<LangItem>()).add(new LangItem());
    }
}
