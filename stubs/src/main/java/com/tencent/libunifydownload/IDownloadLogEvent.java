// Stand-in for the maker's unified downloader (com.tencent.libunifydownload): its log sink.
package com.tencent.libunifydownload;

public interface IDownloadLogEvent {
    void debugLog(String msg);

    void infoLog(String msg);

    void warnLog(String msg);

    void errorLog(String msg);

    void traceLog(String msg);
}
