package com.tencent.qqmusic.module.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import permission.PermissionManager;
import permission.PermissionRequest;
import store.PermissionStore;

/**
 * An invisible activity that asks the system for the permissions of the request that
 * PermissionManager registered under KEY_REQUEST_CODE. All granted reaches the listener's
 * onGranted; a denial is remembered for the request's
 * tips type and reported as result 3 (the user declined).
 */
public class PermissionRequestProxyActivity extends Activity {
    private PermissionRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int requestCode = getIntent().getIntExtra("KEY_REQUEST_CODE", -1);
        request = PermissionManager.getRequest(requestCode);
        if (request == null) {
            finish();
            return;
        }
        requestPermissions(request.permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionManager.removeRequest(requestCode);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        PermissionStore.INSTANCE.setDenied(request.tipsType, !granted);
        if (granted && request.getListener() != null) {
            request.getListener().onGranted();
        } else if (!granted) {
            PermissionManager.notifyResult(3, request);
        }
        finish();
    }
}
