package app.gift;

import android.content.Intent;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import com.lordaren.lib_webbridge.proxy.WebViewHost;
import app.display.WebLog;

/**
 * Fallback host with fixed answers: never full screen and no padding. Its lifecycle callbacks do
 * nothing.
 */
public class CommonDefaultBridgeProxy implements WebViewHost {
   @Override
   public boolean isFullScreen() {
      WebLog.warn("BridgeProxyCommonDefaul", "isArm32,default false");
      return false;
   }

   @Override
   public float[] getLayoutPadding() {
      // This is an empty array, not null, so callers that index into it must check the length.
      return new float[0];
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
      // Activity and permission results are handed to the shared dispatcher with this proxy as the
      // source.
      ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
   }
}
