/*
 * Shows a swipeable, full-screen preview of picked media in a ViewPager, with a page counter, a
 * selection indicator and a finish button driven by the selection manager. setData filters out
 * videos and either defers the list in pendingImages, which initData merges during onCreateView,
 * or replaces the list on the pager's queue once the adapter exists. The adapter decodes the page
 * at selectedPosition at full size, either as a zoomable image or a GIF, and shows a half-size
 * MediaStore thumbnail for every other page. Tapping a full-size page flips fullScreen and calls
 * setFullScreen, which toggles the window flag and fades the top and bottom bars.
 */
package com.tencent.picker.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.tencent.picker.SelectionDotView;
import com.tencent.picker.component.largeimageview.LargeImageView;
import com.tencent.picker.component.touchimageview.TouchImageViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.media.FileUtils2;
import media.Logger;
import app.media.DrawableRes2;
import app.media.ViewIds;
import app.media.LayoutIds;
import app.media.StringIds;
import app.media.ToastHelper;

import data.MediaItem;
import data.IdGenerator;
import data.MediaSettings;

/**
 * 图片预览页面
 *
 */
public class PreviewFragment extends Fragment {
    public ConfirmListener confirmListener = null;
    public SelectListener selectListener = null;
    public View rootView;
    public  View previewBar;
    public View selectionBar;
    public  TouchImageViewPager viewPager;
    /**
     * List the adapter pages over. It starts non-null, and setData fills it with non-video items
     * only.
     */
    public List<MediaItem> images = new ArrayList<>();
    /**
     * Holds the filtered list when setData runs before the adapter or pager exist. initData
     * consumes it and sets it back to null.
     */
    public List<MediaItem> pendingImages;
    public PreviewAdapter adapter;
    public SelectionDotView selectionDot;
    public TextView indexText;
    public View bottomView;
    public View topBar;

    public View selectBar;
    public View checkBar;

    /**
     * Current full-screen toggle. Taps on a full-size page flip it, and setCurrentPosition resets
     * it to false.
     */
    public boolean fullScreen ;
    /**
     * Supplies the selected count, the multi-select flag, a path's zero-based index in the
     * selection and the indicator mode. While it is null, updateSelection and updateFinishButton
     * return without doing anything.
     */
    public IdGenerator selectionManager;
    /**
     * Page that instantiateItem renders at full resolution; other pages get a thumbnail.
     */
    public int selectedPosition;

    /**
     * When true and the current item is selected and selection is not disabled, updateSelection
     * shows the edit and preview bars instead of the selection dot.
     */
    public boolean singleSelect = false;

    public TextView finishButton;
    public View editBar;

    /**
     * Stored even while selectBar is unbound, so the value is not lost before the views exist.
     */
    public boolean bottomBarVisible = false;
    public boolean disableSelect = false;

    /**
     * Shows or hides selectBar and checkBar together. checkBar is null-checked separately, so it
     * can be missing while selectBar is present.
     */
    public void setBottomBarVisible(boolean bottomBarVisible) {
        this.bottomBarVisible = bottomBarVisible;
        if (selectBar == null) {
            return;
        }
        selectBar.setVisibility(bottomBarVisible ? View.VISIBLE : View.GONE);
        if (checkBar != null) {
            checkBar.setVisibility(bottomBarVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置当前索引
     */
    public void setCurrentPosition(int position) {
        // selectedPosition must be set before notifyDataSetChanged: because getItemPosition
        // returns POSITION_NONE, every page is rebuilt, and the new current page is the one that
        // gets the full-size decode.
        this.selectedPosition = position;
        updateSelection(position, false);
        adapter.notifyDataSetChanged();
        // Jumps without a smooth scroll, then leaves full screen without animation so the bars are
        // visible on the new page.
        viewPager.setCurrentItem(position, false);
        fullScreen = false;
        setFullScreen(false, false);
        updateFinishButton();
    }

    /**
     * Returns early when the fragment is not attached, since getString needs an attached context.
     * For example, a count of 0 gives the plain label at half alpha, disabled; a multi-select
     * count of 3 gives the label followed by "(3)"; single select with 1 item gives the label
     * alone.
     */
    public final void updateFinishButton() {
        if (selectionManager == null || !isAdded()) {
            return;
        }
        int count = selectionManager.getSelectedCount();
        if (count < 1) {
            finishButton.setText(getString(StringIds.btn_finish_text));
            finishButton.setAlpha(0.5f);
            finishButton.setEnabled(false);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(getString(StringIds.btn_finish_text));
            if (selectionManager.isMultiSelect()) {
                sb.append("(");
                sb.append(count);
                sb.append(")");
            }
            finishButton.setText(sb.toString());
            finishButton.setAlpha(1.0f);
            finishButton.setEnabled(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the fragment host attaches the returned view.
        rootView = inflater.inflate(LayoutIds.fragment_picture_selector_preview, container, false);
        initData();
        initViews();
        return rootView;
    }

    @Override
    public void onResume() {
        // Refreshes the pages on return because every page is recreated on notify, which picks up
        // list or selection changes made while the fragment was paused.
        super.onResume();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化图片数据
     */
    public final void initData() {
        // Appends the pending items to whatever images already holds rather than replacing it.
        // Nulling pendingImages afterwards keeps a second call from adding the same items twice.
        if (images == null) {
            images = new ArrayList<>();
        }
        if (pendingImages != null && pendingImages.size() > 0) {
            Logger.info("PreviewFragment", "[initData] initImages.size=" + pendingImages.size());
            images.addAll(pendingImages);
            pendingImages = null;
        }
    }

    /**
     * 初始化view
     */
    public final void initViews() {
        topBar = rootView.findViewById(ViewIds.top_view);
        Logger.getInstance().getUiHandler();
        throw null;
    }

    /**
     * Returns false for a null list or an out-of-range position. It returns true only for a GIF
     * when a positive size limit and a non-empty tip are both configured and the file is larger
     * than the limit in megabytes. Example: a limit of 5 gives 5*1024*1024 = 5,242,880 bytes, so a
     * 6,000,000-byte GIF counts as oversize.
     */
    public final boolean isOversizeGif(int position) {
        if (images == null) {
            return false;
        }
        if (position < 0 || position >= images.size()) {
            return false;
        }
        MediaItem item = images.get(position);
        boolean isGif = FileUtils2.isGif(item.getPath());
        Logger.info("PreviewFragment", item.getPath() + " >>>>>>> isGIF : " + isGif);
        return isGif
                && MediaSettings.getInstance().getMaxGifSize() > 0
                && !TextUtils.isEmpty(MediaSettings.getInstance().getGifLimitTip())
                && FileUtils2.getFileSize(new File(item.getPath())) > MediaSettings.getInstance().getMaxGifSize() * 1024 * 1024;
    }

    public final void updateSelection(int pagerPosition, boolean animation) {
        // Positions at or past the end of the list, or a missing selection manager, leave the bars
        // untouched.
        if (pagerPosition >= images.size() || selectionManager == null) {
            return;
        }
        // The counter is one-based: page 0 of 4 items shows "1/4".
        indexText.setText((pagerPosition + 1) + "/" + images.size());
        updateFinishButton();

        MediaItem image = images.get(pagerPosition);
        int internalIndex = selectionManager.indexOf(image.getPath());
        // Three layouts follow. A selected item in single-select mode shows the edit bar, the
        // preview bar and the counter. Any other selected item shows the dot with its one-based
        // selection number. An unselected item shows the empty green circle.
        if (internalIndex >= 0) {
            if (singleSelect && !disableSelect) {
                editBar.setVisibility(View.VISIBLE);
                previewBar.setVisibility(View.VISIBLE);
                selectionDot.setVisibility(View.GONE);
                selectionBar.setVisibility(View.GONE);
                indexText.setVisibility(View.VISIBLE);
            } else {
                selectionDot.setVisibility(View.VISIBLE);
                selectionBar.setVisibility(View.VISIBLE);
                editBar.setVisibility(View.GONE);
                previewBar.setVisibility(View.GONE);
                // indexOf is zero-based, so the first selected item is displayed as 1.
                selectionDot.setSelectedIndex(internalIndex + 1, selectionManager.getIndicatorMode(), animation);
                indexText.setVisibility(View.GONE);
            }
        } else {
            selectionDot.setVisibility(View.VISIBLE);
            selectionBar.setVisibility(View.VISIBLE);
            editBar.setVisibility(View.GONE);
            previewBar.setVisibility(View.GONE);
            indexText.setVisibility(View.GONE);
            selectionDot.setUnSelected(DrawableRes2.picker_selection_unselect_circle_green);
        }
        // Runs after the branches above, so for a video item it overrides whatever they set for
        // the dot and the preview bar.
        if (image.isVideo()) {
            selectionDot.setVisibility(View.GONE);
            previewBar.setVisibility(View.GONE);
        }
    }

    public void setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
    }

    /**
     * The manager and position are stored immediately. The list is filtered first, so only
     * non-video items reach the adapter and the counter.
     */
    public void setData(final List<MediaItem> imageList, IdGenerator selectionMgr, final int position) {
        this.selectionManager = selectionMgr;
        this.selectedPosition = position;
        final List<MediaItem> visible = new ArrayList<>();
        if (imageList != null) {
            for (MediaItem image : imageList) {
                if (!image.isVideo()) {
                    visible.add(image);
                }
            }
        }

        // Before the views exist, the list is parked for initData instead of being touched through
        // the adapter.
        if (adapter == null || viewPager == null) {
            this.pendingImages = visible;
            if (images == null) {
                images = new ArrayList<>();
            }
        } else {
            // Posted to the pager's queue so the list swap and the notify run on the UI thread
            // after any pending layout. The same list object is cleared and refilled, so the
            // adapter keeps its reference.
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    if (images != null) {
                        images.clear();
                    } else {
                        images = new ArrayList<>();
                    }
                    if (visible != null && visible.size() > 0) {
                        images.addAll(visible);
                    }
                    // Warns when the item at the requested position is a GIF over the configured
                    // size limit.
                    if (isOversizeGif(position)) {
                        //图片过大 不支持预览
                        ToastHelper.getInstance(getActivity()).showToast("图片过大，不支持预览");
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * 设置全屏模式
     */
    public void setFullScreen(boolean fullScreen, boolean animate) {
        // Returns when the fragment is detached, because the window flags belong to the host
        // activity.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Entering full screen sets FLAG_FULLSCREEN. With animation, both bars fade from 1 to 0
        // over 300 ms; the listener on the top animator makes both bars visible at the start and
        // gone at the end.
        if (fullScreen) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            activity.getWindow().setAttributes(params);
            if (animate) {
                ObjectAnimator topViewAnimator = ObjectAnimator.ofFloat(topBar, "alpha",1f,0f);
                ObjectAnimator bottomViewAnimator = ObjectAnimator.ofFloat(bottomView, "alpha",1f,0f);
                AnimatorListenerAdapter listenerAdapter = new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        topBar.setVisibility(View.VISIBLE);
                        bottomView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        topBar.setVisibility(View.GONE);
                        bottomView.setVisibility(View.GONE);
                    }
                };
                topViewAnimator.addListener(listenerAdapter);
                bottomViewAnimator.setDuration(300).start();
                topViewAnimator.setDuration(300).start();
            } else {
                topBar.setVisibility(View.GONE);
                bottomView.setVisibility(View.GONE);
            }
        } else {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            // Clears only FLAG_FULLSCREEN by AND-ing with its complement, leaving the other window
            // flags as they were.
            params.flags &= (~ WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.getWindow().setAttributes(params);
            if (animate) {
                // Fades both bars from 0 back to 1 over 300 ms and keeps them visible at the start
                // and end of the animation.
                ObjectAnimator topViewAnimator = ObjectAnimator.ofFloat(topBar, "alpha",0f,1f);
                ObjectAnimator bottomViewAnimator = ObjectAnimator.ofFloat(bottomView, "alpha",0f,1f);
                AnimatorListenerAdapter listenerAdapter = new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        topBar.setVisibility(View.VISIBLE);
                        bottomView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        topBar.setVisibility(View.VISIBLE);
                        bottomView.setVisibility(View.VISIBLE);
                    }
                };
                topViewAnimator.addListener(listenerAdapter);
                bottomViewAnimator.setDuration(300).start();
                topViewAnimator.setDuration(300).start();
            } else {
                // Alpha is restored to 1 because an earlier animated fade-out leaves the bars at
                // 0, and making them visible alone would leave them transparent.
                topBar.setAlpha(1f);
                bottomView.setAlpha(1f);
                topBar.setVisibility(View.VISIBLE);
                bottomView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The maps are keyed by page position and record the GIF views, paths and computed sizes of
     * pages currently instantiated. viewWidth and viewHeight are the bounds that pages scale into.
     */
    public class PreviewAdapter extends PagerAdapter {
        public Map<Integer, ImageView> gifViews = new HashMap<>();
        public Map<Integer, String> imagePaths = new HashMap<>();
        public Map<Integer, Integer> imageWidths = new HashMap<>();
        public Map<Integer, Integer> imageHeights = new HashMap<>();
        public int viewWidth;
        public int viewHeight;

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            gifViews.remove(position);
            imagePaths.remove(position);
            imageWidths.remove(position);
            imageHeights.remove(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Inflated with no parent; it is added to the container at the end with MATCH_PARENT
            // size.
            View view = LayoutInflater.from(getContext()).inflate(LayoutIds.fragment_preview_item, null,false);
            ImageView videoPlayButton = (ImageView) view.findViewById(ViewIds.video_play_button);
            // The play button is shown only on video items.
            videoPlayButton.setVisibility(images.get(position).isVideo() ? View.VISIBLE : View.GONE);
            final String path = images.get(position).getPath();
            if (path == null) {
                return view;
            }
            // GIF detection here is a case-insensitive check on the extension, unlike the
            // FileUtils2.isGif call in isOversizeGif.
            boolean isGif = path.toLowerCase().endsWith(".gif");
            Logger.info("PreviewFragment", " >>>>>>> instantiateItem selectedPosition : " + selectedPosition + " ,position = " + position);
            if (selectedPosition != position) {
                // A non-current page gets the MediaStore mini thumbnail for the item's id, sized
                // to half the view bounds. With no context, or on any failure, the default cover
                // is shown instead.
                BitmapFactory.Options options = new BitmapFactory.Options();
                final ImageView imageView = (ImageView) view.findViewById(ViewIds.thumbnail_image);
                try {
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    params.width = (int) (viewWidth * 0.5);
                    params.height = (int) (viewHeight * 0.5);
                    imageView.setLayoutParams(params);
                    if (getContext() != null) {
                        Bitmap bitmap = MediaStore.Images.Thumbnails.getThumbnail(getContext().getContentResolver(), images.get(position).getId(), MediaStore.Images.Thumbnails.MINI_KIND, options);
                        imageView.setImageBitmap(bitmap);
                    } else {
                        imageView.setImageResource(DrawableRes2.default_cover);
                    }
                } catch (Throwable t) {
                    imageView.setImageResource(DrawableRes2.default_cover);
                }
                imageView.setVisibility(View.VISIBLE);
            } else {
                if (getContext() != null) {
                    // For the current page, any outstanding thumbnail request for this id is
                    // cancelled and the thumbnail view is hidden, because the full image replaces
                    // it.
                    MediaStore.Images.Thumbnails.cancelThumbnailRequest(getContext().getContentResolver(), images.get(position).getId());
                }
                View thumbnailImage = view.findViewById(ViewIds.thumbnail_image);
                thumbnailImage.setVisibility(View.GONE);

                int width = 0;
                int height = 0;
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inJustDecodeBounds reads only the dimensions into options, without
                    // allocating pixels.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, options);
                    int srcWidth = options.outWidth;
                    int srcHeight = options.outHeight;
                    int dstWidth = viewWidth;
                    int dstHeight = viewHeight;
                    Log.i("PreviewFragment", "instantiateItem: path = " + path);
                    Log.i("PreviewFragment", "instantiateItem: srcWidth = " + srcWidth);
                    Log.i("PreviewFragment", "instantiateItem: srcHeight = " + srcHeight);
                    // Images at least three times taller than wide get a 4090 target in both
                    // directions, so long images keep their size. Example: 1000x3500 has a ratio
                    // of 3.5, both scales stay 1, and the result is 1000x3500.
                    if (srcHeight > 0 && srcWidth > 0) {
                        double hwRatio = srcHeight * 1.0 / srcWidth;
                        Log.i("PreviewFragment", "instantiateItem: height/width = " + hwRatio);
                        if (hwRatio >= 3) {
                            dstWidth = 4090;
                            dstHeight = 4090;
                        }
                    }
                    double widthScale = 1f;
                    double heightScale = 1f;
                    // Non-GIF images are only scaled down, while GIFs are always fitted to the
                    // view and may scale up. Example: on a 1080x1920 view, a 2160x1920 JPEG gets
                    // scale 2.0 and becomes 1080x960; a 540x480 GIF gets scale max(0.5, 0.25)=0.5
                    // and becomes 1080x960.
                    if (srcWidth > dstWidth || isGif) {
                        widthScale = srcWidth * 1.0 / dstWidth;
                    }
                    if (srcHeight > dstHeight || isGif) {
                        heightScale = srcHeight * 1.0 / dstHeight;
                    }
                    double scale = Math.max(widthScale, heightScale);
                    Log.i("PreviewFragment", "instantiateItem: scale = " + scale);
                    width = (int) (srcWidth / scale);
                    Log.i("PreviewFragment", "instantiateItem: width = " + width);
                    height = (int) (srcHeight / scale);
                    Log.i("PreviewFragment", "instantiateItem: height = " + height);
                } catch (Throwable t) {
                    Log.e("PreviewFragment", "instantiateItem，" + t.toString());
                }

                // GIF pages use the GIF view sized to the computed dimensions, hide the
                // large-image view, toggle full screen on tap, and record the page in the adapter
                // maps.
                if (isGif) {
                    ImageView giftImg = (ImageView) view.findViewById(ViewIds.image_view_gif);
                    giftImg.setVisibility(View.VISIBLE);
                    View previewBtn = view.findViewById(ViewIds.image_view);
                    previewBtn.setVisibility(View.GONE);

                    ViewGroup.LayoutParams layoutParams = giftImg.getLayoutParams();
                    layoutParams.width = width;
                    layoutParams.height = height;
                    giftImg.setLayoutParams(layoutParams);
                    giftImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fullScreen = !fullScreen;
                            setFullScreen(fullScreen, true);
                        }
                    });
                    // The last argument is false for an oversize GIF, so the loader gets the same
                    // size check that isOversizeGif applies.
                    Logger.getInstance().getImageLoader().loadGif(getActivity(), giftImg, width, height, path, !isOversizeGif(position));
                    gifViews.put(position, giftImg);
                    imagePaths.put(position, path);
                    imageWidths.put(position, width);
                    imageHeights.put(position, height);
                } else {
                    View previewBtn = view.findViewById(ViewIds.image_view_gif);
                    previewBtn.setVisibility(View.GONE);
                    // Other images use the zoomable large-image view, with zoom turned on both on
                    // the view and on its zoomer when present.
                    final LargeImageView imageView = (LargeImageView) view.findViewById(ViewIds.image_view);
                    imageView.setVisibility(View.VISIBLE);

                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fullScreen = !fullScreen;
                            setFullScreen(fullScreen, true);
                        }
                    });
                    imageView.setZoomEnabled(true);
                    if (imageView.getZoomer() != null) {
                        imageView.getZoomer().setZoomable(true);
                    }
                    // With known bounds, the image is displayed now; otherwise display is posted
                    // to the pager's queue.
                    if (width > 0 && height > 0) {
                        imageView.displayImage("file://" + path);
                    } else {
                        viewPager.post(new Runnable() {
                            @Override
                            public void run() {
                                imageView.displayImage("file://" + path);
                            }
                        });
                    }
                }
            }
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every page get destroyed and re-instantiated on each
            // notifyDataSetChanged. This is how the full-versus-thumbnail choice follows
            // selectedPosition.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            // Reports 0 pages when the list is null.
            return images == null ? 0 : images.size();
        }


        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page's key object is its own view, which instantiateItem returns.
            return view == o;
        }

    }

    /**
     * Creates the fragment with no arguments bundle; content arrives through setData.
     */
    public static PreviewFragment newInstance() {
        PreviewFragment fragment = new PreviewFragment();
        return fragment;
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Read only in updateSelection, where it keeps a selected item in single-select mode on the
     * dot layout instead of the edit bar.
     */
    public void setDisableSelect(boolean disable) {
        disableSelect = disable;
    }

    public interface ConfirmListener {

    }
    public interface SelectListener {

    }
}
