/*
 * Chat section of a robot detail: prompt, hiddenPrompt, a CharTag list, a greeting and a Relation,
 * at tags 0 to 4. It matches RobotChat up to tag 2 but has no promptOrig, so hello and relation
 * sit one tag lower than there (3 and 4 instead of 4 and 5). Each field is optional and is omitted
 * on write when null, while the static templates and the one-element list let readFrom decode the
 * nested types.
 */
package obdevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RobotDetailChat extends JceStruct {
    private static final long serialVersionUID = 0;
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
    @Nullable
    public ArrayList<CharTag> vecCharTag = null;

    static {
        // The lone CharTag tells the stream that the elements of tag 2 are CharTag structs.
        cache_vecCharTag.add(new CharTag());
    }

    public RobotDetailChat() {
    }

    public RobotDetailChat(String prompt) {
        this.prompt = prompt;
    }

    public RobotDetailChat(String prompt, String hiddenPrompt) {
        this.prompt = prompt;
        this.hiddenPrompt = hiddenPrompt;
    }

    public RobotDetailChat(String prompt, String hiddenPrompt, ArrayList<CharTag> arrayList) {
        this.prompt = prompt;
        this.hiddenPrompt = hiddenPrompt;
        this.vecCharTag = arrayList;
    }

    public RobotDetailChat(String prompt, String hiddenPrompt, ArrayList<CharTag> arrayList, String hello) {
        this.prompt = prompt;
        this.hiddenPrompt = hiddenPrompt;
        this.vecCharTag = arrayList;
        this.hello = hello;
    }

    /**
     * Takes all five fields in tag order; no overload sets relation without also taking the list
     * and hello.
     */
    public RobotDetailChat(String prompt, String hiddenPrompt, ArrayList<CharTag> arrayList, String hello, Relation relation) {
        this.prompt = prompt;
        this.hiddenPrompt = hiddenPrompt;
        this.vecCharTag = arrayList;
        this.hello = hello;
        this.relation = relation;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.prompt = jceInputStream.readString(0, false);
        this.hiddenPrompt = jceInputStream.readString(1, false);
        // An absent tag 2 leaves vecCharTag null, the same as its default, while an absent string
        // tag turns an empty default into null.
        this.vecCharTag = (ArrayList) jceInputStream.read(cache_vecCharTag, 2, false);
        this.hello = jceInputStream.readString(3, false);
        this.relation = (Relation) jceInputStream.read(cache_relation, 4, false);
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
        // hello goes out at tag 3, where RobotChat puts the long promptOrig, so decoding this
        // struct's bytes as RobotChat would misplace the greeting.
        String hello = this.hello;
        if (hello != null) {
            jceOutputStream.write(hello, 3);
        }
        Relation relation = this.relation;
        if (relation != null) {
            jceOutputStream.write(relation, 4);
        }
    }
}
