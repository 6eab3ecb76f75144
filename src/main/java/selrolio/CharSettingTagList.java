/*
 * Bundles four optional lists into one JCE record: common labels, scene strings, CharLabel tags
 * and LangText scenes. writeTo writes each non-null list under tags 0, 1, 2 and 4. readFrom reads
 * those same tags back, using the static single-element cache lists as element-type samples. Tag 3
 * is used by neither method. All fields start null, so a record built with the no-argument
 * constructor writes nothing.
 */
package selrolio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import torvidex.CommLabel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CharSettingTagList extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Each cache list holds one default element, created in the static block, which tells the JCE
     * reader which element type to build when decoding the matching tag.
     */
    public static java.util.ArrayList<CommLabel> cache_tagList;
    public static java.util.ArrayList<String> cache_vecTagScene;
    public static java.util.ArrayList<CharLabel> cache_vecTag;
    public static java.util.ArrayList<LangText> cache_vecScene;
    @Nullable
    public java.util.ArrayList<CommLabel> tagList;
    @Nullable
    public java.util.ArrayList<CharLabel> vecTag;
    @Nullable
    public java.util.ArrayList<LangText> vecScene;
    @Nullable
    public java.util.ArrayList<String> vecTagScene;
    
    public CharSettingTagList() {
        this.tagList = null;
        this.vecTagScene = null;
        this.vecTag = null;
        this.vecScene = null;
    }
    
    @Override
    public void readFrom(final JceInputStream inputStream) {
        // isRequired is false on every read, so a list whose tag is missing from the stream does
        // not make decoding fail.
        this.tagList = (java.util.ArrayList) inputStream.read(CharSettingTagList.cache_tagList, 0, false);
        this.vecTagScene = (java.util.ArrayList) inputStream.read(CharSettingTagList.cache_vecTagScene, 1, false);
        this.vecTag = (java.util.ArrayList) inputStream.read(CharSettingTagList.cache_vecTag, 2, false);
        this.vecScene = (java.util.ArrayList) inputStream.read(CharSettingTagList.cache_vecScene, 4, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream outputStream) {
        if (this.tagList != null) {
            outputStream.write(this.tagList, 0);
        }
        if (this.vecTagScene != null) {
            outputStream.write(this.vecTagScene, 1);
        }
        if (this.vecTag != null) {
            outputStream.write(this.vecTag, 2);
        }
        // Tag 4 follows tag 2 directly; if tag 3 is ever used, readFrom and writeTo must both give
        // it the same number.
        if (this.vecScene != null) {
            outputStream.write(this.vecScene, 4);
        }
    }
    
    
    /**
     * The shorter constructors take a leading prefix of the four lists and leave the later ones
     * null. The given lists are kept by reference, not copied.
     */
    public CharSettingTagList(final java.util.ArrayList<CommLabel> tagList) {
        this.vecTagScene = null;
        this.vecTag = null;
        this.vecScene = null;
        this.tagList = tagList;
    }
    
    
    public CharSettingTagList(final java.util.ArrayList<CommLabel> tagList, final java.util.ArrayList<String> vecTagScene) {
        this.vecTag = null;
        this.vecScene = null;
        this.tagList = tagList;
        this.vecTagScene = vecTagScene;
    }
    
    
    public CharSettingTagList(final java.util.ArrayList<CommLabel> tagList, final java.util.ArrayList<String> vecTagScene, final java.util.ArrayList<CharLabel> vecTag) {
        this.vecScene = null;
        this.tagList = tagList;
        this.vecTagScene = vecTagScene;
        this.vecTag = vecTag;
    }
    
    
    public CharSettingTagList(final java.util.ArrayList<CommLabel> tagList, final java.util.ArrayList<String> vecTagScene, final java.util.ArrayList<CharLabel> vecTag, final java.util.ArrayList<LangText> vecScene) {
        this.tagList = tagList;
        this.vecTagScene = vecTagScene;
        this.vecTag = vecTag;
        this.vecScene = vecScene;
    }
    
    static {
        (CharSettingTagList.cache_tagList = new java.util.ArrayList<CommLabel>()).add(new CommLabel());
        (CharSettingTagList.cache_vecTagScene = new java.util.ArrayList<String>()).add("");
        (CharSettingTagList.cache_vecTag = new java.util.ArrayList<CharLabel>()).add(new CharLabel());
        (CharSettingTagList.cache_vecScene = new java.util.ArrayList<LangText>()).add(new LangText());
    }
}
