/*
 * Launches the system camera to take a photo or record a video into a timestamped temp file in an
 * app directory. Each start method returns that file's path, so the caller can read the file once
 * the result for reqCode comes back. It returns null if the fragment is null, the camera check
 * fails or no camera app can handle the intent.
 */
package com.lordaren.modular.component.webview.photo;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.component.framework.ui.BaseFragment;

import toast.ToastUtil;

import util.UrlParamParser;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.common.PermissionUtil;

import app.res3.StringIds;

import app.context2.AppContext;

public class ImagePickHelper {

    private static final String TAG = "ImagePickHelper";

    @Nullable
    public static String startCaptureActivityForResult(final int reqCode, BaseFragment context, Function0<Unit> permissionDenied) {
        LogUtil.i(TAG, "startCaptureActivityForResult reqCode = " + reqCode);
        if (context == null) {
            LogUtil.i(TAG, "fragment == null");
            return null;
        }
        // On a failed camera check, nothing is launched and null is returned; the permissionDenied
        // callback is passed on to PermissionUtil.
        if (!PermissionUtil.requestCamera(context ,permissionDenied)) {
            LogUtil.i(TAG, "startCaptureActivityForResult: no camera permission");
            return null;
        }
        String filePath = getCutTempFileName();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(filePath);
        Uri uri;
        uri = Uri.fromFile(file);
        if (Build.VERSION.SDK_INT>=24){
            uri = FileProvider.getUriForFile(context.getActivity(), "com.lordaren.virtual.idol.android.fileprovider", file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT,uri);
        try {
            context.startActivityForResult(intent, reqCode);
            // The path is returned only after the launch succeeds, and it is where the camera app
            // is told to write.
            return filePath;
        } catch (ActivityNotFoundException e) {
            LogUtil.e(TAG,"无法启动系统拍照 fail to take photo");
            ToastUtil.show(StringIds.cannot_open_system_camera);
            return null;
        }
    }

    @Nullable
    public static String startRecordVideoActivityForResult(final int reqCode, BaseFragment context) {
        LogUtil.i(TAG, "startCaptureActivityForResult reqCode = " + reqCode);
        if (context == null) {
            LogUtil.i(TAG, "fragment == null");
            return null;
        }
        if (!PermissionUtil.checkCamera(context)) {
            LogUtil.i(TAG, "startCaptureActivityForResult: no camera permission");
            return null;
        }
        String filePath = getRecordTempFileName();
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        File file = new File(filePath);
        Uri uri;
        uri = Uri.fromFile(file);
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context.getActivity(), "com.lordaren.virtual.idol.android.fileprovider", file);
        }
        intent.putExtra("camerasensortype", 2);
        // A quality of 1 asks for high quality; 0 would ask for low.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // The duration limit is in seconds, so recording stops at 10 seconds.
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        try {
            context.startActivityForResult(intent, reqCode);
            return filePath;
        } catch (ActivityNotFoundException e) {
            LogUtil.e(TAG, "无法启动系统拍照 fail to take photo");
            ToastUtil.show(StringIds.cannot_open_system_camera);
            return null;
        }
    }

    /**
     * The result is the pic_cut directory plus /avatar_temp_, the current millis and .jpg; at
     * millis 1234 that is dir/avatar_temp_1234.jpg. Two calls in the same millisecond give the
     * same name.
     */
    public static String getCutTempFileName() {
        return UrlParamParser.getDirPath(AppContext.get(), "pic_cut", false) + "/avatar_temp_" + System.currentTimeMillis() + ".jpg";
    }

    /**
     * Built the same way as the photo name, but in the k_video directory and ending in .mp4.
     */
    public static String getRecordTempFileName() {
        return UrlParamParser.getDirPath(AppContext.get(), "k_video", false) + "/avatar_temp_" + System.currentTimeMillis() + ".mp4";
    }
}
