package app.gift;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import com.lordaren.lib_webbridge.proxy.WebPageLoader;
import app.display.WebLog;

/**
 * Fallback page loader. attachView logs a warning but neither attaches the view nor calls the load
 * callback, so a caller waiting on it gets no reply.
 */
public class SendGiftBridgeProxy implements WebPageLoader {
   @Override
   public void attachView(Bundle bundle, View view, WebPageLoader.WebLoadCallback callback) {
      WebLog.warn("BridgeProxySendGiftDefault", "showSendGift: err");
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
      // Results are forwarded to the shared dispatcher.
      ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
   }
}
