/*
 * Wraps a WebViewProvider and configures the Android WebView it exposes: settings, JavaScript
 * interfaces, chrome and page clients, long-press link reporting and file-chooser results. The
 * constructor creates a WebkitWebView provider only when useX5 is false, and every method that
 * reads provider needs it to be set. Downloads the page starts pass through forwardDownload to the
 * ChooserHost, which the clients also share through downloadHandler. Most methods throw
 * KaraWebviewException when the IWebView is not an android.webkit.WebView.
 */
package webview3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import webcore.ChooserHost;
import webcore.IWebView;
import webcore.UrlParamParser;
import webcore.WebViewClientCallback;
import webcore.ChromeCallback;
import webcore.WebViewProvider;

import plugin.PluginEngine;

import com.tencent.webview.common.KaraWebviewException;

import app.display.WebLog;

import java.lang.ref.WeakReference;

import webkit.WebkitChromeClient;
import webkit.WebkitViewClient;
import webkit.WebkitWebView;

public class WebViewProxy
{
	public WebViewProvider provider = null;
	public boolean useX5;
	/**
	 * Held weakly, so the proxy does not keep the host alive; once the host is collected,
	 * downloads are dropped.
	 */
	public WeakReference<ChooserHost> downloadHandler = null;
	public long uid;

	public WebViewProxy(boolean useX5, Activity activity, ChooserHost fileChooser, long uid)
	{
		WebLog.info("WebViewProxy", "useX5: " + useX5 + ", uid: " + uid);
		this.useX5 = useX5;

		if ((!useX5))
			this.provider = new WebkitWebView(activity);

		this.downloadHandler = new WeakReference<ChooserHost>(fileChooser);
		this.uid = uid;
	}

	/**
	 * Does nothing if the host has already been garbage collected.
	 */
	private void forwardDownload(String url, String userAgent, String contentDisposition, String mimeType, long contentLength)
	{
		ChooserHost downloadHandlerImpl = downloadHandler.get();

		if (downloadHandlerImpl != null)
		{
			downloadHandlerImpl.startDownload(url, userAgent, contentDisposition, mimeType, contentLength);
		}

	}

	/**
	 * Image and anchor hits pass getExtra() as the link. An unknown hit asks the WebView to post
	 * the focused node's href to handler, which reports it later under the "url" key. Any other
	 * type reports a null link. The method always returns false, so the long press is never
	 * consumed.
	 */
	public static boolean onLongClick(IWebView iWebView, Handler handler, WeakReference<LinkListener> linkListenerWeakReference, View view)
	{
		String target = null;

		WebView.HitTestResult result = ((WebView) iWebView).getHitTestResult();

		if (result == null)
			return false;

		switch (result.getType())
		{
			case WebView.HitTestResult.IMAGE_TYPE:
				target = result.getExtra();
				break;
			case WebView.HitTestResult.UNKNOWN_TYPE: {
				((WebView) iWebView).requestFocusNodeHref(handler.obtainMessage());
				return false;
			}
			case WebView.HitTestResult.ANCHOR_TYPE:
			case WebView.HitTestResult.SRC_ANCHOR_TYPE:
			case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE:
				target = result.getExtra();
				break;
			default:
				target = null;
		}

		LinkListener l = linkListenerWeakReference.get();
		if (l == null)
			return false;

		l.onLinkSelected(target, null);
		return false;
	}

	/**
	 * Callers in this class always pass null for extra.
	 */
	public static abstract interface LinkListener
	{

		public abstract void onLinkSelected(String url, String extra);
	}

	@SuppressLint({"JavascriptInterface"})
	public void addJsInterface(Object jsObject, String interfaceName)
	{
		IWebView iWebView = this.provider.getIWebView();
		if ((iWebView instanceof WebView))
		{
			((WebView) this.provider.getIWebView()).addJavascriptInterface(jsObject, interfaceName);
		}
		else
			throw new KaraWebviewException("not webkit or smtt webview?, iWebView: " + iWebView);
	}

	/**
	 * Both callbacks are invoked when both are non-null. The older callback gets a single Uri, the
	 * newer one gets a Uri[]. A null result becomes null for both, so a cancelled choice is still
	 * delivered. A non-null argument that is not a ValueCallback throws before the calls that
	 * follow it.
	 */
	public void deliverUploadResult(Object mUploadMessage, Object mUploadMessageAboveL, Uri result)
	{
		WebLog.info("WebViewProxy", "doUploadMessageOnReceiveValue, mUploadMessage: " + mUploadMessage + ", mUploadMessageAboveL: " + mUploadMessageAboveL + ", resultUri: " + result);

		if (mUploadMessage != null)
		{
			if (!(mUploadMessage instanceof ValueCallback))
			{
				throw new KaraWebviewException("undefine ValueCallback class exception");
			}

			((ValueCallback) mUploadMessage).onReceiveValue(result);
			WebLog.info("WebViewProxy", "callbackForFileChoose, already call back, mUploadMessage.onReceiveValue");
		}

		if (mUploadMessageAboveL != null)
		{
			if (!(mUploadMessageAboveL instanceof ValueCallback))
			{
				throw new KaraWebviewException("undefine ValueCallback class exception");
			}

			((ValueCallback) mUploadMessageAboveL).onReceiveValue(result == null ? null : new Uri[]{result});
			WebLog.info("WebViewProxy", "callbackForFileChoose,already call back, mUploadMessageAboveL.onReceiveValue");
		}


	}


	public int getHistorySize()
	{
		IWebView iWebView = this.provider.getIWebView();
		if ((iWebView instanceof WebView))
		{
			// The history list is read, but the reported size is always 0.
			((WebView) this.provider.getIWebView()).copyBackForwardList().getSize();
			return 0;
		}
		else
			throw new KaraWebviewException("not webkit or smtt webview?, iWebView: " + iWebView);
	}

	public String getCurrentUrl()
	{
		IWebView iWebView = this.provider.getIWebView();
		if ((iWebView instanceof WebView))
			try
			{
				// Any exception, such as getCurrentItem() returning null on an empty history, is
				// logged and the method returns null.
				android.webkit.WebBackForwardList localWebBackForwardList = ((WebView) iWebView).copyBackForwardList();
				return localWebBackForwardList.getCurrentItem().getUrl();
			}
			catch (Exception localException)
			{
				WebLog.errorWithThrowable("WebViewProxy", "exception occurred.", localException);
			}
		else
			throw new KaraWebviewException("not webkit or smtt webview?, iWebView: " + iWebView);
		return null;
	}


	/**
	 * Returns false only when enabling JavaScript throws; the remaining settings are then left
	 * unapplied.
	 */
	public boolean initSettings(boolean enableQProxy)
	{
		WebLog.info("WebViewProxy", "initSetting, mEnableQProxy: " + enableQProxy);

		IWebView iWebView = this.provider.getIWebView();
		if ((iWebView instanceof WebView))
		{
			WebView webView = (WebView) iWebView;
			WebSettings webSettings = webView.getSettings();

			try
			{
				webSettings.setJavaScriptEnabled(true);
			} catch (Exception e) {
				WebLog.errorWithThrowable("WebViewProxy", "Exception occured while 'webSettings.setJavaScriptEnabled()'", e);
				return false;
			}

			String ua = webSettings.getUserAgentString();
			// The pattern is matched case-insensitively and replaced, then UrlParamParser's suffix
			// is appended to the result.
			ua = ua.replaceAll("(?i)mqqbrowser", "x5InKaraoke");
			ua += UrlParamParser.getUserAgentSuffix();
			webSettings.setUserAgentString(ua);
			webSettings.setAllowFileAccess(true);
			webSettings.setDomStorageEnabled(true);
			webSettings.setUseWideViewPort(true);
			webSettings.setLoadWithOverviewMode(true);
			// Compatibility mode lets some insecure content load inside secure pages.
			webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
			// Routes page downloads through forwardDownload, so they reach the weakly held host or
			// are dropped.
			webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) ->
					forwardDownload(url, userAgent, contentDisposition, mimetype, contentLength));
		} else {
			throw new KaraWebviewException("not webkit or smtt webview?, iWebView: " + iWebView);
		}

		return true;
	}

	public void setLongClickListener(WeakReference<LinkListener> listenerRef)
	{

			// Receives the message that requestFocusNodeHref fills in during onLongClick. The
			// no-argument Handler binds to the calling thread's Looper, so this method must run on
			// a thread that has one.
			Handler handler = new Handler()
			{
				public void handleMessage(Message msg)
				{
					if ((msg != null) && (msg.getData() != null))
					{
						LinkListener l = listenerRef.get();

						if (l != null)
						{
							String url = (String) msg.getData().get("url");
							l.onLinkSelected(url, null);
						}
					}
				}
			};
			IWebView localIWebView = getWebView();

			// Unlike the other methods, a non-WebView is ignored here without throwing.
			if ((localIWebView instanceof WebView))
			{
				WebView localWebView = (WebView) localIWebView;
				localWebView.setOnLongClickListener(view ->
					onLongClick(localIWebView, handler, listenerRef, view));
			}
	}

	/**
	 * The client gets a weak reference to chromeCallback and the shared download host, so neither
	 * is kept alive by the WebView.
	 */
	public void setChromeClient(PluginEngine pluginEngine, ChromeCallback chromeCallback)
	{
		IWebView iWebView = this.provider.getIWebView();
		if ((iWebView instanceof WebView))
		{
			((WebView) this.provider.getIWebView()).setWebChromeClient(new WebkitChromeClient(pluginEngine,
					new WeakReference<>(chromeCallback), this.provider.getIWebView(), this.downloadHandler));
		}
		else
			throw new KaraWebviewException("not webkit or smtt webview?, iWebView: " + iWebView);
	}

	/**
	 * The uid given to the constructor is passed on to the page client along with the shared
	 * download host.
	 */
	public void setWebViewClient2(PluginEngine pluginEngine, WeakReference<WebViewClientCallback> clientCallback)
	{
		IWebView iWebView = this.provider.getIWebView();
		if ((iWebView instanceof WebView))
		{
			((WebView) this.provider.getIWebView()).setWebViewClient(new WebkitViewClient(pluginEngine, clientCallback,
					this.provider.getIWebView(), this.uid, this.downloadHandler));
		}
		else
			throw new KaraWebviewException("not webkit or smtt webview?, iWebView: " + iWebView);
	}

	public IWebView getWebView()
	{
		return provider.getIWebView();
	}

	/**
	 * Casts the provider's view, so it throws ClassCastException if that object is not a
	 * ViewGroup.
	 */
	public ViewGroup getViewGroup()
	{
		return ((ViewGroup) provider.getIWebView());
	}

	public boolean isUseX5()
	{
		return useX5;
	}

}
