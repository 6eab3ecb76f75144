/*
 * Describes one entry with a long type, three strings, an optional list of longs and a second
 * long, serialised as JCE tags 0 to 5. writeTo always writes the two longs and writes the strings
 * and the list only when they are non-null. readFrom reads the same tags in ascending order. The
 * overloaded constructors take a growing leading run of the fields and set the others to their
 * declared defaults.
 */
package alravo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ChatEntranceItem extends JceStruct {

    private static final long serialVersionUID = 0L;
    public static ArrayList<Long> cache_whiteList;
    public long type = 0;
    @Nullable
    public String title = "";
    @Nullable
    public String logo = "";
    @Nullable
    public String schema = "";
    @Nullable
    public ArrayList<Long> whiteList = null;
    public long badgetVisiblity = 0;

    static {
        cache_whiteList = new ArrayList<Long>();
        cache_whiteList.add(0L);
    }

    public ChatEntranceItem() {
    }

    /**
     * The remaining fields are reset to the same values their initialisers give, so every
     * constructor yields a fully set object whatever run of arguments it receives.
     */
    public ChatEntranceItem(long type) {
        this.title = "";
        this.logo = "";
        this.schema = "";
        this.whiteList = null;
        this.badgetVisiblity = 0;
        this.type = type;
    }

    public ChatEntranceItem(long type, String title) {
        this.logo = "";
        this.schema = "";
        this.whiteList = null;
        this.badgetVisiblity = 0;
        this.type = type;
        this.title = title;
    }

    public ChatEntranceItem(long type, String title, String logo) {
        this.schema = "";
        this.whiteList = null;
        this.badgetVisiblity = 0;
        this.type = type;
        this.title = title;
        this.logo = logo;
    }

    public ChatEntranceItem(long type, String title, String logo, String schema) {
        this.whiteList = null;
        this.badgetVisiblity = 0;
        this.type = type;
        this.title = title;
        this.logo = logo;
        this.schema = schema;
    }

    public ChatEntranceItem(long type, String title, String logo, String schema, ArrayList<Long> whiteList) {
        this.badgetVisiblity = 0;
        this.type = type;
        this.title = title;
        this.logo = logo;
        this.schema = schema;
        this.whiteList = whiteList;
    }

    public ChatEntranceItem(long type, String title, String logo, String schema, ArrayList<Long> whiteList, long badgetVisiblity) {
        this.type = type;
        this.title = title;
        this.logo = logo;
        this.schema = schema;
        this.whiteList = whiteList;
        this.badgetVisiblity = badgetVisiblity;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.type = jceInputStream.read(this.type, 0, false);
        // readString with required false yields null when its tag is absent, replacing the ""
        // default, which is why these fields are marked @Nullable.
        this.title = jceInputStream.readString(1, false);
        this.logo = jceInputStream.readString(2, false);
        this.schema = jceInputStream.readString(3, false);
        this.whiteList = (ArrayList) jceInputStream.read(cache_whiteList, 4, false);
        // The current badgetVisiblity is the default, so input lacking tag 5 leaves it unchanged,
        // for example at 0 after the no-arg constructor.
        this.badgetVisiblity = jceInputStream.read(this.badgetVisiblity, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.type, 0);
        String title = this.title;
        if (title != null) {
            jceOutputStream.write(title, 1);
        }
        String logo = this.logo;
        if (logo != null) {
            jceOutputStream.write(logo, 2);
        }
        String schema = this.schema;
        if (schema != null) {
            jceOutputStream.write(schema, 3);
        }
        // An empty whiteList is still written; only null leaves tag 4 out.
        ArrayList<Long> whiteList = this.whiteList;
        if (whiteList != null) {
            jceOutputStream.write(whiteList, 4);
        }
        jceOutputStream.write(this.badgetVisiblity, 5);
    }
}
