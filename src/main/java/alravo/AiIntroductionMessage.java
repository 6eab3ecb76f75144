/*
 * Carries three text fields (an AI name, a creator name and a description) and moves them to and
 * from the JCE tagged format at tags 0, 1 and 2. readFrom and writeTo must keep the same tag for
 * each field.
 */
package alravo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AiIntroductionMessage extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strAiName = "";
    @Nullable
    public String strCreatorName = "";
    @Nullable
    public String strDesc = "";

    public AiIntroductionMessage() {
    }

    public AiIntroductionMessage(String strAiName) {
        this.strAiName = strAiName;
    }

    public AiIntroductionMessage(String strAiName, String strCreatorName) {
        this.strAiName = strAiName;
        this.strCreatorName = strCreatorName;
    }

    public AiIntroductionMessage(String strAiName, String strCreatorName, String strDesc) {
        this.strAiName = strAiName;
        this.strCreatorName = strCreatorName;
        this.strDesc = strDesc;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // All three tags are optional on read, and strings are read without a fallback value.
        this.strAiName = jceInputStream.readString(0, false);
        this.strCreatorName = jceInputStream.readString(1, false);
        this.strDesc = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null field is left out of the output rather than written as empty. The default empty
        // strings are still written.
        String strAiName = this.strAiName;
        if (strAiName != null) {
            jceOutputStream.write(strAiName, 0);
        }
        String strCreatorName = this.strCreatorName;
        if (strCreatorName != null) {
            jceOutputStream.write(strCreatorName, 1);
        }
        String strDesc = this.strDesc;
        if (strDesc != null) {
            jceOutputStream.write(strDesc, 2);
        }
    }
}
