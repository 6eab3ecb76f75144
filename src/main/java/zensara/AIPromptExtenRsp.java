/*
 * Carries a reply made of a string list at tag 0 and an ErrorInfo at tag 1, each optional in both
 * directions: writeTo skips null fields, and readFrom reads both tags as not required.
 */
package zensara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import fensaro.ErrorInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AIPromptExtenRsp extends JceStruct {

    public static ArrayList<String> cache_AiPromptList = new ArrayList();
    public static ErrorInfo cache_ErrInfo;
    private static final long serialVersionUID = 0L;
    @Nullable
    public ArrayList<String> AiPromptList;
    @Nullable
    public ErrorInfo ErrInfo;

    public AIPromptExtenRsp() {
        this.AiPromptList = null;
        this.ErrInfo = null;
    }

    public AIPromptExtenRsp(ArrayList<String> AiPromptList, ErrorInfo ErrInfo) {
        this.AiPromptList = AiPromptList;
        this.ErrInfo = ErrInfo;
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.AiPromptList = (ArrayList) is.read(cache_AiPromptList, 0, false);
        this.ErrInfo = (ErrorInfo) is.read(cache_ErrInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (this.AiPromptList != null) {
            os.write(this.AiPromptList, 0);
        }
        if (this.ErrInfo != null) {
            os.write(this.ErrInfo, 1);
        }
    }

    static {
        // Seeds the templates the reader needs: one string entry marks the element type of tag 0,
        // and a default ErrorInfo marks tag 1 as that struct.
        cache_AiPromptList.add("");
        cache_ErrInfo = new ErrorInfo();
    }

    /**
     * Leaves ErrInfo null, so a reply built this way writes only tag 0.
     */
    public AIPromptExtenRsp(ArrayList<String> AiPromptList) {
        this.ErrInfo = null;
        this.AiPromptList = AiPromptList;
    }
}
