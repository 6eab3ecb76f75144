package app.gift;

import android.content.Intent;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import com.lordaren.lib_webbridge.proxy.WebViewNavigator;
import app.display.WebLog;

/**
 * Fallback navigator. setProgress only logs a warning and ignores the type, so no state changes.
 */
public class MediaBridgeProxy implements WebViewNavigator {
   @Override
   public void setProgress(int type) {
      WebLog.warn("BridgeProxyMediaDefault", "pausePlayer: err");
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
