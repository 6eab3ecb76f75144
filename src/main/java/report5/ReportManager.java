/*
 * Batches ReportData records and sends them over WNSImpl, keeping unsent records in an in-memory
 * queue and in DefaultDB. addReport queues a record on the ReportEnv executor; once the queue
 * reaches maxCacheCount, or a record's isReported() is true, the queue is drained, topped up from
 * the database and sent. A callback registered with ReportScheduler in the constructor also
 * gathers database and memory records and sends them. sendReportData keeps each in-flight batch in
 * pendingReports under a time-based task id until ReportCallback removes it, and a failed batch
 * goes back to the database. ReportPolicy supplies the sizes and intervals.
 */
package report5;

import android.os.SystemClock;
import android.util.Base64;

import com.lordaren.rif.reporter.data.ReportData;
import com.lordaren.rif.reporter.db.DefaultDB;
import com.lordaren.rif.reporter.env.ReportEnv;
import com.lordaren.rif.reporter.protocol.WNSImpl;
import com.lordaren.rif.reporter.util.ConcurrentCollection;

import report2.ReportCacheData;

import logging.NetworkLog;

import network.NetworkMonitor;

import proto.ProtoDecoder;
import proto.ProtoEncoder;
import proto.ResponseCallback;

import scheduler.ReportScheduler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import prirelor.DataReportItem;
import prirelor.DataReportReq;
import prirelor.DataReportRsp;

public class ReportManager {
    public static String scheduledTaskName = "scheduled_send_local_cache_report";

    public String tag = "ReportManagerInternal";
    public volatile long lastSendTime = 0; // 上一次发送上报的时间
    public volatile long lastDbReportTime = 0; // 上一次获取db数据的时间
    public final ReportPolicy reportConfig;
    /**
     * Read by the scheduled task and by onSuccess as an extra condition that allows database
     * pulls.
     */
    public final AtomicBoolean sending = new AtomicBoolean(false);
    public final ConcurrentCollection<ReportData> memoryCache = new ConcurrentCollection<>();
    /**
     * Batches sent and awaiting a reply, keyed by task id; saveAllNow copies them into the
     * database and clears the map.
     */
    public final Map<String, List<ReportData>> pendingReports = new ConcurrentHashMap<>();
    public final ReportScheduler.ScheduleCallback scheduleCallback = new ReportScheduler.ScheduleCallback() {
        @Override
        public void onSchedule() {
            // Collection and sending run on the ReportEnv executor, like addReport and the
            // database writes.
            ReportEnv.getSharedInstance().getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    NetworkLog.debug(ReportManager.this.tag, "It's time try to report local cache data.");
                    if (!NetworkMonitor.isNetworkAvailable()) {
                        NetworkLog.debug(ReportManager.this.tag, "Network not work, just return.");
                    } else {
                        // 判断是否从db里面取数据上报
                        boolean reportDb = ReportManager.this.sending.get() || SystemClock.elapsedRealtime() - ReportManager.this.lastDbReportTime > (long)ReportManager.this.reportConfig.batchSize;
                        // reportDb is true when sending is set or more than batchSize milliseconds
                        // have passed since the last scheduled database pull; loadCacheData may
                        // still return nothing under the policy.
                        List<ReportData> reportData = new ArrayList<>();
                        if (reportDb) {
                            reportData.addAll(ReportManager.this.loadCacheData(false, 0));
                        }

                        NetworkLog.debug(ReportManager.this.tag, "Collect " + reportData.size() + " from db");
                        // 还有余量时从内存中取数据一起上报
                        int size = ReportManager.this.reportConfig.sampleCount - reportData.size();
                        // Memory records join only if the database left room and more than
                        // batchSize ms have passed since the last send, e.g. sampleCount 50 with
                        // 20 database rows polls at most 30 from memory.
                        boolean reportMemory = size > 0 && SystemClock.elapsedRealtime() - ReportManager.this.lastSendTime > (long)ReportManager.this.reportConfig.batchSize;
                        if (reportMemory) {
                            List<ReportData> memoryCacheList = ReportManager.this.memoryCache.pollBatch(size);
                            reportData.addAll(memoryCacheList);
                            NetworkLog.debug(ReportManager.this.tag, "Collect " + memoryCacheList.size() + " from memory");
                        }

                        // An empty list is dropped inside sendReportData, so a tick with nothing
                        // collected sends nothing.
                        ReportManager.this.sendReportData(reportData);
                    }
                }
            });
        }
    };


    /**
     * Appends the id to the tag and to the shared static task name, builds a ReportPolicy for the
     * id, then schedules the collection callback with minInterval as both timing arguments.
     */
    public ReportManager(int id) {
        tag += id;
        reportConfig = new ReportPolicy(id);
        scheduledTaskName += "_" + id;
        ReportScheduler.getInstance().schedule(scheduledTaskName, reportConfig.minInterval, reportConfig.minInterval, scheduleCallback);
    }

    /**
     * Appends the given cache rows to DefaultDB; this is the write step behind saveItemsToDb.
     */
    public static void deleteFromDbNow(List list) {
        DefaultDB db = DefaultDB.INSTANCE;
        db.append(list);
    }

    /**
     * Drains the memory queue and every pending in-flight batch, removing each map entry, then
     * appends all converted rows in one database call; saveAllCache runs it on the executor.
     */
    private void saveAllNow() {
        NetworkLog.debug(this.tag, "saveAllCacheDataNow");
        ArrayList<ReportData> memoryCacheList = new ArrayList<>();
        this.memoryCache.drainTo(memoryCacheList);
        List<ReportCacheData> itemList = new ArrayList<>(this.toReportItems(memoryCacheList));
        Iterator<Map.Entry<String, List<ReportData>>> iterator = this.pendingReports.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry<String, List<ReportData>> entry = iterator.next();
            List<ReportCacheData> items = this.toReportItems(entry.getValue());
            if (!items.isEmpty()) {
                itemList.addAll(items);
            }

            iterator.remove();
        }

        DefaultDB.INSTANCE.append(itemList);
    }

    /**
     * Reverses toReportItems: each row's content is Base64-decoded and then decoded as a
     * DataReportItem; null rows, failed decodes and items without mData are skipped, so the result
     * can be shorter than the input.
     */
    public final List<ReportData> toReportData(List<ReportCacheData> items) {
        List<ReportData> reportDataList = new ArrayList<>();
        if (items != null && !items.isEmpty()) {
            for(int i = 0; i < items.size(); ++i) {
                ReportCacheData reportCache = items.get(i);
                if (reportCache != null) {
                    DataReportItem decodeData = ProtoDecoder.decode(DataReportItem.class, Base64.decode(reportCache.getContent(), 0));
                    if (decodeData != null && decodeData.mData != null) {
                        reportDataList.add(new ReportData(decodeData.mData));
                    }
                }
            }
        }

        return reportDataList;
    }

    /**
     * Pulls up to countPending rows, e.g. sampleCount 50 and memoryCount 20 allow 30. Rows are
     * deleted before they are returned, so the caller is responsible for them; if shouldReport
     * says no, they stay in the database. isManual forces shouldReport to pass.
     */
    public final List<ReportData> loadCacheData(boolean isManual, int memoryCount) {
        List<ReportData> reportData = new ArrayList<>();
        // 每次取的条数，取决于 sampleCount - memoryCount
        int loadCount = this.reportConfig.countPending(memoryCount, this.lastSendTime);
        if (loadCount <= 0) {
            return reportData;
        } else {
            List<ReportCacheData> loadedData = DefaultDB.INSTANCE.get(loadCount);
            if (loadedData.isEmpty()) {
                NetworkLog.debug(this.tag, "There is not db data to report , is WiFi : " + NetworkMonitor.isWifi() + ", pending size : " + memoryCount);
                return reportData;
            } else if (!this.reportConfig.shouldReport(isManual, loadedData.size() + memoryCount, this.lastSendTime)) {
                NetworkLog.debug(this.tag, "Not should not report db, so return null.");
                return reportData;
            } else {
                NetworkLog.debug(this.tag, "getCacheReportData size : " + loadedData.size());
                int deletedCount = DefaultDB.INSTANCE.delete(loadedData);
                if (deletedCount != loadedData.size()) {
                    NetworkLog.debug(this.tag, "delete db failed, so return null.");
                    return reportData;
                } else {
                    // Only scheduled pulls update lastDbReportTime, so forced flushes from
                    // addReportData do not delay the next scheduled database pull.
                    if (!isManual) {
                        this.lastDbReportTime = SystemClock.elapsedRealtime();
                    }

                    return this.toReportData(loadedData);
                }
            }
        }
    }

    private void addReportDataNow(ReportData record) {
        this.addReportData(record);
    }

    /**
     * Refreshes the policy first, so a change of ReportEnv's debug flag updates the thresholds
     * before this record is counted.
     */
    public final void addReportData(ReportData detail) {
        this.reportConfig.refresh();
        // 内存
        this.memoryCache.add(detail);
        // 达到内存缓存上限 或者 立即上报
        if (this.memoryCache.size() >= this.reportConfig.maxCacheCount || detail.isReported()) {
            // 先将剩余内容发送出去，不放在内存里面太多
            ArrayList<ReportData> sendList = new ArrayList<>();
            this.memoryCache.drainTo(sendList);
            // Offline, the drained records go straight to sendReportData, which appends them to
            // the database; online, database rows fill the batch up to sampleCount.
            if (NetworkMonitor.isNetworkAvailable()) {
                // db -> http
                List<ReportData> dbList = this.loadCacheData(true, sendList.size());
                sendList.addAll(dbList);
            }

            NetworkLog.debug(this.tag, "saveDataToCache to sendReport, size : " + sendList.size());
            this.sendReportData(sendList);
        }
    }

    /**
     * Online sends set lastSendTime and use it, as a decimal string, for the task id; the batch
     * stays in pendingReports until the callback removes it. Offline batches are converted and
     * appended to the database on the executor.
     */
    public final void sendReportData(List<ReportData> sendList) {
        NetworkLog.debug(this.tag, "sendReportData::" + sendList.size());
        if (!this.reportConfig.isEnabled()) {
            NetworkLog.debug(this.tag, "Not in sample or close no track report, do not report.");
        } else if (sendList.isEmpty()) {
            NetworkLog.debug(this.tag, "data is empty, do not report.");
        } else if (NetworkMonitor.isNetworkAvailable()) {
            this.lastSendTime = SystemClock.elapsedRealtime();
            String taskId = "" + this.lastSendTime;
            this.pendingReports.put(taskId, sendList);
            DataReportReq request = new DataReportReq(ReportEnv.getSharedInstance().getVersionCode(), ProtoEncoder.encode(sendList));
            WNSImpl.INSTANCE.send(request, new ReportCallback(taskId, sendList));

        } else {
            NetworkLog.debug(this.tag, "Network is not available, save db.");
            this.saveItemsToDb(this.toReportItems(sendList));
        }
    }

    /**
     * Converts each non-null record into a cache row of act id, operation time and Base64 payload,
     * the form toReportData reads back.
     */
    public final List<ReportCacheData> toReportItems(List<ReportData> datas) {
        List<ReportCacheData> items = new ArrayList<>();
        if (datas != null && !datas.isEmpty()) {
            for(int i = 0; i < datas.size(); ++i) {
                ReportData data = datas.get(i);
                if (data != null) {
                    items.add(new ReportCacheData(data.getActId(), data.getOpertime(), data.toBase64()));
                }
            }
        }

        return items;
    }

    /**
     * Flushes the memory queue whatever its size, but only when it is non-empty and the network is
     * available; otherwise records stay queued.
     */
    public void tryReportCache() {
        if (!this.memoryCache.isEmpty()) {
            if (NetworkMonitor.isNetworkAvailable()) {
                NetworkLog.debug(this.tag, "tryReportCacheData -> " + this.memoryCache.size());
                ArrayList<ReportData> reportData = new ArrayList<>();
                this.memoryCache.drainTo(reportData);
                this.sendReportData(reportData);
            }
        }
    }

    /**
     * Returns at once; the record is added on the ReportEnv executor.
     */
    public void addReport(final ReportData record) {
        ReportEnv.getSharedInstance().getExecutor().execute(() -> {
            this.addReportDataNow(record);
        });
    }

    public void saveAllCache() {
        ReportEnv.getSharedInstance().getExecutor().execute(() -> {
            this.saveAllNow();
        });
    }

    public final void saveItemsToDb(final List<ReportCacheData> itemList) {
        ReportEnv.getSharedInstance().getExecutor().execute(() -> {
            ReportManager.deleteFromDbNow(itemList);
        });
    }

    /**
     * Handles the reply for one sent batch, identified by the task id that keys it in
     * pendingReports.
     */
    public class ReportCallback implements ResponseCallback<DataReportRsp> {
        public final String taskId;
        public final List<ReportData> reportData;

        public ReportCallback(String taskId, List<ReportData> reportData) {
            this.taskId = taskId;
            this.reportData = reportData;
        }

        private void reportCachedData() {
            NetworkLog.debug(ReportManager.this.tag, "try to report db data, after report success.");
            ReportManager.this.sendReportData(ReportManager.this.loadCacheData(false, 0));
        }

        @Override
        public void onFailure(int code, String message) {
            // A failure disables the policy, so countPending holds database pulls until the
            // network is up and minInterval has passed since the last send, and the batch goes
            // back into the database.
            NetworkLog.warn(ReportManager.this.tag, "onFailure -> code " + code + " msg " + message);
            ReportManager.this.reportConfig.setEnabled(false);
            ReportManager.this.pendingReports.remove(this.taskId);
            ReportManager.this.saveItemsToDb(ReportManager.this.toReportItems(this.reportData));

        }

        @Override
        public void onSuccess(DataReportRsp response) {
            // A non-zero iCode is only logged; the batch still counts as delivered and is removed
            // from pendingReports.
            if (response.iCode != 0) {
                NetworkLog.error(ReportManager.this.tag, "上报数据有问题，请修改 errCode = " + response.iCode + " errMsg = " + response.strErrInfo);
            }

            NetworkLog.debug(ReportManager.this.tag, "onReportSuccess -> task id: " + this.taskId);
            ReportManager.this.reportConfig.setEnabled(true);
            ReportManager.this.pendingReports.remove(this.taskId);
            // More database data is sent on the executor only while sending is set, on Wi-Fi, and
            // more than batchSize ms after the last scheduled pull.
            if (ReportManager.this.sending.get() && NetworkMonitor.isWifi() && SystemClock.elapsedRealtime() - ReportManager.this.lastDbReportTime > (long)ReportManager.this.reportConfig.batchSize) {
                ReportEnv.getSharedInstance().getExecutor().execute(() -> {
                    this.reportCachedData();
                });

            }
        }
    }
}
