/*
 * Holds one card-drawing entry of seven fields and converts it to and from the JCE tagged binary
 * format, with a fixed tag from 0 to 6 for each field. The constructors fill the leading fields in
 * declaration order and leave the rest at "" or 0. readFrom and writeTo must use the same tag for
 * each field. writeTo skips null strings, and readFrom turns an absent string tag back into null,
 * so null strings survive a round trip while both ints always travel.
 */
package selralix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CardDrawing extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Keeps the field initializers, so every string is "" and both ints are 0; CardDrawingConfig
     * builds its list template with this constructor.
     */
    public CardDrawing() {
    }

    /**
     * Each constructor resets all seven fields to their defaults and then overwrites only the
     * leading ones it takes, in field order; for example new CardDrawing("3", "Gold") leaves
     * bottomPic, levelPic and prompt as "" and gender and tagEnName as 0.
     */
    public CardDrawing(String str) {
        this.level = "";
        this.title = "";
        this.bottomPic = "";
        this.levelPic = "";
        this.gender = 0;
        this.tagEnName = 0;
        this.prompt = "";
        this.level = str;
    }

    public CardDrawing(String str, String str2) {
        this.level = "";
        this.title = "";
        this.bottomPic = "";
        this.levelPic = "";
        this.gender = 0;
        this.tagEnName = 0;
        this.prompt = "";
        this.level = str;
        this.title = str2;
    }

    public CardDrawing(String str, String str2, String str3) {
        this.level = "";
        this.title = "";
        this.bottomPic = "";
        this.levelPic = "";
        this.gender = 0;
        this.tagEnName = 0;
        this.prompt = "";
        this.level = str;
        this.title = str2;
        this.bottomPic = str3;
    }

    public CardDrawing(String str, String str2, String str3, String str4) {
        this.level = "";
        this.title = "";
        this.bottomPic = "";
        this.levelPic = "";
        this.gender = 0;
        this.tagEnName = 0;
        this.prompt = "";
        this.level = str;
        this.title = str2;
        this.bottomPic = str3;
        this.levelPic = str4;
    }

    public CardDrawing(String str, String str2, String str3, String str4, int i) {
        this.level = "";
        this.title = "";
        this.bottomPic = "";
        this.levelPic = "";
        this.gender = 0;
        this.tagEnName = 0;
        this.prompt = "";
        this.level = str;
        this.title = str2;
        this.bottomPic = str3;
        this.levelPic = str4;
        this.gender = i;
    }

    public CardDrawing(String str, String str2, String str3, String str4, int i, int i2) {
        this.level = "";
        this.title = "";
        this.bottomPic = "";
        this.levelPic = "";
        this.gender = 0;
        this.tagEnName = 0;
        this.prompt = "";
        this.level = str;
        this.title = str2;
        this.bottomPic = str3;
        this.levelPic = str4;
        this.gender = i;
        this.tagEnName = i2;
    }

    public CardDrawing(String str, String str2, String str3, String str4, int i, int i2, String str5) {
        this.level = "";
        this.title = "";
        this.bottomPic = "";
        this.levelPic = "";
        this.gender = 0;
        this.tagEnName = 0;
        this.prompt = "";
        this.level = str;
        this.title = str2;
        this.bottomPic = str3;
        this.levelPic = str4;
        this.gender = i;
        this.tagEnName = i2;
        this.prompt = str5;
    }

    /**
     * Tag 0; starts as "" but becomes null after readFrom if the incoming data lacks this tag.
     */
    @Nullable
    public String level = "";

    @Nullable
    public String title = "";

    @Nullable
    public String bottomPic = "";

    @Nullable
    public String levelPic = "";

    /**
     * Tag 4; unlike the strings, both ints are written without a null check, so they are always
     * present in the output.
     */
    public int gender = 0;

    public int tagEnName = 0;

    @Nullable
    public String prompt = "";

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Fields are read in ascending tag order, the same order writeTo emits them; with
        // isRequire false a missing string tag yields null instead of an error.
        this.level = jceInputStream.readString(0, false);
        this.title = jceInputStream.readString(1, false);
        this.bottomPic = jceInputStream.readString(2, false);
        this.levelPic = jceInputStream.readString(3, false);
        // The current value is passed as the default, so an absent tag leaves the int unchanged;
        // for example, a stream holding only tags 0 and 1 keeps gender and tagEnName as they were
        // before the call.
        this.gender = jceInputStream.read(this.gender, 4, false);
        this.tagEnName = jceInputStream.read(this.tagEnName, 5, false);
        this.prompt = jceInputStream.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null string is omitted entirely rather than written as empty, so the reader sees that
        // tag as absent.
        String str = this.level;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
        String str2 = this.title;
        if (str2 != null) {
            jceOutputStream.write(str2, 1);
        }
        String str3 = this.bottomPic;
        if (str3 != null) {
            jceOutputStream.write(str3, 2);
        }
        String str4 = this.levelPic;
        if (str4 != null) {
            jceOutputStream.write(str4, 3);
        }
        jceOutputStream.write(this.gender, 4);
        jceOutputStream.write(this.tagEnName, 5);
        String str5 = this.prompt;
        if (str5 != null) {
            jceOutputStream.write(str5, 6);
        }
    }
}
