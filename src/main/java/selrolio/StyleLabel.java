/*
 * Holds one style label as a JCE struct with seven tagged fields, 0 through 6: three strings, a
 * gender int, an optional list of LangItem entries, and two longs. readFrom and writeTo use the
 * same tag for each field in the same ascending order, so a written instance decodes back field
 * for field. The overloaded constructors each take a longer prefix of the fields and give the rest
 * the no-argument defaults.
 */
package selrolio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import renneria.LangItem;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class StyleLabel extends JceStruct
{
    private static final long serialVersionUID = 0;
    public static int cache_gender = 0;
    /**
     * Public and static, so every readFrom call passes this same list for tag 4; changing its
     * contents affects decoding for all instances.
     */
    public static ArrayList<LangItem> cache_nameI18n = new ArrayList();

    @Nullable
    public String strName;

    @Nullable
    public String strIcon;

    @Nullable
    public String strEnName;

    public int gender;

    @Nullable
    public ArrayList<LangItem> nameI18n;

    public long uOrder;

    public long uLabelId;

    // Prototype element that tells the reader the list's element type
    static
    {
        LangItem item = new LangItem();
        cache_nameI18n.add(item);
    }

    public StyleLabel()
    {
        this.strName = "";
        this.strIcon = "";
        this.strEnName = "";
        this.gender = 0;
        this.nameI18n = null;
        this.uOrder = 0L;
        this.uLabelId = 0L;
    }

    @Override
    public void readFrom(JceInputStream input)
    {
        // Read with isRequire false, so a missing string tag does not throw and the field may end
        // up null.
        this.strName = input.readString(0, false);
        this.strIcon = input.readString(1, false);
        this.strEnName = input.readString(2, false);
        // The current value is passed as the default, so a missing tag 3 keeps it, which is 0 on a
        // fresh instance.
        this.gender = input.read(this.gender, 3, false);
        this.nameI18n = ((ArrayList)input.read(cache_nameI18n, 4, false));
        this.uOrder = input.read(this.uOrder, 5, false);
        this.uLabelId = input.read(this.uLabelId, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream output)
    {
        // Null strings and a null list are skipped, while gender, uOrder and uLabelId are always
        // written. For example, new StyleLabel("a") writes tag 0 as "a", tags 1 and 2 as empty
        // strings and tag 3 as 0. It omits tag 4 because nameI18n is null, then writes tags 5 and
        // 6 as 0.
        if (this.strName != null) {
            output.write(this.strName, 0);
        }
        if (this.strIcon != null) {
            output.write(this.strIcon, 1);
        }
        if (this.strEnName != null) {
            output.write(this.strEnName, 2);
        }
        output.write(this.gender, 3);
        if (this.nameI18n != null) {
            output.write(this.nameI18n, 4);
        }
        output.write(this.uOrder, 5);
        output.write(this.uLabelId, 6);
    }

    public StyleLabel(String strName)
    {
        this.strIcon = "";
        this.strEnName = "";
        this.gender = 0;
        this.nameI18n = null;
        this.uOrder = 0L;
        this.uLabelId = 0L;
        this.strName = strName;
    }

    public StyleLabel(String strName, String strIcon)
    {
        this.strEnName = "";
        this.gender = 0;
        this.nameI18n = null;
        this.uOrder = 0L;
        this.uLabelId = 0L;
        this.strName = strName;
        this.strIcon = strIcon;
    }

    public StyleLabel(String strName, String strIcon, String strEnName)
    {
        this.gender = 0;
        this.nameI18n = null;
        this.uOrder = 0L;
        this.uLabelId = 0L;
        this.strName = strName;
        this.strIcon = strIcon;
        this.strEnName = strEnName;
    }

    public StyleLabel(String strName, String strIcon, String strEnName, int gender)
    {
        this.nameI18n = null;
        this.uOrder = 0L;
        this.uLabelId = 0L;
        this.strName = strName;
        this.strIcon = strIcon;
        this.strEnName = strEnName;
        this.gender = gender;
    }

    public StyleLabel(String strName, String strIcon, String strEnName, int gender, ArrayList<LangItem> nameI18n)
    {
        this.uOrder = 0L;
        this.uLabelId = 0L;
        this.strName = strName;
        this.strIcon = strIcon;
        this.strEnName = strEnName;
        this.gender = gender;
        this.nameI18n = nameI18n;
    }

    public StyleLabel(String strName, String strIcon, String strEnName, int gender, ArrayList<LangItem> nameI18n, long uOrder)
    {
        this.uLabelId = 0L;
        this.strName = strName;
        this.strIcon = strIcon;
        this.strEnName = strEnName;
        this.gender = gender;
        this.nameI18n = nameI18n;
        this.uOrder = uOrder;
    }

    /**
     * Stores every argument as given, including nulls and the caller's list reference, so later
     * edits to that list are serialized too.
     */
    public StyleLabel(String strName, String strIcon, String strEnName, int gender, ArrayList<LangItem> nameI18n, long uOrder, long uLabelId)
    {
        this.strName = strName;
        this.strIcon = strIcon;
        this.strEnName = strEnName;
        this.gender = gender;
        this.nameI18n = nameI18n;
        this.uOrder = uOrder;
        this.uLabelId = uLabelId;
    }
}
