package app.gift;

import android.content.Intent;
import android.os.Bundle;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.ResultCallback;
import bridgedata.UserInfo;
import com.lordaren.lib_webbridge.proxy.WebContainerHost;
import app.display.WebLog;

/**
 * Fallback container host; both methods only log a warning.
 */
public class UserBridgeProxy implements WebContainerHost {
   @Override
   public UserInfo getTracker() {
      WebLog.warn("BridgeProxyUserDefault", "getUserInfo: err");
      return null;
   }

   @Override
   public void reportPerformance(Bundle bundle, long uid, long targetUid, long roomId, long timestamp, String extra, ResultCallback<String> callback) {
      WebLog.warn("BridgeProxyUserDefault", "showCrossUserDialog: err");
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
