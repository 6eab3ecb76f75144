/*
 * CLS producer callback that keeps the reporter, attribute map and source of one sendLogs call;
 * onCompletion does nothing with the result it receives.
 */
package report.cls;

import com.tencentcloudapi.cls.android.producer.Callback;
import com.tencentcloudapi.cls.android.producer.Result;

import java.util.Map;

public final class ReportCallback implements Callback {
    public final ClsReporter owner;
    public final Map attributes;
    public final String source;
    public ReportCallback (ClsReporter owner,Map attr,String s){
        this.owner=owner;this.attributes=attr;this.source=s;
    }

    @Override
    public void onCompletion(Result result) {
    }

}
