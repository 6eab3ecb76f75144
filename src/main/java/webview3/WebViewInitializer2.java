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
	 * Written before any setting is copied, so a reader on another thread can see true while
	 * UrlParamParser still holds old values.
	 */
	public static volatile boolean initialized = false;
	public static String tag = "MobileQQInitializer";

	/**
	 * Fluent builder: every setter returns this for chaining. Values never set stay at Java
	 * defaults (false, 0, null).
	 */
	public static class Builder
	{
		public WebViewInitializer2.InitConfig config;

		public WebViewInitializer2.Builder debug(boolean paramBoolean)
		{
			this.config.debug = paramBoolean;
			return this;
		}

		public WebViewInitializer2.Builder enableCrashReport(boolean paramBoolean)
		{
			this.config.enableCrashReport = paramBoolean;
			return this;
		}

		public WebViewInitializer2.Builder enableX5(boolean paramBoolean)
		{
			this.config.enableX5 = paramBoolean;
			return this;
		}

		public WebViewInitializer2.Builder processType(int paramInt)
		{
			this.config.processType = paramInt;
			return this;
		}

		public WebViewInitializer2.Builder cachePath(String paramString)
		{
			this.config.cachePath = paramString;
			return this;
		}

		public WebViewInitializer2.Builder dataPath(String paramString)
		{
			this.config.dataPath = paramString;
			return this;
		}

		public WebViewInitializer2.Builder reportListener(BridgePlugin paramBridgePlugin)
		{
			this.config.reportListener = paramBridgePlugin;
			return this;
		}

		public WebViewInitializer2.Builder level(int paramInt)
		{
			this.config.level = paramInt;
			return this;
		}

		public Builder(Context paramContext)
		{
			// Created here so the setters never write into a null config.
			this.config = new WebViewInitializer2.InitConfig();
			this.config.context = paramContext;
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
	 * True when the context is unset, the resource path is null or empty, or no file exists at
	 * that path.
	 */
	public static boolean isResourceMissing()
	{
		if (UrlParamParser.getContext() == null)
			return true;
		String str = UrlParamParser.getResourcePath();
		if (TextUtils.isEmpty(str))
			return true;
		File localFile;
		if (!(localFile = new File(str)).exists())
			return true;
		return false;
	}

	/**
	 * Copies every config field into UrlParamParser and always returns true. A null context or
	 * path is passed through unchecked.
	 */
	public static boolean init(Builder paramBuilder)
	{
		initialized = true;

		UrlParamParser.setContext(paramBuilder.config.context);
		UrlParamParser.setCachePath(paramBuilder.config.cachePath);
		UrlParamParser.setDataPath(paramBuilder.config.dataPath);
		UrlParamParser.setReportListener(paramBuilder.config.reportListener);
		UrlParamParser.setDebug(paramBuilder.config.debug);
		UrlParamParser.setEnableX5(paramBuilder.config.enableX5);
		UrlParamParser.setLevel(paramBuilder.config.level);
		UrlParamParser.setEnableCrashReport(paramBuilder.config.enableCrashReport);
		UrlParamParser.setProcessType(paramBuilder.config.processType);
		// A null listener is only logged; initialization still succeeds.
		if (paramBuilder.config.reportListener != null)
		{
			UrlParamParser.setReportListener(paramBuilder.config.reportListener);
		} else {
			WebLog.warn(tag, "webViewReportListener == null");
		}

		return true;
	}
}
