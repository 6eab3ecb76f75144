/*
 * Landscape version of the web container, with the same window setup and the same fragment launch,
 * routed to "/webview/openHorizontalFragmentPage". Its page style is always 4. Each resume forces
 * landscape orientation, and from onStart immersive mode is applied and reapplied whenever system
 * UI visibility changes. Activity results reach each attached fragment before the base class.
 */
package com.lordaren.modular.component.webview.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lordaren.modular.common.base.util.EnvUtil;
import com.lordaren.modular.common.base.util.TextWidthUtil;
import com.lordaren.modular.component.framework.ui.BaseActivity;
import com.lordaren.modular.component.service.privacy.IPrivacyService;

import privacy.PrivacyManager;

@Route(path = "/webview/openHorizontalPage")
public class WebViewHorizontalContainerActivity extends BaseActivity {
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Forwards the result only when the manager holds at least one fragment; the base class is
      // called in every case.
      if(getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0){
         for (Fragment fragment : getSupportFragmentManager().getFragments()){
            fragment.onActivityResult(requestCode, resultCode, data);
         }
      }
      super.onActivityResult(requestCode, resultCode, data);
   }

   @Override
   @SuppressLint("NewApi")
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.getWindow().setFormat(PixelFormat.TRANSLUCENT);
      String model = PrivacyManager.getService().getPrivateInfo(IPrivacyService.PrivateInfoType.MODEL);
      if (!model.contains("MI-ONE")     // mi
              && !model.contains("MI 1S")
              && !model.contains("MI 1SC")
              && !model.contains("OPPO R7") // oppo
      ){
		   getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
				   WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
      }
      getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
      Bundle args = getIntent().getExtras();
      if (args == null)  args = new Bundle();

      String cls = null;
      if (getIntent() != null && getIntent().hasExtra("target_fragment")){
         cls = getIntent().getStringExtra("target_fragment");
      }

      if (TextWidthUtil.isEmpty(cls)) {
         // Runs only when no "target_fragment" extra names a class; the passed extras become the
         // fragment's arguments.
         startFragment("/webview/openHorizontalFragmentPage", args);
      }
   }

   @Override
   public void onResume() {
      // Requests landscape only when the current request differs, so an activity already locked to
      // landscape is not asked again on each resume.
      if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
         setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
      }
      super.onResume();
   }

   @Override
   public void onStart() {
      super.onStart();
      Window window = getWindow();
      if (window != null) {
         EnvUtil.enableImmersiveMode(window);
         // The listener captures this same window, so immersive mode is switched back on whenever
         // the system bars change visibility.
         window.getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> EnvUtil.enableImmersiveMode(window));
      }
   }

   @Override
   public void onPause() {
      super.onPause();
   }

   @Override
   public int pageStyle() {
      // Fixed style, the same value the portrait container returns for URLs carrying "_wv=1".
      return 4;
   }
}
