/*
 * Event reporter that sends attribute maps to a Tencent Cloud CLS topic through the SDK's
 * asynchronous producer. init must run first: it marks the reporter configured, stores the topic
 * and builds the producer. report forwards a map only when the reporter is enabled and configured
 * and the SDK class can be found. sendLogs turns each map into one LogItem and queues it with a
 * ReportCallback.
 */
package report.cls;

import android.content.Context;

import com.tencentcloudapi.cls.android.producer.AsyncProducerClient;
import com.tencentcloudapi.cls.android.producer.AsyncProducerConfig;
import com.tencentcloudapi.cls.android.producer.Callback;
import com.tencentcloudapi.cls.android.producer.common.LogItem;
import com.tencentcloudapi.cls.android.producer.errors.ProducerException;

import report.event.ReportEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ClsReporter extends ReportBase {
    public String topic;
    public AsyncProducerClient producer;
    public ExecutorService executor =
            Executors.newSingleThreadExecutor();

    public void init(Context context, String topic, String endpoint){
        configured=true;
        this.topic=topic;
        String secretId  = "secretId";
        String secretKey = "secretKey";
        String token = "";
        AsyncProducerConfig config = new AsyncProducerConfig(
                context.getApplicationContext(),
                endpoint,
                secretId,
                secretKey,
                token,
                null
        );
        producer = new AsyncProducerClient(config);
    }

    /**
     * Each key becomes one field of a single LogItem; an empty map still queues one item with no
     * fields, and a null map throws before anything is queued.
     */
    public final void sendLogs(String source,Map<String,String> attributes){
        List<LogItem> logItems = new ArrayList<>();
        LogItem logItem = new LogItem();
        for(String key:attributes.keySet()){
            logItem.PushBack(key, attributes.get(key));
        }
        logItems.add(logItem);

        // Interrupts and producer errors are printed and swallowed, so the caller never learns
        // that queuing failed.
        try {
            Callback myCallback = new ReportCallback(this,attributes,source);
            producer.putLogs(topic, logItems,myCallback);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ProducerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void report(String source,Map<String,String> attributes) {
        // The checks short-circuit, so the class lookup in isSdkAvailable runs only once enabled
        // and configured are both true; the disabled flag is not checked here.
        if (isEnabled()&&configured&&isSdkAvailable())
            sendLogs(source,attributes);
    }

    /**
     * Looks up the producer class by name so that a missing SDK yields false instead of a
     * class-loading error.
     */
    public static boolean isSdkAvailable() {
        try {
            Class.forName("com.tencentcloudapi.cls.android.producer.AsyncProducerClient");
            return true;
        } catch (ClassNotFoundException ignored) {
            return false;
        }
    }

    public void setReportEvent(ReportEvent reportEvent) { }

    /**
     * Dereferences producer, so init must have run first; the token argument is always passed as
     * an empty string.
     */
    public void resetSecurityToken2(String tmpId,String tmpKey){
        producer.getProducerConfig().resetSecurityToken(tmpId,tmpKey,"");
    }
}
