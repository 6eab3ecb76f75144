package app.gift;

import android.content.Intent;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import ugc.detail.UgcDetailInfo;
import com.lordaren.lib_webbridge.proxy.WebCacheHost;
import app.display.WebLog;

/**
 * Fallback cache host whose lifecycle callbacks are empty.
 */
public class UgcDetailBridgeProxy implements WebCacheHost {
   @Override
   public UgcDetailInfo getCacheStore() {
      WebLog.warn("BridgeProxyUgcDetailDef", "getUgcDetail: err");
      return new UgcDetailInfo();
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
