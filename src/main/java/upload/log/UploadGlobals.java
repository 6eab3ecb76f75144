/*
 * Holds process-wide upload settings in static fields: a configuration and a log sink, both null
 * until assigned, plus one shared DefaultIdGenerator created when the class loads.
 */
package upload.log;

import upload.api.IdGenerator;
import upload.api.UploadConfig;
import upload.api.UploadLogger;
import upload.impl.DefaultIdGenerator;

/**
 * 全局日志，可以自行配置
 */
public final class UploadGlobals {

    public static UploadConfig logger = null;
    public static UploadLogger logSink = null;
    public static final IdGenerator defaultGenerator = new DefaultIdGenerator();

    public static final UploadConfig getLogger() {
        return logger;
    }

    public static final UploadLogger getLogSink() {
        return logSink;
    }
    public static final void setLogSink(UploadLogger sink) {
        logSink = sink;
    }
}
