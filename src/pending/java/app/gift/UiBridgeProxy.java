package app.gift;

import android.content.Context;
import android.content.Intent;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import com.lordaren.lib_webbridge.proxy.WebShareProxy;
import app.display.WebLog;

/**
 * Fallback share proxy in which each operation only logs a warning.
 */
public class UiBridgeProxy implements WebShareProxy {
   @Override
   public void openShare(Context context, String title, String message, String confirmText, String cancelText, WebShareProxy.ShareCallback callback) {
      WebLog.warn("BridgeProxyUIDefault", "showDialog: err");
   }

   @Override
   public void share(String url, String title, String iconUrl, String text, String extra, String tag, boolean draggable, int position) {
      WebLog.warn("BridgeProxyUIDefault", "showFloat: err");
   }

   @Override
   public void setVisible(boolean visible) {
      WebLog.warn("BridgeProxyUIDefault", "setFloatShow: err");
   }

   @Override
   public void release() {
      WebLog.warn("BridgeProxyUIDefault", "closeFloat: err");
   }

   @Override
   public void onCreate(BridgeContext context) {
   }

   @Override
   public void onResume(BridgeContext context) {
   }

   @Override
   public void onPause(BridgeContext context) {
   }

   @Override
   public void onDestroy(BridgeContext context) {
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Results are handed to the shared dispatcher with this proxy as the source.
      ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
   }
}
