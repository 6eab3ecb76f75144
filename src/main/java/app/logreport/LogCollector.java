/*
 * Gathers existing log zip files chosen by a bit mask. Bit 1 selects the app log, bit 8 the wns
 * log and bit 0x20 the flow log, and each is requested with the current maxAge. A null or missing
 * zip is skipped, so the result may be empty. collectLogPaths turns the same list into absolute
 * paths.
 */
package app.logreport;

import com.tencent.component.utils.LogUtil;

import log.report.ReportLogFiles;

import java.io.File;
import java.util.ArrayList;

public class LogCollector {
    /**
     * The default is one hour: 1 * 60 * 60 * 1000 = 3,600,000 ms. The value is passed to each zip
     * getter.
     */
    public int maxAge = 1 * 60 * 60 * 1000; //ms

    public ArrayList<File> collectLogFiles(int selection){
        LogUtil.i("LogCollector", "collect "+selection);

        ArrayList<File> result = new ArrayList<>(4);


        // A mask of -1 has every bit set, so it requests all three logs.
        if((selection & 1) > 0) {
            File zip = ReportLogFiles.getAppLogZip(maxAge);
            if( zip != null && zip.exists()){
                LogUtil.i("LogCollector", "add main");
                result.add(zip);
            } else {
                LogUtil.i("LogCollector", "not find main app log");
            }
        }

        if((selection & 8) > 0) {
            File zip = ReportLogFiles.getWnsLogZip(maxAge);
            if( zip != null && zip.exists()){
                LogUtil.i("LogCollector", "add wns");
                result.add(zip);
            } else {
                LogUtil.i("LogCollector", "not find wns log file");
            }
        }

        // Unlike the other two branches, a missing flow log is skipped without a log line.
        if((selection & 0x20) > 0){
            File zip = ReportLogFiles.getFlowLogZip(maxAge);
            if( zip != null && zip.exists()){
                LogUtil.i("LogCollector","add flow");
                result.add(zip);
            }
        }

        LogUtil.i("LogCollector", "add result: "+result.size());
        return result;
    }

    public ArrayList<String> collectLogPaths(int selection) {
        ArrayList<String> paths = new ArrayList<>(4);

        ArrayList<File> files = collectLogFiles(selection);
        for(int i=0; i<files.size(); i++){
            paths.add(files.get(i).getAbsolutePath());
        }

        return paths;
    }

    /**
     * 设置日志的最大年龄，用于过滤过老的日志。
     * @param ms 毫秒单位
     */
    public void setMaxAge(int ms){
        // A negative value is ignored and the previous age is kept. Zero is accepted.
        if(ms < 0) return;
        maxAge = ms;
    }
}
