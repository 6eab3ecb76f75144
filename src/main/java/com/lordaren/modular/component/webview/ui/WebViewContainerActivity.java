/*
 * Hosts a web page in a routed activity whose page style depends on the "_wv" flag in the URL it
 * is given. On create it prepares the window: translucent format, hardware acceleration except on
 * a few listed device models, and panning when the keyboard shows. Then, unless a
 * "target_fragment" extra is present, it starts the fragment routed at "/webview/openFragmentPage"
 * with the intent's extras. Activity results and permission answers reach every attached fragment
 * before the base class handles them.
 */
package com.lordaren.modular.component.webview.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lordaren.modular.common.base.util.TextWidthUtil;
import com.lordaren.modular.component.framework.ui.BaseActivity;
import com.lordaren.modular.component.service.privacy.IPrivacyService;

import privacy.PrivacyManager;

@Route(path = "/webview/openPage")
public class WebViewContainerActivity extends BaseActivity {

	/**
	 * Expects the launch extras to carry the page URL; the result is the style the base activity
	 * applies to the page.
	 */
	@Override
	public int pageStyle(){
		Bundle args = getIntent().getExtras();
		String url = args.getString("JUMP_BUNDLE_TAG_URL");
		// Plain substring checks, with "_wv=5" tested first: "?_wv=5" gives 2, "?_wv=1" gives 4,
		// and no flag gives 0. "_wv=15" contains "_wv=1" but not "_wv=5", so it gives 4.
		if(url.contains("_wv=5")){
			return 2;
		}else if (url.contains("_wv=1")){
			return 4;
		}
		return 0;
	}

	@Override
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFormat(PixelFormat.TRANSLUCENT);
		// The model string decides hardware acceleration: any model containing one of the listed
		// names keeps the window's default setting.
		String model = PrivacyManager.getService().getPrivateInfo(IPrivacyService.PrivateInfoType.MODEL);
		if (!model.contains("MI-ONE")		// mi
				&& !model.contains("MI 1S")
				&& !model.contains("MI 1SC")
				&& !model.contains("OPPO R7")	// oppo
			){
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
				WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
		}
		// Pans the window rather than resizing it when the soft keyboard appears.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		Bundle args = getIntent().getExtras();
		// Substitutes an empty bundle so the started fragment always receives non-null arguments.
		if (args == null)  args = new Bundle();
		String cls = null;
		if (getIntent() != null && getIntent().hasExtra("target_fragment")){
			cls = getIntent().getStringExtra("target_fragment");
		}
		// Starts the web fragment only when no target class is named; when one is named, nothing
		// is started here.
		if (TextWidthUtil.isEmpty(cls)){
			startFragment("/webview/openFragmentPage", args);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The page's bridge gets the results of the screens its proxies started from this activity,
		// as in the horizontal container.
		for (Fragment fragment : getSupportFragmentManager().getFragments()) {
			fragment.onActivityResult(requestCode, resultCode, data);
		}
		// Fragments see the result first, and the base activity handles it afterwards.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// The page's proxies ask for permissions from this activity; their bridge gets the answers.
		for (Fragment fragment : getSupportFragmentManager().getFragments()) {
			fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
}
