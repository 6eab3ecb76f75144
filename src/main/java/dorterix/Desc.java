/*
 * Packs three strings, three longs and a list of CharTag structs into a JCE struct under tags 0 to
 * 6, with writeTo and readFrom using matching tags. The strings and the list are written only when
 * non-null, and every tag is read as optional. The list is decoded against a static one-element
 * template list whose sample CharTag gives the element type.
 */
package dorterix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class Desc extends JceStruct {

    @Nullable
    public String strDescText = "";
    public long uStatus = 0L;
    @Nullable
    public String strHello = "";
    public long uDescUpdateTs = 0L;
    public long helloUpdateTs = 0L;
    @Nullable
    public String hiddenPrompt = "";
    @Nullable
    public ArrayList<CharTag> vecCharTag = null;

    public Desc() {

    }

    /**
     * Each constructor in this chain fills the leading fields in declaration order and leaves the
     * rest at their defaults: empty strings, zero longs and a null vecCharTag.
     */
    public Desc(String strDescText) {
        this.strDescText = strDescText;
    }

    public Desc(String strDescText, long uStatus) {
        this.strDescText = strDescText;
        this.uStatus = uStatus;
    }

    public Desc(String strDescText, long uStatus, String strHello) {
        this.strDescText = strDescText;
        this.uStatus = uStatus;
        this.strHello = strHello;
    }

    public Desc(String strDescText, long uStatus, String strHello, long uDescUpdateTs) {
        this.strDescText = strDescText;
        this.uStatus = uStatus;
        this.strHello = strHello;
        this.uDescUpdateTs = uDescUpdateTs;
    }

    public Desc(String strDescText, long uStatus, String strHello, long uDescUpdateTs, long helloUpdateTs) {
        this.strDescText = strDescText;
        this.uStatus = uStatus;
        this.strHello = strHello;
        this.uDescUpdateTs = uDescUpdateTs;
        this.helloUpdateTs = helloUpdateTs;
    }

    public Desc(String strDescText, long uStatus, String strHello, long uDescUpdateTs, long helloUpdateTs, String hiddenPrompt) {
        this.strDescText = strDescText;
        this.uStatus = uStatus;
        this.strHello = strHello;
        this.uDescUpdateTs = uDescUpdateTs;
        this.helloUpdateTs = helloUpdateTs;
        this.hiddenPrompt = hiddenPrompt;
    }

    public Desc(String strDescText, long uStatus, String strHello, long uDescUpdateTs, long helloUpdateTs, String hiddenPrompt, ArrayList<CharTag> vecCharTag) {
        this.strDescText = strDescText;
        this.uStatus = uStatus;
        this.strHello = strHello;
        this.uDescUpdateTs = uDescUpdateTs;
        this.helloUpdateTs = helloUpdateTs;
        this.hiddenPrompt = hiddenPrompt;
        this.vecCharTag = vecCharTag;
    }


    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (strDescText != null) {
            jceOutputStream.write(strDescText, 0);
        }
        // The longs at tags 1, 3 and 4 are written even when zero, so only the strings and the
        // list can be missing from the stream.
        jceOutputStream.write(uStatus, 1);
        if (strHello != null) {
            jceOutputStream.write(strHello, 2);
        }
        jceOutputStream.write(uDescUpdateTs, 3);
        jceOutputStream.write(helloUpdateTs, 4);
        if (hiddenPrompt != null) {
            jceOutputStream.write(hiddenPrompt, 5);
        }
        // A null vecCharTag leaves tag 6 out, but an empty list is still written under it, because
        // only null is checked.
        if (vecCharTag != null) {
            jceOutputStream.write(vecCharTag, 6);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each string read replaces the field with whatever the stream returns for that optional
        // tag, rather than keeping the earlier value.
        strDescText = jceInputStream.readString(0, false);
        this.uStatus = jceInputStream.read(uStatus, 1, false);
        strHello = jceInputStream.readString(2, false);
        this.uDescUpdateTs = jceInputStream.read(uDescUpdateTs, 3, false);
        this.helloUpdateTs = jceInputStream.read(helloUpdateTs, 4, false);
        hiddenPrompt = jceInputStream.readString(5, false);
        // The raw ArrayList cast accepts whatever list the stream returns. Its element type comes
        // from the sample in cache_vecCharTag, not from the declared generic type.
        this.vecCharTag = (ArrayList) jceInputStream.read(cache_vecCharTag, 6, false);
    }
    /**
     * This template is shared by every Desc, and readFrom relies on the sample CharTag that the
     * static block below adds to it.
     */
    public static ArrayList<CharTag> cache_vecCharTag = new ArrayList<>();

    // One sample element tells the reader the list's element type.
    static {
        CharTag tag = new CharTag();
        cache_vecCharTag.add(tag);
    }
    private static final long serialVersionUID = 0L;
}
