/*
 * Image-crop screen that takes a local image path, lets the user frame a crop box, and saves the
 * crop as a JPEG. onCreate reads the arguments into fields and works out the crop box size, so it
 * must run before onViewCreated reads those fields. onViewCreated sizes the mask and crop view and
 * starts an asynchronous load in which BitmapScaler caps the decoded size. The loaded drawable
 * reaches showImage, which checks it is at least 100 by 100 and displays it. Confirm runs
 * cropAndSave, which scales and writes the crop, sets a result code (OK with a "path" extra, -3 on
 * failure, -2 for a rejected image) and finishes.
 */
package com.lordaren.modular.component.upload.imagecropview;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.glide.GlideImageLister;
import com.tencent.karaoke.glide.ImageBaseProxy;
import com.tencent.karaoke.glide.option.AsyncOptions;
import com.tencent.karaoke.glide.option.GlideKaraokeOptions;
import com.tencent.threadpool.ThreadPoolProxy;
import com.lordaren.modular.common.base.util.DisplayUtils;
import com.lordaren.modular.common.base.util.FileUtil;
import com.lordaren.modular.common.ui.imagecropview.ImageCropMask;
import com.lordaren.modular.common.ui.imagecropview.ImageCropView;
import com.lordaren.modular.component.framework.ui.BaseFragment;

import com.lordaren.modular.common.base.util.ToastUtil;

import app.util.AspectRatioKt;

import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;

import kk.design.KKButton;
import kk.design.KKTextView;

import kotlin.Pair;

import app.res3.StringIds;

import app.upload.ResourceIds;
import app.upload.LayoutIds;
import app.context2.AppContext;
import media.glide.GlideHelper;
import dialog.CommonDialog;

@Route(path = "/upload/fragment/crop")
public class CropFragment extends BaseFragment {

    public ImageCropMask cropMask;
    public ImageCropView cropView;
    public KKButton confirmButton;
    public KKTextView cancelButton;

    /**
     * The value read from "crop_type" replaces this default, so a missing argument gives 0. Only 1
     * (a 640 cap) and 3 (a free ratio) change the sizing in onCreate.
     */
    public int cropType = 1;
    public String fileName;
    public String filePath;
    public boolean fromPublishEditBg = false;
    public boolean fromPublishEditBgFull = false;
    public boolean fromRecordPreview = false;
    /**
     * Static, so it is shared by every instance and recomputed on each onCreate.
     */
    public static int sCropSize;

    private static final String TAG = "CropFragment";
    
    public boolean userEdit = false;  // 表示是否来自“创建或编辑用户资料”的裁剪页
    /**
     * The crop box in pixels. Both sides are sCropSize unless cropType is 3.
     */
    public int cropWidth = 0;
    public int cropHeight = 0;
    /**
     * Read from the arguments only for crop type 3; otherwise it stays 1. cropAndSave also uses it
     * for the output size.
     */
    public float ratio = 1;

    /**
     * Positive button of the too-small dialog: reports -2 and closes the screen.
     */
    private void onDialogConfirm(DialogInterface dialogInterface, int which) {
        setResult(-2);
        setResultToUserEditPage(-2, null);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigateUpEnabled(true);
        Bundle arguments = getArguments();
        filePath = arguments.getString("path");
        fileName = arguments.getString("name");
        if (TextUtils.isEmpty(fileName)) {
            // The fallback name keeps the output filename built in cropAndSave unique and
            // non-empty.
            fileName = String.valueOf(System.currentTimeMillis());
        }
        cropType = arguments.getInt("crop_type");
        fromPublishEditBg = arguments.getBoolean("isFromNewPublishEditBg", false);
        fromPublishEditBgFull = arguments.getBoolean("fromNewPublishEditBgIsFull", false);
        fromRecordPreview = arguments.getBoolean("fromNewRecordPreview", false);
        int w = DisplayUtils.getScreenWidth();
        int h = DisplayUtils.getDisplayHeight();
        // m is the shorter screen side. For example, 1080x2340 gives m = 1080, so type 1 gets a
        // 640 box and other types get a 1080 box.
        int m = w < h ? w : h;
        if (cropType == 1) {
            sCropSize = m < 640 ? m : 640;
        } else {
            sCropSize = m;
        }
        if (cropType == 3) {
            ratio = arguments.getFloat("crop_ratio", 1);
            // A zero ratio from the arguments is treated as square.
            if (ratio == 0){
                ratio = 1;
            }
            // Ratios below 1 (taller than wide) get three quarters of the screen width as the
            // width bound. The height bound is three quarters of the display height, so a
            // 1080-wide screen with ratio 0.75 passes 810 as the width.
            int fitWidth = ratio < 1 ? DisplayUtils.getScreenWidth() * 3 / 4 : DisplayUtils.getScreenWidth();
            Pair<Integer, Integer> fitToRatio = AspectRatioKt.fitToRatio(fitWidth, DisplayUtils.getDisplayHeight() * 3 / 4, ratio);
            cropWidth = fitToRatio.getFirst();
            cropHeight = fitToRatio.getSecond();
        } else {
            cropWidth = cropHeight = sCropSize;
        }
        userEdit = arguments.getBoolean("UserEdit", false);

        LogUtil.i(TAG, "mFilePath = " + filePath
                + ", mFileName = " + fileName
                + ", mCropType = " + cropType
                + ", sCropSize = " + sCropSize
                + ", mCropWidth = " + cropWidth
                + ", mCropHeight = " + cropHeight
                + ", ratio =" + ratio
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment framework attaches the returned view.
        return inflater.inflate(LayoutIds.imagecrop_main, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtil.i(TAG, "onViewCreated");
        confirmButton = view.findViewById(ResourceIds.crop_confirm);
        confirmButton.setOnClickListener(v -> cropAndSave());

        cancelButton = view.findViewById(ResourceIds.crop_cancel);
        cancelButton.setOnClickListener(v -> finish());

        cropMask = view.findViewById(ResourceIds.image_crop_mask_view);
        cropMask.setCropType(cropType);
        cropMask.setMaskSize(cropWidth, cropHeight);

        cropView = view.findViewById(ResourceIds.image_crop_view);
        cropView.setCropSize(cropWidth, cropHeight);
        // Only the record-preview flow resets the crop view before the image arrives.
        if (fromRecordPreview) {
            cropView.reset();
        }

        // The mask's round setting is touched only when coming from the publish-edit background
        // flow; otherwise it keeps its default.
        if (fromPublishEditBg) {
            if (fromPublishEditBgFull) {
                //全景
                cropMask.setRound(true);
            } else {
                //普通
                cropMask.setRound(false);
            }
        }

        try {
            AsyncOptions asyncOptions = new AsyncOptions();
            asyncOptions.setOptions(new GlideKaraokeOptions());
            // Caps the decoded bitmap at 2048 pixels per side before it reaches the crop view.
            asyncOptions.setTransformation(new BitmapScaler());

            ImageBaseProxy.getInstance().loadImageAsync(AppContext.getContext(), "file://"+filePath, asyncOptions, new GlideImageLister() {
                @Override
                public void onImageStarted(String url, AsyncOptions asyncOptions) {
                    GlideHelper.loadInto(this,url, asyncOptions);
                }

                @Override
                public void onImageProgress(String url, float fraction, AsyncOptions asyncOptions) {
                    GlideHelper.loadScaled(this,url, fraction, asyncOptions);
                }

                @Override
                public void onImageLoaded(String url, Drawable resource, AsyncOptions asyncOptions) {
                    // Display is deferred through ThreadPoolProxy.instance.post rather than run
                    // inside the callback.
                    ThreadPoolProxy.instance.post(()->{
                        showLoadedDrawable(resource);
                    });
                }
                private void showLoadedDrawable(Drawable resource) {
                    LogUtil.i(TAG, "drawable onSucceed");
                    // The static helpers pass the raw filePath, not the URL, so showImage checks
                    // the extension of the original path.
                    CropFragment.this_showImageOn(CropFragment.this, CropFragment.this_getFilePath(CropFragment.this), resource);
                }

                @Override
                public void onImageLoadCancel(String url, AsyncOptions asyncOptions) {
                    GlideHelper.preload(this,url, asyncOptions);
                }

                @Override
                public void onImageLoadFail(String url, AsyncOptions asyncOptions) {
                    // A failed load only shows a toast; the screen stays open with nothing in it.
                    ToastUtil.showTextToast(AppContext.getContext().getString(StringIds.load_photo_fail));
                }
            });

        } catch (OutOfMemoryError e) {
            // An OutOfMemoryError while starting the load only triggers GC requests; nothing is
            // retried or shown to the user.
            System.gc();
            System.gc();
        } catch (Exception e) {
            LogUtil.e(TAG, "", e);
        }
    }

    public final void showImage(String file, Drawable resource) {
        LogUtil.i(TAG, "afterGetImage");
        cropView.setVisibility(View.VISIBLE);
        // The size check runs before anything is drawn; a null drawable there sets -3 and
        // finishes.
        checkImageSize(resource);
        // The extension is everything after the last dot, lower-cased, so "/sd/a.PNG" gives "png";
        // a path with no dot yields the whole string.
        String ext = file.substring(file.lastIndexOf(".") + 1).toLowerCase();
        if (ext.equals("png")) {
            // PNGs are drawn over a white ARGB_8888 bitmap, so transparent areas show as white,
            // matching the JPEG that is saved later.
            Bitmap b = Bitmap.createBitmap(resource.getIntrinsicWidth(), resource.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(b);
            canvas.drawColor(Color.WHITE);
            resource.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            resource.draw(canvas);
            cropView.imageView.setImageBitmap(b);
        } else {
            cropView.imageView.setImageDrawable(resource);
        }
    }

    // 判断用户截图是否合格
    public final void checkImageSize(Drawable resource) {
        if (resource == null) {
            LogUtil.e(TAG, "drawable == null");
            setResult(-3);
            setResultToUserEditPage(-3, null);
            finish();
            return;
        }

        // Either side under 100 shows the dialog. The image is still displayed, and the screen
        // closes only when the dialog is confirmed.
        if ((resource.getMinimumHeight() < 100) || (resource.getMinimumWidth() < 100)) {
            LogUtil.e(TAG, "image too small");
            //dialog
            FragmentActivity activity = getActivity();
            // Without an activity no dialog can be built, so the small image stays on screen with
            // no warning.
            if (activity == null) {
                LogUtil.e(TAG, "checkImageSize -> return [activity is null].");
                return;
            }
            CommonDialog.Builder dialog = new CommonDialog.Builder(activity);
            dialog.setTitle(AppContext.getAppContext().getString(StringIds.imagecrop_title_unqualified));
            dialog.setMessage(AppContext.getAppContext().getString(StringIds.imagecrop_msg_unqualified_min, 100, 100));
            dialog.setPositiveButton(getString(StringIds.sure), this::onDialogConfirm);
            dialog.show();
        }
    }

    public void cropAndSave() {
        // A null crop skips saving and setResult entirely, but the screen still finishes.
        Bitmap result = cropView.getCroppedBitmap();
        if (result != null) {
            int sourceWidth = result.getWidth();
            int sourceHeight = result.getHeight();
            // The target size fits the ratio within 640 by 2048; crop types other than 3 use ratio
            // 1.
            Pair<Integer, Integer> fitToRatio = AspectRatioKt.fitToRatio(640, 2048, ratio);
            int destWidth = fitToRatio.getFirst();
            int destHeight = fitToRatio.getSecond();
            // Each axis is scaled separately to hit the target. For example, an 800x800 crop with
            // a 640x640 target gives 0.8 on both axes.
            float scaleX = (float) destWidth / sourceWidth;
            float scaleY = (float) destHeight / sourceHeight;
            if (fromRecordPreview) {
                //如果是录制的封面裁剪,就保持比值不变
                int sx = sourceWidth > 720 ? sourceWidth / 720 : 1;
                int sy = sourceHeight > 720 ? sourceHeight / 720 : 1;
                scaleX = 1f / Math.min(sx, sy);
                scaleY = 1f / Math.min(sx, sy);
            }
            Matrix matrix = new Matrix();
            matrix.postScale(scaleX, scaleY);
            try {
                // On OutOfMemoryError the GC is requested and the scale is tried once more. If
                // that also fails, result still holds the unscaled crop, which is then saved.
                result = Bitmap.createBitmap(result, 0, 0, sourceWidth, sourceHeight, matrix, true);
            } catch (OutOfMemoryError e) {
                LogUtil.e(TAG, "createBitmap ERROR", e);
                System.gc();
                System.gc();
                try {
                    result = Bitmap.createBitmap(result, 0, 0, sourceWidth, sourceHeight, matrix, true);
                } catch (OutOfMemoryError e1) {
                    LogUtil.e(TAG, "createBitmap ERROR too", e1);
                }
            }
            if (result != null) {
                FileOutputStream bos = null;
                String f = FileUtil.getPicCutDir();
                LogUtil.i(TAG, "f:" + f);
                // The name is the cut dir plus "/avatar_", then fileName, then the current millis
                // and ".jpg", so the name "x" gives "<dir>/avatar_x<millis>.jpg".
                String filename = f.concat("/avatar_").concat(fileName).concat(String.valueOf(System.currentTimeMillis())).concat(".jpg");
                try {
                    // A null from getFileByPath becomes an IOException, which the catch below
                    // reports as -3.
                    if (FileUtil.getFileByPath(filename) != null) {
                        bos = new FileOutputStream(filename);
                        // The JPEG is written at quality 90. The "path" extra is the only way the
                        // caller learns where the file is.
                        if (result.compress(Bitmap.CompressFormat.JPEG, 90, bos)) {
                            Intent data = new Intent();
                            data.putExtra("path", filename);
                            setResult(Activity.RESULT_OK, data);
                            setResultToUserEditPage(Activity.RESULT_OK, data);
                        } else {
                            LogUtil.e(TAG, "compress error");
                            setResult(-3);
                            setResultToUserEditPage(-3, null);
                        }
                        bos.close();
                    } else {
                        throw new IOException("create file failed");
                    }
                } catch (Exception e) {
                    LogUtil.e(TAG, "compress Exception ", e);
                    setResult(-3);
                    setResultToUserEditPage(-3, null);
                } finally {
                    // The bitmap is recycled whether the write succeeded or not; it is not used
                    // after this point.
                    result.recycle();
                }
            } else {
                LogUtil.e(TAG, "result == null ");
                setResult(-3);
                setResultToUserEditPage(-3, null);
            }
        }

        // Runs on every path, including a null crop.
        finish();
    }

    @Override
    public String pageId() {
        return "CropFragment";
    }

    /**
     * Static accessors used by the anonymous image listener to reach the fragment's field and
     * method.
     */
    public static String this_getFilePath(CropFragment fragment) {
        return fragment.filePath;
    }

    public static void this_showImageOn(CropFragment fragment, String file, Drawable drawable) {
        fragment.showImage(file, drawable);
    }

    /**
     * Logs the result code with the userEdit flag; each result path calls it right after
     * setResult.
     */
    public final void setResultToUserEditPage(int ResultCode, Intent data) {
        LogUtil.i(TAG, "setResultToUserEditPage " + ResultCode + " mIsFromUserEditPage " + userEdit);
    }

    /**
     * Shrinks a decoded bitmap so neither side exceeds 2048, keeping the aspect ratio. For
     * 4096x3072, offsetW = 2 and offsetH = 1.5, so the else branch sets dh = 1536 and the result
     * is 2048x1536. Bitmaps already within 2048 are returned unchanged.
     */
    public static class BitmapScaler extends BitmapTransformation {
        @Override
        public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap b, int i, int i1) {
            if (b == null){
                return null;
            }
            int h = b.getHeight();
            int w = b.getWidth();
            float offsetH = h / 2048.f;
            float offsetW = w / 2048.f;
            if (offsetH - 1 > 0 || offsetW - 1 > 0) {
                int dw = 2048;
                int dh = 2048;
                if (offsetH - offsetW > 0) {
                    dw = (int) (w / offsetH);
                } else {
                    dh = (int) (h / offsetW);
                }
                try {
                    return Bitmap.createScaledBitmap(b, dw, dh, true);
                } catch (OutOfMemoryError e) {
                    LogUtil.w(TAG, "内存不足", e);
                    return b;
                }
            }
            return b;
        }

        /**
         * Adds nothing to the disk cache key, so this transformation does not vary the cache key.
         */
        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest digest) {

        }
    }
}
