package app.gift;

import android.content.Intent;
import android.os.Bundle;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import com.lordaren.lib_webbridge.proxy.WebDialogLauncher;
import app.display.WebLog;

/**
 * Fallback keyboard launcher. Every call only logs a warning and opens nothing, so any callback
 * passed in is never invoked.
 */
public class InputKeyboardBridgeProxy implements WebDialogLauncher {
   @Override
   public void openDialog(Bundle bundle, WebDialogLauncher.DialogCallback callback) {
      WebLog.warn("BridgeProxyInputKeyBoar", "initKeyboard: err");
   }

   @Override
   public void openWebWindow(Bundle bundle, String content, String hint, String buttonText, String keyboardType, String extra, String callbackId, int maxLength, int minLength, String source, int flags) {
      WebLog.warn("BridgeProxyInputKeyBoar", "showKeyboard: err");
   }

   @Override
   public void dismiss() {
      WebLog.warn("BridgeProxyInputKeyBoar", "hideKeyboard: err");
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
