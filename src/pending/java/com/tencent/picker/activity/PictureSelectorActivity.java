/*
 * Hosts a media picker: it reads its options from the launch Intent extras, stores them in
 * MediaSettings, and then opens either a video-cover selector or the media grid. The grid,
 * preview, video player and cover-selector fragments are created on first use and added once to
 * android.R.id.content. After that they are only shown and hidden, and currentFragment records
 * which one is on top. Back presses and fragment callbacks move between these screens, while
 * onFinish, onVideoSelected and onCancel set the activity result and close it. Logger must be
 * initialized before launch, or onCreate and onStart finish the activity straight away.
 */
package com.tencent.picker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.tencent.picker.bean.SelectedCover;
import com.tencent.picker.fragment.ClipFragment;
import com.tencent.picker.fragment.CoverSourceProvider;
import com.tencent.picker.fragment.MediasFragment;
import com.tencent.picker.fragment.PlayerFragment;
import com.tencent.picker.fragment.PreviewFragment;
import com.tencent.picker.fragment.VideoCoverSelectorFragment;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import app.annotation2.RetainedMarker;

import media.ActivityHostApi;
import app.media.PickerConfig;
import media.Logger;
import com.lordaren.virtual.idol.android.R;
import app.media.ToastHelper;

import stats.StatsManager;

import model.IdGenerator;
import model.MediaItem;
import model.MediaSettings;

/**
 * Implements ActivityHostApi so the grid fragment can call back into this activity;
 * showMediaFragment registers the activity with setCallback(this).
 */
@RetainedMarker
public class PictureSelectorActivity extends FragmentActivity implements ActivityHostApi
{
    /**
     * Intent extra keys, most of them read in onCreate or showMediaFragment; IMAGES, VIDEOS and
     * SELECTED_VIDEO_COVER_BEAN are also the keys of the extras in the result Intent.
     */
    public static final String SHOW_TAKE_PHOTO_OR_VIDEO_BUTTON = "SHOW_TAKE_PHOTO_OR_VIDEO_BUTTON";
    public static final String IMAGES = "images";
    public static final String VIDEOS = "videos";
    public static final String VIDEO_PATH = "video_path";
    public static final String CHOOSE_COVER = "choose_cover";

    private static final String TAG = "PictureSelectorActivity";
    public static final String COUNT = "count";
    public static final String SELECTED_PICTURES_PATH = "selected_pictures_path";
    /**
     * Used when the COUNT extra is absent, and it also bounds the size of a pre-selected path
     * list.
     */
    private static final int DEFAULT_COUNT = 9;
    public static final String FILTER_GIF = "filter_gif";
    public static final String CHOOSE_IMAGE = "choose_image";
    public static final String CHOOSE_VIDEO = "choose_video";
    public static final String CLIP_VIDEO = "clip_video";
    public static final String SUPPORT_LAND_VIDEO = "support_land_video";
    public static final String SUPPORT_SQUARE_MODE = "support_square_mode";
    public static final String MIN_VIDEO_DURATION = "min_video_duration";
    public static final String MAX_VIDEO_DURATION = "max_video_duration";
    public static final String VIDEO_START = "video_start";
    public static final String VIDEO_END = "video_end";
    public static final String SELECTED_VIDEO_COVER_BEAN = "selected_video_cover_bean";
    public static final String SAVE_AUDIO_PATH = "save_audio_path";
    public static final String AUDIO_SAMPLE_RATE = "audio_sample_rate";
    public static final String AUDIO_CHANNEL = "audio_channel";
    public static final String GIF_IMAGE_MAX_SIZE_MB = "gif_image_max_size_mb";
    public static final String GIF_IMAGE_MAX_MESSAGE = "gif_image_max_size_msg";
    public static final String FINISH_BUTTON_TEXT = "finish_button_text";
    /**
     * The key string differs from the constant's name, so callers must use the constant rather
     * than spelling out the key.
     */
    public static final String NO_PREVIEW = "noPreviewWhileSelectOnePic";

    public static final String EXTRA_LIMITS = "extra_limits";

    public static final String USE_NUMBER_PICK_ICON = "use_number_pick_icon";
    public static final String FINISH_BUTTON_SHOW_SELECTED_COUNT = "finish_button_show_selected_count";

    public static final String SHOW_ALL_COUNT = "show_all_count";


    public static final String SKIP_SELECT_COVER = "skip_select_cover";
    public static final String SKIP_PREVIEW_VIDEO = "skip_preview_video";


    /**
     * Static, so it outlives a single activity instance: it starts true for the process and is set
     * to false by the first onDestroy.
     */
    public static boolean isFirstTimeOpen = true;

    /**
     * Null until the first fragment is shown. Other fragments are compared with it by identity to
     * decide back navigation and hiding.
     */
    private Fragment currentFragment;
    private MediasFragment imagesFragment;
    private PreviewFragment previewFragment;
    private PlayerFragment playerFragment;
    private VideoCoverSelectorFragment videoCoverSelectorFragment;
    private CoverSourceProvider clipFragment = null;

    private boolean showTakePhotoOrVideoButton = false;

    private boolean chooseCover;

    private String chooseCoverVideoPath;

    private boolean clipVideo = false;

    private SelectedCover selectedCover;
    private int clipMinVideoDuration;

    private int clipMaxVideoDuration;

    private String saveAudioPath;
    private boolean skipSelectCover = false;
    private boolean skipPreviewVideo = false;


    /**
     * Stays -1 when the launch Intent has no GIF_IMAGE_MAX_SIZE_MB extra, and is handed to
     * MediaSettings unchanged.
     */
    private int maxGIFSizeMb = -1;
    private String maxGIFSizeMSG = "";

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        // Stats are started and reset before the Logger check, so they run even when the activity
        // finishes immediately below.
        StatsManager.getInstance().begin();
        StatsManager.getInstance().reset();
        makeActivityImmersive(this);
        // Without an initialized Logger the activity closes before any extra is read or any
        // fragment is created; onStart repeats the same check.
        if (!Logger.getInstance().isInitialized())
        {
            Log.e(TAG, "error while calling PictureSelectorActivity.onCreate(): configuration == null");
            finish();
            return;
        }
        maxGIFSizeMSG = getIntent().getStringExtra(GIF_IMAGE_MAX_MESSAGE);
        maxGIFSizeMb = getIntent().getIntExtra(GIF_IMAGE_MAX_SIZE_MB, -1);
        chooseCover = getIntent().getBooleanExtra(CHOOSE_COVER, false);
        chooseCoverVideoPath = getIntent().getStringExtra(VIDEO_PATH);
        // The extra is cast only when present; a Serializable of another type would throw
        // ClassCastException here.
        Serializable serializableExtra = getIntent().getSerializableExtra(SELECTED_VIDEO_COVER_BEAN);
        if (serializableExtra != null)
            selectedCover = (SelectedCover) serializableExtra;
        boolean chooseVideo = getIntent().getBooleanExtra(CHOOSE_VIDEO, false);
        clipVideo = getIntent().getBooleanExtra(CLIP_VIDEO, false);
        boolean supportLandVideo = getIntent().getBooleanExtra(SUPPORT_LAND_VIDEO, false);
        boolean supportSquareMode = getIntent().getBooleanExtra(SUPPORT_SQUARE_MODE, false);
        clipMinVideoDuration = getIntent().getIntExtra(MIN_VIDEO_DURATION, -1);
        clipMaxVideoDuration = getIntent().getIntExtra(MAX_VIDEO_DURATION, -1);
        saveAudioPath = getIntent().getStringExtra(SAVE_AUDIO_PATH);

        Bundle pickerConfigBundle = getIntent().getBundleExtra(EXTRA_LIMITS);
        PickerConfig pickerConfig = PickerConfig.fromBundle(pickerConfigBundle);

        skipSelectCover = getIntent().getBooleanExtra(SKIP_SELECT_COVER, false);
        skipPreviewVideo = getIntent().getBooleanExtra(SKIP_PREVIEW_VIDEO, false);


        Logger.info(TAG, "onCreate: chooseVideo = " + chooseVideo);
        getWindow().getDecorView().setBackgroundColor(Color.WHITE);
        setStatusBarColor();
        showTakePhotoOrVideoButton = getIntent().getBooleanExtra(SHOW_TAKE_PHOTO_OR_VIDEO_BUTTON, false);
        Logger.info(TAG, "onCreate: showTakePhotoOrVideoButton = " + showTakePhotoOrVideoButton);
        boolean noPreviewWhileSelectOnePic = getIntent().getBooleanExtra(NO_PREVIEW, false);
        Logger.info(TAG, "onCreate: noPreviewWhileSelectOnePic = " + noPreviewWhileSelectOnePic);
        boolean chooseImage = getIntent().getBooleanExtra(CHOOSE_IMAGE, false);
        boolean filterGIF = getIntent().getBooleanExtra(FILTER_GIF, false);
        // Each option below is stored on this settings object; later code, such as onFinish and
        // the preview confirm listener, reads settings through MediaSettings.getInstance().
        MediaSettings settings = MediaSettings.create();
        settings.setPickerConfig(pickerConfig);
        settings.setMinVideoDuration(1000 * clipMinVideoDuration);
        settings.setMaxVideoDuration(clipMaxVideoDuration);
        settings.setNoPreviewWhileSelectOnePic(noPreviewWhileSelectOnePic);
        settings.setClipVideo(clipVideo);
        settings.setSupportLandVideo(supportLandVideo);
        settings.setSupportSquareMode(supportSquareMode);
        settings.setChooseImage(chooseImage);
        settings.setChooseVideo(chooseVideo);
        settings.setMaxGifSizeMb(maxGIFSizeMb);
        settings.setMaxGifSizeMessage(maxGIFSizeMSG);
        // chooseAll is true when neither media flag is set or when both are set. For example,
        // CHOOSE_IMAGE=true with CHOOSE_VIDEO=false leaves it false, so only images are offered.
        settings.setChooseAll(!chooseVideo && !chooseImage);
        if (chooseImage && chooseVideo)
        {
            settings.setChooseAll(true);
        }
        settings.setFilterGif(filterGIF);
        // Cover mode needs both the CHOOSE_COVER flag and a non-empty VIDEO_PATH; if either is
        // missing, the normal grid opens instead.
        if (chooseCover && !TextUtils.isEmpty(chooseCoverVideoPath))
        {
            showVideoCoverSelectorFragment(chooseCoverVideoPath);
        }
        else
        {
            IdGenerator pickOptions = new IdGenerator();
            int maxCount = getIntent().getIntExtra(COUNT, DEFAULT_COUNT);
            boolean useNumberPickIcon = getIntent().getBooleanExtra(USE_NUMBER_PICK_ICON, true);
            boolean finishButtonShowSelectedCount = getIntent().getBooleanExtra(FINISH_BUTTON_SHOW_SELECTED_COUNT, true);

            // Pre-selection is all or nothing. With COUNT=9 and a list of 10 paths the whole list
            // is ignored, not truncated, while a list of 9 or fewer is applied as given.
            ArrayList<String> selectedPictures = getIntent().getStringArrayListExtra(SELECTED_PICTURES_PATH);
            if (selectedPictures != null) {
                if(selectedPictures.size() > maxCount) {
                    Logger.info(TAG, "[onCreate] the number of selected_pictures_path items is large than maxCount, ignore this param");
                } else {
                    pickOptions.addSelectedPaths(selectedPictures);
                }
            }
            pickOptions.setUseNumberPickIcon(useNumberPickIcon);
            pickOptions.setMaxCount(maxCount);
            pickOptions.setShowSelectedCount(finishButtonShowSelectedCount);
            settings.setPickOptions(pickOptions);
            showMediaFragment();
        }
    }

    @Override
    public void finish()
    {
        // The exit animation is applied after super.finish(), so every exit path, including cancel
        // and result delivery, slides down.
        super.finish();
        overridePendingTransition(R.anim.no_anim, R.anim.exit_to_bottom);
    }

    @Override
    public void attachBaseContext(Context base)
    {
        // The audio service is served from the application context
        super.attachBaseContext(new ContextWrapper(base)
        {
            @Override
            public Object getSystemService(String name)
            {
                if (Context.AUDIO_SERVICE.equals(name))
                {
                    return getApplicationContext().getSystemService(name);
                }
                else
                {
                    return super.getSystemService(name);
                }
            }
        });
    }

    @Override
    public void onStart()
    {
        // super.onStart() is still called before finish() on the failure path, because Android
        // requires lifecycle overrides to call through to super.
        if (!Logger.getInstance().isInitialized())
        {
            Log.i(TAG, "onCreate: configuration == null");
            super.onStart();
            finish();
            return;
        }
        super.onStart();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Cancels any toast shown through ToastHelper so it does not stay on screen after the
        // activity is gone.
        ToastHelper.getInstance(this).cancelToast();

        try
        {
            StatsManager.getInstance();
            Logger.getInstance().getDelegate();
            throw null;
        }
        catch (Throwable e)
        {
            Logger.info(TAG, "[PictureSelectorActivity.onDestroy] err=" + e.toString());
        }
        isFirstTimeOpen = false;
    }

    @Override
    public void onBackPressed()
    {
        // Routes back by whichever fragment is on top. Any exception is logged with its full stack
        // instead of crashing, and a null currentFragment makes back do nothing.
        try
        {
            Logger.info(TAG, "onBackPressed: currentFragment = " + currentFragment);
            if (currentFragment == null)
            {
                return;
            }
            else if (currentFragment == playerFragment)
            {
                // Playback is stopped before returning to the grid, because the player fragment is
                // only hidden, not removed.
                playerFragment.stopPlay();
                showMediaFragment();
            }
            else if (currentFragment == imagesFragment)
            {
                // An open folder list is closed first; only a second back press reaches the
                // default handler, which closes the activity.
                if (imagesFragment.isFolderShown())
                {
                    imagesFragment.toggleFolders();
                }
                else
                {
                    super.onBackPressed();
                }
            }
            else if (currentFragment == previewFragment)
            {
                // Full-screen state is reset both on the field and through setFullScreen, so the
                // preview opens in normal mode the next time it is shown.
                previewFragment.fullScreen = false;
                previewFragment.setFullScreen(false, false);
                showMediaFragment();
            }
            else if (currentFragment == videoCoverSelectorFragment)
            {
                back();
            }
            else if (currentFragment instanceof ClipFragment)
            {
               removeClipFragment(true);
            }
            else
            {
                super.onBackPressed();
            }
        }
        catch (Exception e)
        {
            Logger.info(TAG, "error while onBackPressed: " + getDetailStack(e));
        }
    }

    /**
     * Returns from the cover selector, or from the player's confirm button. When cover mode came
     * from the launch Intent, it finishes with no result set, so the caller receives
     * RESULT_CANCELED. Otherwise it hides the top fragment, makes the player current and resumes
     * playback.
     */
    private void back()
    {
        if (chooseCover && !TextUtils.isEmpty(chooseCoverVideoPath))
        {
            finish();
        }
        else
        {
            hideCurrentFragment();
            currentFragment = playerFragment;
            playerFragment.resumePlay();
            // Re-shows the player only if an earlier hide left it hidden, which avoids committing
            // a redundant show transaction.
            if (playerFragment.isHidden())
            {
                getSupportFragmentManager().beginTransaction().show(playerFragment).commit();
            }
        }
    }

    /**
     * Returns "" for null, otherwise the full printed stack trace. If printing itself fails, it
     * falls back to the throwable's toString with a prefix.
     */
    public static String getDetailStack(Throwable aThrowable)
    {
        if (aThrowable == null)
        {
            return "";
        }
        try
        {
            final Writer result = new StringWriter();
            final PrintWriter printWriter = new PrintWriter(result);
            aThrowable.printStackTrace(printWriter);
            return result.toString();
        }
        catch (Throwable e)
        {
            return "error while get detail stack: " + aThrowable;
        }
    }

    private void setStatusBarColor()
    {
        // In clip mode the light status bar flags are not applied, so the bar keeps whatever
        // appearance makeActivityImmersive gave it.
        if (!clipVideo)
        {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Lays the content out behind a transparent status bar. Does nothing for a null activity, and
     * any exception from the window calls is swallowed so that styling never blocks startup.
     */
    public static void makeActivityImmersive(Activity activity)
    {
        if (activity == null)
            return;
        try
        {
            Window w = activity.getWindow();
            // The translucent-status flag is cleared on every device except those of one
            // manufacturer, where it is kept unless the device is the one named model.
            if (!"HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) || "Nexus 6P".equalsIgnoreCase(Build.MODEL))
            {
                w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(Color.TRANSPARENT);
        }
        catch (Exception ignore)
        {
        }
    }

    /**
     * Sets RESULT_CANCELED explicitly before closing; no result data is attached.
     */
    public void onCancel()
    {
        setResult(RESULT_CANCELED);
        finish();
    }

    public void onFinish()
    {
        // prepareResult runs before the selected paths are read, so the IMAGES extra holds
        // whatever it leaves in the selection.
        MediaSettings.getInstance().getPickOptions().prepareResult();
        Intent data = new Intent();
        data.putExtra(IMAGES, MediaSettings.getInstance().getPickOptions().getSelectedPaths());

        setResult(RESULT_OK, data);
        finish();
    }

    public void onPreviewVideo(MediaItem item)
    {
        // Non-video items are ignored. Videos go to clipping if CLIP_VIDEO was set, otherwise are
        // returned at once if SKIP_PREVIEW_VIDEO was set, otherwise are played; clipping takes
        // priority when both flags are set.
        if (!item.isVideo())
        {
            return;
        }
        if (clipVideo)
        {
            showClipFragment(item.getPath());
        }
        else if (skipPreviewVideo)
        {
            onVideoSelected(item.getPath(), null);
        }
        else
        {
            showPlayerFragment(item.getPath());
        }
    }

    public void onPreviewAll(int clickIndex, List<MediaItem> allList)
    {
        showPreviewFragment(allList, clickIndex, false);
    }

    public void onPreviewSelected()
    {
        // Previewing the current selection always starts at index 0 and turns on single-select
        // mode through fromHeader.
        showPreviewFragment(MediaSettings.getInstance().getPickOptions().getSelectedItems(), 0, true);
    }


    private void showPreviewFragment(List<MediaItem> images, int currentIndex, boolean fromHeader)
    {
        // Shares its debounce timestamp with showPlayerFragment, so opening the player and then a
        // preview within 800 ms also drops the second request.
        if (isFastDoubleClick())
            return;
        if (previewFragment == null)
        {
            previewFragment = PreviewFragment.newInstance();
            // Listeners are attached only when the fragment is first created, and they serve every
            // later reuse.
            previewFragment.setConfirmListener(new PreviewFragment.ConfirmListener()
            {
                @Override
                public void onConfirm(boolean checked, int position)
                {
                    // The confirm action runs only while the preview is both current and visible,
                    // so a late callback after navigating away is ignored.
                    if (currentFragment == previewFragment && previewFragment.isVisible())
                    {
                        // Depending on MediaSettings, confirm either returns the selection to the
                        // caller or goes back to the grid through onBackPressed.
                        if (MediaSettings.getInstance().shouldFinishOnConfirm())
                        {
                            onFinish();
                        }
                        else
                        {
                            onBackPressed();
                        }
                    }
                }
            });
            previewFragment.setBottomBarVisible(true);
            previewFragment.setDisableSelect(true);
            previewFragment.setSelectListener(new PreviewFragment.SelectListener()
            {
                @Override
                public void onSelected(MediaItem imageItem, int selectPosition)
                {
                    // Keeps the grid tile's selection state in step with toggles made in the
                    // preview, but only while the grid is visible.
                    if (imagesFragment != null && imagesFragment.isVisible())
                    {
                        imagesFragment.updateOneImageTile(imageItem);
                    }
                }
            });
        }

        previewFragment.setData(images, MediaSettings.getInstance().getPickOptions(), currentIndex);
        previewFragment.setSingleSelect(fromHeader);
        hideCurrentFragment();
        if (!previewFragment.isAdded())
        {
            // commitAllowingStateLoss lets the preview open even after the activity state has been
            // saved, at the risk of losing this transaction on restore.
            getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right).add(android.R.id.content, previewFragment).commitAllowingStateLoss();
        }
        else
        {
            getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right).show(previewFragment).commitAllowingStateLoss();
            // commit is asynchronous, so for a fragment that is already added, the page change is
            // posted 10 ms later to run after the show transaction. A newly added fragment gets
            // its index through setData.
            getWindow().getDecorView().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    previewFragment.setCurrentPosition(currentIndex);
                }
            }, 10);
        }
        currentFragment = previewFragment;
    }

    private void showVideoCoverSelectorFragment(String chooseCoverVideoPath)
    {
        if (videoCoverSelectorFragment == null)
        {
            videoCoverSelectorFragment = new VideoCoverSelectorFragment();
            videoCoverSelectorFragment.setSelectorListener(new VideoCoverSelectorFragment.SelectorListener()
            {
                @Override
                public void onConfirm(String selectedCoverPath)
                {
                    // Confirming a cover routes through back(), which finishes without a result
                    // when cover mode came from the launch Intent.
                    back();
                }
            });

            videoCoverSelectorFragment.setSelectorCallback(new VideoCoverSelectorFragment.SelectorCallback()
            {
                @Override
                public void onVideoSelected(String videoPath, SelectedCover cover)
                {
                    // A chosen video and cover are returned through the same result path used for
                    // skipped video previews.
                    PictureSelectorActivity.this.onVideoSelected(videoPath, cover);
                }
            });
        }
        videoCoverSelectorFragment.setVideoPath(chooseCoverVideoPath);
        if (selectedCover != null)
        {
            videoCoverSelectorFragment.setSelectedCover(selectedCover);
        }
        hideCurrentFragment();
        if (!videoCoverSelectorFragment.isAdded())
        {
            getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right).add(android.R.id.content, videoCoverSelectorFragment).commit();
        }
        else
        {
            getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right).show(videoCoverSelectorFragment).commit();
        }
        // Loading starts right after the transaction is scheduled, not after it is executed.
        videoCoverSelectorFragment.loadVideo(chooseCoverVideoPath);
        currentFragment = videoCoverSelectorFragment;
    }

    /**
     * Returns a single-element VIDEOS array together with the cover. The cover is null when the
     * preview was skipped in onPreviewVideo.
     */
    private void onVideoSelected(String videoPath, SelectedCover cover)
    {
        Intent data = new Intent();
        data.putExtra(VIDEOS, new String[]{videoPath});
        data.putExtra(SELECTED_VIDEO_COVER_BEAN, cover);
        setResult(RESULT_OK, data);
        finish();
    }

    private void showMediaFragment()
    {
        // Guards against adding fragments to an activity that is already closing, for example
        // after a back press from the player once finish() has begun.
        if (isFinishing())
        {
            Logger.info(TAG, "showMediaFragment: skip showing because activity is finishing");
            return;
        }
        Logger.info(TAG, "showMediaFragment:");
        // The title and the SHOW_ALL_COUNT setting are read from the Intent only once, when the
        // grid fragment is created.
        if (imagesFragment == null)
        {
            imagesFragment = MediasFragment.newInstance();
            imagesFragment.setCallback(this);
            String title = getIntent().getStringExtra(FINISH_BUTTON_TEXT);
            imagesFragment.setTitle(title);

            boolean show_all_count = getIntent().getBooleanExtra(SHOW_ALL_COUNT, false);
            imagesFragment.setMultiSelect(show_all_count);
        }
        hideCurrentFragment();
        if (!imagesFragment.isAdded())
        {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, imagesFragment).commit();
        }
        else
        {
            // The grid is never hidden by hideCurrentFragment, so showing it again mainly
            // refreshes counts that may have changed in the preview or player.
            getSupportFragmentManager().beginTransaction().show(imagesFragment).commit();
            imagesFragment.refreshCount();
        }
        currentFragment = imagesFragment;
    }



    private long lastShowFragmentTime = 0L;
    private static final long FAST_CLICK_DURATION = 800l;

    /**
     * Accepted calls update the timestamp and rejected calls do not. Shown at t=1000 ms, a call at
     * t=1500 is rejected (1000+800 > 1500) and a call at t=1900 is accepted.
     */
    private boolean isFastDoubleClick()
    {
        long time = System.currentTimeMillis();
        if (lastShowFragmentTime + FAST_CLICK_DURATION > time)
        {
            return true;
        }
        else
        {
            lastShowFragmentTime = time;
            return false;
        }
    }


    private long mLastShowClipFragment = -1;
    private void showClipFragment(String videoPath)
    {  
        // With the initial value of -1 the elapsed time is the full clock value, so the first call
        // is never rejected by this check.
        long passedTime = System.currentTimeMillis() - mLastShowClipFragment;
        if (passedTime < 1000)
        {
            Log.e(TAG, "showClipFragment too fast");
            return;
        }
        
        Logger.getInstance().getDelegate();
        throw null;
        
    }
    
    /**
     * Removes the clip fragment instead of hiding it, then optionally brings the grid back to the
     * front.
     */
    private void removeClipFragment(boolean showMediaFragment)
    {
        if (clipFragment == null)
        {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.remove((Fragment) clipFragment);
        transaction.commit();
        
        if(showMediaFragment)
        {
            showMediaFragment();
        }
    }

    /**
     * Shares the 800 ms debounce with the preview.
     */
    private void showPlayerFragment(String videoPath)
    {
        if (isFastDoubleClick())
            return;
        
        if (playerFragment == null)
        {
            playerFragment = new PlayerFragment();
            playerFragment.setConfirmListener(new PreviewFragment.ConfirmListener()
            {
                @Override
                public void onConfirm(boolean checked, int position)
                {
                    // The player's confirm either returns the selection or calls back(), which
                    // makes the player current again and resumes playback.
                    if (MediaSettings.getInstance().shouldFinishOnConfirm())
                    {
                        onFinish();
                    }
                    else
                    {
                        back();
                    }
                }
            });

            playerFragment.setPlayerListener(new PlayerFragment.PlayerListener()
            {
                @Override
                public void triggerCamera()
                {
            }

                @Override
                public void showBottomBar()
                {
            }
        });
        }
        // The previous top fragment is hidden before the new path is set, so only the player is
        // visible when it starts.
        hideCurrentFragment();
        playerFragment.setVideoPath(videoPath);
        if (!playerFragment.isAdded())
        {
            getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right).add(android.R.id.content, playerFragment).commit();
        }
        else
        {
            getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right).show(playerFragment).commit();
        }

        // Playback starts right after the transaction is scheduled, whether the player was newly
        // added or re-shown.
        playerFragment.startPlay(videoPath);

        currentFragment = playerFragment;
    }

    private void hideCurrentFragment()
    {
        // The grid is never hidden: it stays underneath and other fragments are shown over it,
        // which is why returning to it only needs a show and a count refresh.
        if (currentFragment == null || currentFragment == imagesFragment)
        {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment == previewFragment)
        {
            // The preview and cover selector leave with the slide-out animation, while any other
            // fragment, such as the player, is hidden without one.
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right);
        }
        else if (currentFragment == videoCoverSelectorFragment)
        {
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right);
        }

        transaction.hide(currentFragment);
        transaction.commit();
    }
}
