/*
 * Hosts the photo picker: onCreate opens the album fragment with the launching intent's extras,
 * and onNewIntent stores a newer intent so later getIntent calls return it.
 */
package com.lordaren.modular.component.upload.ui;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.component.framework.ui.BaseActivity;

public class PickPhotoActivity extends BaseActivity {
    public static String logTag = "PickPhotoActivity";

    @Override
    public void onCreate(Bundle bundle) {
        LogUtil.i(logTag, "on create");
        super.onCreate(bundle);
        startFragment("/upload/fragment/choosealbum", getIntent().getExtras());
    }

    @Override
    public void onNewIntent(Intent intent) {
        LogUtil.i(logTag, "on new intent");
        setIntent(intent);
        super.onNewIntent(intent);
    }
}
