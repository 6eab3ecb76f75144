/*
 * Base logger that wraps a native logging handle: the constructor resolves a log directory and a
 * cache directory, picks a file prefix and asks WnsNative to create the logger, storing the handle
 * in mNativeLogger. trace and flush go to an external TracerProxy when one is set, otherwise to
 * the native handle, and do nothing while the handle is zero. Static helpers call getLogDir again
 * to open, merge, export and clear log files by prefix, so they find the files only while it
 * resolves to the same path as at construction. The primary tracer is kept in INSTANCE for
 * autoTrace.
 */
package com.tencent.wns.debug;

import android.os.Build;
import android.os.Environment;
import android.util.Log;

import app.context2.AppContextHolder;

import com.tencent.wns.data.Const;
import com.tencent.wns.service.WnsNative;

import com.lordaren.modular.common.base.util.FilePathBaseUtil;
import com.lordaren.modular.common.base.util.StorageInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;

public class WnsTracer {
	/**
	 * Set only by a primary tracer whose log directory could be created; autoTrace drops messages
	 * while it is null, and each new primary tracer replaces the previous one.
	 */
	private static WnsTracer INSTANCE = null;
	public static final long HOUR = 3600 * 1000;
	public static final String TAG = "WnsTracer";
	public static final String APP_LOG_PREFIX = "app.log";
	public static final String WNS_LOG_PREFIX = "wns.log";
	public static final String NET_LOG_PREFIX = "flow.log";

	/**
	 * Lets code that holds no tracer reference log through the primary one.
	 */
	public static void autoTrace(int level, String tag, String msg, Throwable tr) {
		WnsTracer tracer = INSTANCE;
		if (tracer != null) {
			tracer.trace(level, tag, msg, tr);
		}
	}

	/**
	 * Always under the internal files directory, as filesDir/root_Cache/logDirName; a failed
	 * mkdirs is ignored, so the path is returned even if the directory does not exist.
	 */
	private static String getCacheDir() {
		String iSDKFileRoot;
		if (AppContextHolder.useXFileRoot()) {
			iSDKFileRoot = Const.Debug.xFileRoot;
		} else {
			iSDKFileRoot = Const.Debug.FileRoot;
		}

		String ret = iSDKFileRoot + "_Cache" + File.separator + AppContextHolder.getLogDirName();
		ret = AppContextHolder.getFilesDir() + File.separator + ret;
		File dir = new File(ret);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return ret;
	}

	/**
	 * null keeps the caller's prefix; empty keeps any of the three known prefixes and turns any
	 * other into app.log; service maps every tracer to wns.log; any other value replaces the
	 * prefix for all tracers. Example: with the config value service, NetLog passes flow.log and
	 * gets wns.log, so its entries share files with WnsLog.
	 */
	private String getFinalFilePrefix(String filePrefix) {
		String configPrefix = AppContextHolder.getLogFilePrefix();
		if (configPrefix == null) {
			return filePrefix;
		}

		if ("".equals(configPrefix)) {
			if (APP_LOG_PREFIX.equals(filePrefix) || WNS_LOG_PREFIX.equals(filePrefix)
					|| NET_LOG_PREFIX.equals(filePrefix)) {
				return filePrefix;
			} else {
				return APP_LOG_PREFIX;
			}
		} else if ("service".equals(configPrefix)) {
			return WNS_LOG_PREFIX;
		} else {
			return configPrefix;
		}
	}

	/**
	 * Zero means no native logger; each method here that uses the handle checks for zero first.
	 */
	public volatile long mNativeLogger = 0;
	/**
	 * When set, trace and flush go here instead of the native logger, while setLogLevelImpl and
	 * enableConsoleLog still go to the native handle.
	 */
	private volatile TracerProxy mProxy;

	public WnsTracer(boolean primary, String filePrefix) {
		String logDir = getLogDir();
		String cacheDir = getCacheDir(); // 最好有一个缓存目录
		File logDir2 = new File(logDir);
		// If the directory cannot be created, no native logger is made and the handle stays zero,
		// so this tracer drops output unless a proxy is set.
		boolean bLogDirExists = logDir2.exists() || logDir2.mkdirs();
		if (bLogDirExists) {
			Log.e(TAG, "log path:" + logDir);
			Log.e(TAG, "cache path:" + cacheDir);

			filePrefix = getFinalFilePrefix(filePrefix);
			// Native logger creation is serialised across all tracer instances by locking on the
			// class.
			synchronized (WnsTracer.class) {
				mNativeLogger = WnsNative.initLogger(primary, logDir, filePrefix, cacheDir);
			}
			if (primary) {
				INSTANCE = this;
			}
		}
	}

	/**
	 * Prefers external storage when the storage info reports more than 8388608 bytes (8 MB) free:
	 * above Android 9 the app-specific external directory, otherwise the public external root if
	 * WRITE_EXTERNAL_STORAGE is granted, else the app-specific one. If no external path results or
	 * it cannot be created, falls back to the internal files directory, whose mkdirs failure is
	 * ignored.
	 */
	public static String getLogDir() {
		String iSDKFileRoot;
		if (AppContextHolder.useXFileRoot()) {
			iSDKFileRoot = Const.Debug.xFileRoot;
		} else {
			iSDKFileRoot = Const.Debug.FileRoot;
		}

		String subDir = iSDKFileRoot + File.separator + AppContextHolder.getLogDirName();
		StorageInfo plugin = FilePathBaseUtil.getStorageInfo();
		// Use external storage only when more than 8 MB are available there
		if (plugin != null && plugin.getAvailableSize() > 8388608) {
			String externalDir = null;
			// getExternalFilesDir can return null when external storage is unavailable; the
			// resulting NullPointerException is caught and leaves externalDir null, which selects
			// the internal fallback.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
				try {
					externalDir = AppContextHolder.getExternalFilesDir(null).getAbsolutePath() + File.separator + subDir;
				} catch (NullPointerException e) {
					Log.e(TAG, "android 10 or later getExternalFilesDir null:" + e);
				}

			} else {
				if (AppContextHolder.hasPermission(AppContextHolder.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
					externalDir = Environment.getExternalStorageDirectory() + File.separator + subDir;
				} else {
					try {
						externalDir = AppContextHolder.getExternalFilesDir(null).getAbsolutePath() + File.separator + subDir;
					} catch (NullPointerException e) {
						Log.e(TAG, "lower android getExternalFilesDir null:" + e);
					}
				}
			}

			if (externalDir != null) {
				File dir = new File(externalDir);
				boolean bExists = dir.exists() || dir.mkdirs();
				if (bExists) {
					return externalDir;
				}
			}
		}

		String ret = AppContextHolder.getFilesDir() + File.separator + subDir;
		File dir = new File(ret);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return ret;
	}

	public static File getLogFilePath() {
		String logDir = getLogDir();
		return new File(logDir);
	}

	/**
	 * Asks native code for the log file of this prefix and pid, and returns null when no name
	 * comes back or the file cannot be opened; the caller must close the reader.
	 */
	private static BufferedReader getPrefixLogReader(String prefix, int pid) {
		String fileName = WnsNative.nativeGetLogsFile(getLogDir(), prefix, pid);
		if (fileName != null) {
			try {
				FileReader fr = new FileReader(new File(fileName));
				return new BufferedReader(fr);
			} catch (FileNotFoundException e) {
			}
		}
		return null;
	}

	public static BufferedReader getClientLogReader(int pid) {
		return getPrefixLogReader(APP_LOG_PREFIX, pid);
	}

	public static BufferedReader getWnsLogReader(int pid) {
		return getPrefixLogReader(WNS_LOG_PREFIX, pid);
	}

	// time < 1 means now, duration < 1 means one day
	public static File prepareOnePrefixLogFileByTime(long time, long duration, String prefixLog,
			String destFileName) {
		// Example: time 0 and duration 0 give a window from 86400000 ms (24 hours) before now up
		// to now.
		long endTime = time < 1 ? System.currentTimeMillis() : time;
		long startTime = endTime - (duration < 1 ? HOUR * 24 : duration);
		// A null result from native code is passed on as a null File.
		String fileName = WnsNative.nativeShowLogFile(startTime, endTime, prefixLog, getLogDir(), destFileName);
		if (fileName == null)
			return null;
		return new File(fileName);
	}

	public static File prepareReportLogFileByTime(long time, long duration) {
		long endTime = time < 1 ? System.currentTimeMillis() : time;
		long startTime = endTime - (duration < 1 ? HOUR * 24 : duration);
		// Same window rule, but both app.log and wns.log entries go into one report.log.
		String fileName = WnsNative.nativeShowLogsFile(startTime, endTime, APP_LOG_PREFIX, WNS_LOG_PREFIX, getLogDir(),
				"report.log");
		if (fileName == null)
			return null;
		return new File(fileName);
	}

	public static File prepareReportAppLogFileByTime(long time, long duration) {
		return prepareOnePrefixLogFileByTime(time, duration, APP_LOG_PREFIX, "reportClient.log");
	}

	/**
	 * Exports the flow.log entries that NetLog writes when no prefix override is configured.
	 */
	public static File prepareReportFowLogFileByTime(long time, long duration) {
		return prepareOnePrefixLogFileByTime(time, duration, NET_LOG_PREFIX, "reportFlow.log");
	}

	public static File prepareReportWnsLogFileByTime(long time, long duration) {
		return prepareOnePrefixLogFileByTime(time, duration, WNS_LOG_PREFIX, "reportWns.log");
	}

	public void enableConsoleLog(boolean enable) {
		if (mNativeLogger != 0) {
			WnsNative.nativeEnableConsoleLog(mNativeLogger, enable);
		}
	}

	/**
	 * Works on whatever directory getLogDir resolves to at the time of the call.
	 */
	public static void cleanClientLog() {
		WnsNative.nativeClearLogsFile(getLogDir(), APP_LOG_PREFIX);
	}

	public static void cleanWnsLog() {
		WnsNative.nativeClearLogsFile(getLogDir(), WNS_LOG_PREFIX);
	}

	public static void cleanNetFlowLog() {
		WnsNative.nativeClearLogsFile(getLogDir(), NET_LOG_PREFIX);
	}

	/**
	 * With a proxy set, the native logger is not flushed even if it exists.
	 */
	public void flush() {
		if (mProxy != null) {
			mProxy.flush();
		} else if (mNativeLogger != 0) {
			WnsNative.nativeFlushLog(mNativeLogger);
		}
	}

	/**
	 * Only flushes; mNativeLogger is not cleared, so later trace calls still write.
	 */
	public void stop() {
		flush();
	}

	public void setLogLevelImpl(int level) {
		if (mNativeLogger != 0) {
			WnsNative.nativeSetLogLevel(mNativeLogger, level);
		}
	}

	/**
	 * A proxy receives only level, tag and message, so the throwable goes nowhere on that path. On
	 * the native path the stack trace is appended, e.g. msg fail becomes fail, Exception: followed
	 * by the trace, with a null msg treated as empty.
	 */
	public void trace(int level, String tag, String msg, Throwable tr) {
		if (mProxy != null) {
			mProxy.trace(level, tag, msg);
		} else if (mNativeLogger != 0) {
			if (tr != null) {
				String stack = Log.getStackTraceString(tr);

				if (msg == null) {
					msg = "";
				}

				msg += ", Exception:" + stack;
			}

			WnsNative.nativeLog(mNativeLogger, level, tag, msg);
		}
	}

	/**
	 * Can be replaced or cleared with null at any time; the volatile field makes the change
	 * visible to logging threads.
	 */
	public void setTracerProxy(TracerProxy tracerProxy) {
		mProxy = tracerProxy;
	}

	public interface TracerProxy {
		/**
		 * 写日志，外部实现
		 * 
		 * @param nLogLevel
		 *            日志等级：1、verbose； 2、debug； 4、info； 8、warn； 16、error；
		 * @param module
		 *            模块名称
		 * @param sLogText
		 *            日志信息
		 */
		void trace(int nLogLevel, String module, String sLogText);

		/**
		 * 刷新日志，外部实现
		 **/
		void flush();
	}
}
