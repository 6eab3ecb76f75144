/*
 * Hosts the crop screen reached by its router path. It checks that the launching intent carries
 * extras, then hands that whole bundle to the crop fragment route. Back key presses close the
 * activity directly.
 */
package com.lordaren.aigc.android.business.image_crop;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.component.framework.ui.BaseActivity;

@Route(path = "/business_image_crop/imageCrop")
public class ImageCropActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = getIntent();
        // With no intent or no extras there is nothing to forward, so the activity logs and closes
        // before any fragment starts.
        if (i == null) {
            LogUtil.e("ImageCropActivity", "i == null");
            finish();
            return;
        }

        Bundle bundle = i.getExtras();
        if (bundle == null) {
            LogUtil.e("ImageCropActivity", "bundle == null");
            finish();
            return;
        }

        // The whole extras bundle goes to the fragment, so crop arguments travel on this
        // activity's intent.
        startFragment("/business_image_crop/image_crop/fragment", bundle);
    }

    @Override
    public int pageStyle() {
        return 4;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtil.d("ImageCropActivity", "onKeyDown");
        // Back is consumed here and finishes the activity without reaching the superclass; other
        // keys take the default path.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
