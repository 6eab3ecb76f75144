/*
 * Chat settings for a robot, held at tags 0 to 5 in this order: prompt and hiddenPrompt strings, a
 * list of CharTag entries, a long promptOrig, a greeting string and a nested Relation. The static
 * cache_ objects act as decoding templates shared by all instances, and the static block gives the
 * list template one CharTag so the stream knows the element type. Only promptOrig is written
 * unconditionally; each other field is left out when null.
 */
package obdevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RobotChat extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared templates that readFrom passes to the stream only to choose what to decode at tags 5
     * and 2.
     */
    public static Relation cache_relation = new Relation();
    public static ArrayList<CharTag> cache_vecCharTag = new ArrayList<>();
    @Nullable
    public String hello = "";
    @Nullable
    public String hiddenPrompt = "";
    @Nullable
    public String prompt = "";
    @Nullable
    public Relation relation = null;
    public long promptOrig = 0;
    @Nullable
    public ArrayList<CharTag> vecCharTag = null;

    static {
        // This single element gives the stream the element type for tag 2, so reads of that tag
        // decode CharTag entries.
        cache_vecCharTag.add(new CharTag());
    }

    public RobotChat() {
    }

    public RobotChat(String prompt) {
        this.prompt = prompt;
    }

    public RobotChat(String prompt, String hiddenPrompt) {
        this.prompt = prompt;
        this.hiddenPrompt = hiddenPrompt;
    }

    public RobotChat(String prompt, String hiddenPrompt, ArrayList<CharTag> arrayList) {
        this.prompt = prompt;
        this.hiddenPrompt = hiddenPrompt;
        this.vecCharTag = arrayList;
    }

    public RobotChat(String prompt, String hiddenPrompt, ArrayList<CharTag> arrayList, long promptOrig) {
        this.prompt = prompt;
        this.hiddenPrompt = hiddenPrompt;
        this.vecCharTag = arrayList;
        this.promptOrig = promptOrig;
    }

    public RobotChat(String prompt, String hiddenPrompt, ArrayList<CharTag> arrayList, long promptOrig, String hello) {
        this.prompt = prompt;
        this.hiddenPrompt = hiddenPrompt;
        this.vecCharTag = arrayList;
        this.promptOrig = promptOrig;
        this.hello = hello;
    }

    /**
     * Covers all six tags; shorter overloads leave the remaining fields at their defaults (empty
     * strings, 0, null).
     */
    public RobotChat(String prompt, String hiddenPrompt, ArrayList<CharTag> arrayList, long promptOrig, String hello, Relation relation) {
        this.prompt = prompt;
        this.hiddenPrompt = hiddenPrompt;
        this.vecCharTag = arrayList;
        this.promptOrig = promptOrig;
        this.hello = hello;
        this.relation = relation;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.prompt = jceInputStream.readString(0, false);
        this.hiddenPrompt = jceInputStream.readString(1, false);
        // The raw ArrayList cast is unchecked; the elements are CharTag because the template's
        // element is.
        this.vecCharTag = (ArrayList) jceInputStream.read(cache_vecCharTag, 2, false);
        this.promptOrig = jceInputStream.read(this.promptOrig, 3, false);
        this.hello = jceInputStream.readString(4, false);
        this.relation = (Relation) jceInputStream.read(cache_relation, 5, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String prompt = this.prompt;
        if (prompt != null) {
            jceOutputStream.write(prompt, 0);
        }
        String hiddenPrompt = this.hiddenPrompt;
        if (hiddenPrompt != null) {
            jceOutputStream.write(hiddenPrompt, 1);
        }
        ArrayList<CharTag> arrayList = this.vecCharTag;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 2);
        }
        // promptOrig is a long with no null state, so it is written even when 0, and reading keeps
        // the current value if tag 3 is missing.
        jceOutputStream.write(this.promptOrig, 3);
        String hello = this.hello;
        if (hello != null) {
            jceOutputStream.write(hello, 4);
        }
        Relation relation = this.relation;
        if (relation != null) {
            jceOutputStream.write(relation, 5);
        }
    }
}
