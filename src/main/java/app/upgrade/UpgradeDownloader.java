/*
 * Holds one download's URL, save path, error callback and events, and cancels the download through
 * DownloadInterface. stop removes the task only when the ID lookup returns 1000 and logs any other
 * code. It then clears all state and, if a callback was set, reports the stop to it as an error.
 */
package app.upgrade;

import android.util.Log;

import com.tencent.libunifydownload.DownloadInterface;
import com.tencent.libunifydownload.IDownloadEvent;
import com.tencent.libunifydownload.TaskIdObj;

import java.util.LinkedList;

public class UpgradeDownloader implements Stoppable {
    public final LinkedList<IDownloadEvent> events = new LinkedList<>();

    public ErrorCallback callback;

    public String savePath;

    public String downloadUrl;

    public final void reset() {
        callback = null;
        savePath = null;
        downloadUrl = null;
        events.clear();
    }

    @Override
    public void stop() {
        String url = this.downloadUrl;

        TaskIdObj obj = new TaskIdObj();

        long ret = DownloadInterface.getTaskIDFromURL(url, obj);

        if (ret == 1000) {
            DownloadInterface.removeDownload(obj.getTaskId());

        } else {
            Log.e("UpgradeDownloader", "cancelDownload fail, url=" + url + ", ret=" + ret);
        }

        // Captured before reset() nulls the field, so the callback set for this download is still
        // told about the stop.
        ErrorCallback callback = this.callback;

        this.reset();

        if (null != callback) {
            callback.onError(new Exception("download failed for stop"));
        }

    }
}
