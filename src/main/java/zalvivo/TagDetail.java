/*
 * Describes one node of a tag tree as a JCE record: id, name, level, parent id, a list of child
 * TagDetail nodes, English name, gender code and order value, under tags 0 to 7. writeTo emits the
 * tags in ascending order, skipping null strings and a null child list, and readFrom reads the
 * same tags back. The child list makes the record recursive, so writing or reading a node also
 * writes or reads every node beneath it. Constructors fill fields in tag order and default the
 * rest.
 */
package zalvivo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TagDetail extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Holds one default TagDetail, built in the static block, so the JCE reader knows to decode
     * the elements of tag 4 as TagDetail.
     */
    public static java.util.ArrayList<TagDetail> cache_vctChildren;
    public static int cache_iGender;
    @Nullable
    public String strTagEnName;
    @Nullable
    public String strTagName;
    @Nullable
    public java.util.ArrayList<TagDetail> vctChildren;
    public long uOrder;
    public long uLevel;
    public long uParentId;
    public long uTagId;
    public int iGender;
    
    /**
     * Children start null, so a node built this way writes no tag 4, while both names start as ""
     * and are written.
     */
    public TagDetail() {
        this.uTagId = 0L;
        this.strTagName = "";
        this.uLevel = 0L;
        this.uParentId = 0L;
        this.vctChildren = null;
        this.strTagEnName = "";
        this.iGender = 0;
        this.uOrder = 0L;
    }
    
    @Override
    public void readFrom(final JceInputStream inputStream) {
        // Numeric reads pass the current field as the fallback and isRequired is false, so a
        // missing tag keeps the constructor's value.
        this.uTagId = inputStream.read(this.uTagId, 0, false);
        this.strTagName = inputStream.readString(1, false);
        this.uLevel = inputStream.read(this.uLevel, 2, false);
        this.uParentId = inputStream.read(this.uParentId, 3, false);
        // Each child element is decoded by its own readFrom, so a tree three levels deep is read
        // through three nested calls, one per level.
        this.vctChildren = (java.util.ArrayList) inputStream.read(TagDetail.cache_vctChildren, 4, false);
        this.strTagEnName = inputStream.readString(5, false);
        this.iGender = inputStream.read(this.iGender, 6, false);
        this.uOrder = inputStream.read(this.uOrder, 7, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream outputStream) {
        // Tag numbers here must match readFrom. For example, a default-named node with uTagId 10,
        // uParentId 3 and a null child list writes tags 0, 1, 2, 3, 5, 6 and 7.
        outputStream.write(this.uTagId, 0);
        if (this.strTagName != null) {
            outputStream.write(this.strTagName, 1);
        }
        outputStream.write(this.uLevel, 2);
        outputStream.write(this.uParentId, 3);
        if (this.vctChildren != null) {
            outputStream.write(this.vctChildren, 4);
        }
        if (this.strTagEnName != null) {
            outputStream.write(this.strTagEnName, 5);
        }
        outputStream.write(this.iGender, 6);
        outputStream.write(this.uOrder, 7);
    }
    
    
    /**
     * The shorter constructors take a leading prefix of the tag order. For example, TagDetail(10L,
     * "x", 2L) leaves uParentId 0, vctChildren null, strTagEnName "", iGender 0 and uOrder 0.
     */
    public TagDetail(final long uTagId) {
        this.strTagName = "";
        this.uLevel = 0L;
        this.uParentId = 0L;
        this.vctChildren = null;
        this.strTagEnName = "";
        this.iGender = 0;
        this.uOrder = 0L;
        this.uTagId = uTagId;
    }
    
    
    public TagDetail(final long uTagId, final String strTagName) {
        this.uLevel = 0L;
        this.uParentId = 0L;
        this.vctChildren = null;
        this.strTagEnName = "";
        this.iGender = 0;
        this.uOrder = 0L;
        this.uTagId = uTagId;
        this.strTagName = strTagName;
    }
    
    
    public TagDetail(final long uTagId, final String strTagName, final long uLevel) {
        this.uParentId = 0L;
        this.vctChildren = null;
        this.strTagEnName = "";
        this.iGender = 0;
        this.uOrder = 0L;
        this.uTagId = uTagId;
        this.strTagName = strTagName;
        this.uLevel = uLevel;
    }
    
    
    public TagDetail(final long uTagId, final String strTagName, final long uLevel, final long uParentId) {
        this.vctChildren = null;
        this.strTagEnName = "";
        this.iGender = 0;
        this.uOrder = 0L;
        this.uTagId = uTagId;
        this.strTagName = strTagName;
        this.uLevel = uLevel;
        this.uParentId = uParentId;
    }
    
    
    public TagDetail(final long uTagId, final String strTagName, final long uLevel, final long uParentId, final java.util.ArrayList<TagDetail> vctChildren) {
        this.strTagEnName = "";
        this.iGender = 0;
        this.uOrder = 0L;
        this.uTagId = uTagId;
        this.strTagName = strTagName;
        this.uLevel = uLevel;
        this.uParentId = uParentId;
        this.vctChildren = vctChildren;
    }
    
    
    public TagDetail(final long uTagId, final String strTagName, final long uLevel, final long uParentId, final java.util.ArrayList<TagDetail> vctChildren, final String strTagEnName) {
        this.iGender = 0;
        this.uOrder = 0L;
        this.uTagId = uTagId;
        this.strTagName = strTagName;
        this.uLevel = uLevel;
        this.uParentId = uParentId;
        this.vctChildren = vctChildren;
        this.strTagEnName = strTagEnName;
    }
    
    
    public TagDetail(final long uTagId, final String strTagName, final long uLevel, final long uParentId, final java.util.ArrayList<TagDetail> vctChildren, final String strTagEnName, final int iGender) {
        this.uOrder = 0L;
        this.uTagId = uTagId;
        this.strTagName = strTagName;
        this.uLevel = uLevel;
        this.uParentId = uParentId;
        this.vctChildren = vctChildren;
        this.strTagEnName = strTagEnName;
        this.iGender = iGender;
    }
    
    
    /**
     * The child list is stored by reference, so nodes added to it later are also written by
     * writeTo.
     */
    public TagDetail(final long uTagId, final String strTagName, final long uLevel, final long uParentId, final java.util.ArrayList<TagDetail> vctChildren, final String strTagEnName, final int iGender, final long uOrder) {
        this.uTagId = uTagId;
        this.strTagName = strTagName;
        this.uLevel = uLevel;
        this.uParentId = uParentId;
        this.vctChildren = vctChildren;
        this.strTagEnName = strTagEnName;
        this.iGender = iGender;
        this.uOrder = uOrder;
    }
    
    static {
        (TagDetail.cache_vctChildren = new java.util.ArrayList<TagDetail>()).add(new TagDetail());
        TagDetail.cache_iGender = 0;
    }
}
