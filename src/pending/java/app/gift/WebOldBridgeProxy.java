package app.gift;

import android.content.Intent;
import android.os.Bundle;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeCallback;
import web.bridge.BridgeContext;
import com.lordaren.lib_webbridge.proxy.WebIntentHandler;
import app.display.WebLog;

/**
 * Fallback intent handler that never claims an intent.
 */
public class WebOldBridgeProxy implements WebIntentHandler {
   @Override
   public boolean handleIntent(Bundle bundle, BridgeCallback callback) {
      WebLog.info("BridgeProxyWebOldBridgeDefault", "dispatcher: do nothing");
      return false;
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
      ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
   }
}
