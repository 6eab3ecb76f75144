/*
 * Forms a request struct with four tags: an AppConf at 0, a string at 1, an int at 2 and another
 * string at 3. writeTo skips each object field that is null but always writes the int, and
 * readFrom decodes tag 0 through the shared static AppConf template. The shorter constructors fill
 * the fields they do not take with an empty string or zero, so only values the caller passes can
 * be null, apart from AppConf in the no-argument form.
 */
package zensara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import fensaro.AppConf;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AIPromptExtenReq extends JceStruct {

    /**
     * Template instance handed to the reader so that tag 0 is decoded as an AppConf. It is shared
     * across all requests.
     */
    public static AppConf cache_AppConf = new AppConf();
    private static final long serialVersionUID = 0L;
    @Nullable
    public AppConf AppConf;
    @Nullable
    public String RequestID;
    public int Num;
    @Nullable
    public String UserPrompt;

    public AIPromptExtenReq() {
        this.AppConf = null;
        this.RequestID = "";
        this.Num = 0;
        this.UserPrompt = "";
    }

    public AIPromptExtenReq(AppConf AppConf, String RequestID, int Num, String UserPrompt) {
        this.AppConf = AppConf;
        this.RequestID = RequestID;
        this.Num = Num;
        this.UserPrompt = UserPrompt;
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.AppConf = (AppConf) is.read(cache_AppConf, 0, false);
        this.RequestID = is.readString(1, false);
        this.Num = is.read(this.Num, 2, false);
        this.UserPrompt = is.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (this.AppConf != null) {
            os.write(this.AppConf, 0);
        }
        if (this.RequestID != null) {
            os.write(this.RequestID, 1);
        }
        os.write(this.Num, 2);
        if (this.UserPrompt != null) {
            os.write(this.UserPrompt, 3);
        }
    }

    public AIPromptExtenReq(AppConf AppConf) {
        this.RequestID = "";
        this.Num = 0;
        this.UserPrompt = "";
        this.AppConf = AppConf;
    }

    public AIPromptExtenReq(AppConf AppConf, String RequestID) {
        this.Num = 0;
        this.UserPrompt = "";
        this.AppConf = AppConf;
        this.RequestID = RequestID;
    }

    public AIPromptExtenReq(AppConf AppConf, String RequestID, int Num) {
        this.UserPrompt = "";
        this.AppConf = AppConf;
        this.RequestID = RequestID;
        this.Num = Num;
    }
}
