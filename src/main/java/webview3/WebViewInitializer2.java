/*
 * Collects web-view startup options into an InitConfig through a chaining Builder. init then
 * copies every option into UrlParamParser's static setters and raises the initialized flag.
 * isResourceMissing reads the context and resource path back from that same static store, so it
 * reports missing until a context has been set there.
 */
package webview3;

import android.content.Context;
import android.text.TextUtils;

import webcore.BridgePlugin;
import webcore.UrlParamParser;

import app.display.WebLog;

import java.io.File;

public class WebViewInitializer2
{
	/**
	 * Volatile, so a value written by init on one thread is seen by others. It is set before any
	 * setter runs, so it reads true even if a later setter throws.
	 */
	public static volatile boolean initialized = false;
	public static String tag = "MobileQQInitializer";

	public static class Builder
	{
		/**
		 * Each Builder owns one InitConfig and writes into it directly. Every setter returns the
		 * Builder, so calls chain, and a repeated call overwrites the earlier value.
		 */
		public WebViewInitializer2.InitConfig config;

		public WebViewInitializer2.Builder debug(boolean debug)
		{
			this.config.debug = debug;
			return this;
		}

		public WebViewInitializer2.Builder enableCrashReport(boolean enableCrashReport)
		{
			this.config.enableCrashReport = enableCrashReport;
			return this;
		}

		public WebViewInitializer2.Builder enableX5(boolean enableX5)
		{
			this.config.enableX5 = enableX5;
			return this;
		}

		public WebViewInitializer2.Builder processType(int processType)
		{
			this.config.processType = processType;
			return this;
		}

		public WebViewInitializer2.Builder cachePath(String cachePath)
		{
			this.config.cachePath = cachePath;
			return this;
		}

		public WebViewInitializer2.Builder dataPath(String dataPath)
		{
			this.config.dataPath = dataPath;
			return this;
		}

		public WebViewInitializer2.Builder reportListener(BridgePlugin reportListener)
		{
			this.config.reportListener = reportListener;
			return this;
		}

		public WebViewInitializer2.Builder level(int level)
		{
			this.config.level = level;
			return this;
		}

		/**
		 * Options that are never set keep Java defaults: false for the flags, null for references
		 * and 0 for processType and level.
		 */
		public Builder(Context context)
		{
			this.config = new WebViewInitializer2.InitConfig();
			this.config.context = context;
		}
	}

	public static class InitConfig
	{
		public boolean debug;
		public boolean enableX5;
		public boolean enableCrashReport;
		public Context context;
		public String cachePath;
		public String dataPath;
		public BridgePlugin reportListener;
		public int processType;
		public int level;

	}

	/**
	 * Returns true at the first failed check: no context, a null or empty resource path, or a path
	 * with no file on disk. For example, a path that is set but whose file was deleted gives true.
	 */
	public static boolean isResourceMissing()
	{
		if (UrlParamParser.getContext() == null)
			return true;
		String resourcePath = UrlParamParser.getResourcePath();
		if (TextUtils.isEmpty(resourcePath))
			return true;
		if (!new File(resourcePath).exists())
			return true;
		return false;
	}

	public static boolean init(Builder builder)
	{
		initialized = true;

		UrlParamParser.setContext(builder.config.context);
		UrlParamParser.setCachePath(builder.config.cachePath);
		UrlParamParser.setDataPath(builder.config.dataPath);
		UrlParamParser.setReportListener(builder.config.reportListener);
		UrlParamParser.setDebug(builder.config.debug);
		UrlParamParser.setEnableX5(builder.config.enableX5);
		UrlParamParser.setLevel(builder.config.level);
		UrlParamParser.setEnableCrashReport(builder.config.enableCrashReport);
		UrlParamParser.setProcessType(builder.config.processType);
		// A null listener only logs a warning; init still finishes and returns true.
		if (builder.config.reportListener != null)
		{
			UrlParamParser.setReportListener(builder.config.reportListener);
		} else {
			WebLog.warn(tag, "webViewReportListener == null");
		}

		return true;
	}
}
