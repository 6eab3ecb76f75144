/*
 * Binds MediaItem thumbnails in the picker grid and enforces the selection rules. Images are
 * toggled in selectionManager through each cell's selection area, up to maxCount. A video is
 * handed to the listener on a plain tap only when nothing is selected and validateMedia passes.
 * Each bind resets the overlays, shows the duration, GIF label or fit-time cover, masks cells that
 * cannot be picked, wires two click handlers and loads the thumbnail unless the view already holds
 * that path. Video probe results are cached per path in static maps shared by every instance.
 * First-screen bind events go to StatsManager.
 */
package com.tencent.picker.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import image.load.LoadConsumeImageLoadListener;

import app.media.DrawableRes2;
import app.media.FileUtils2;
import media.Logger;
import app.media.PickerConfig;
import app.media.StringIds;
import app.media.TimeUtils;
import app.media.ToastHelper;
import app.media.ViewIds;

import stats.StatsManager;

import model.MediaItem;
import model.MediaSettings;
import model.SelectionManager;

public class MediaAdapter extends BaseAdapter<MediaItem> {

    public boolean showNumber;
    /**
     * Selection cap compared against selectionManager's count; cells are masked and adds refused
     * once the count reaches it.
     */
    public int maxCount;
    public SelectionManager selectionManager;
    public RecyclerView recyclerView;

    //全局缓存格式检测结果
    public static HashMap<String, Boolean> formatSupportCache = new HashMap<>();
    /**
     * Keyed by file path and never cleared here, so a path checked once keeps its first result for
     * the whole process.
     */
    public static HashMap<String, Boolean> ffmpegSupportCache = new HashMap<>();
    public static HashMap<String, Boolean> landscapeCache = new HashMap<>();

    public boolean imageLoadPending;
    public boolean videoLoadPending;

    /**
     * Returns false for null or non-video items and shows a toast explaining any rejection.
     * isStrictVideoCheck chooses the mode. In the non-strict mode, the PickerConfig check decides
     * alone when a config exists; without one, a fixed 5 s to 10 min window applies. The strict
     * mode checks the minimum duration, the container format, decoder support and, when landscape
     * is disallowed, orientation.
     */
    public final boolean validateMedia(MediaItem item) {
        if (item == null || !item.isVideo()) {
            return false;
        }
        if (!item.isAvailable()) {
            item.showUnavailableTip(context);
            return false;
        }
        // The duration is in milliseconds. For example, 4,000 fails the 5,000 floor, 600,000
        // passes because the ceiling test is strictly greater, and 600,001 fails.
        long duration = item.getDuration();
        if (!MediaSettings.getInstance().isStrictVideoCheck()) {
            if (MediaSettings.getInstance().getPickerConfig() != null) {
                // The AtomicReference serves as an out-parameter for the rejection text; if it
                // stays null, a generic toast is shown.
                AtomicReference<String> message = new AtomicReference<>(null);
                boolean passed = item.checkVideo(MediaSettings.getInstance().getPickerConfig(), message);
                if (!passed) {
                    if (message.get() != null) {
                        ToastHelper.getInstance(context).showToast(message.get());
                    } else {
                        ToastHelper.getInstance(context).showToast("视频不符合要求，请重新选择");
                    }
                    return false;
                }
                return true;
            }
            if (duration < 5 * 1000) {
                ToastHelper.getInstance(context).showToast("无法添加小于5秒的视频");
                return false;
            }
            if (duration > 10 * 60 * 1000) {
                ToastHelper.getInstance(context).showToast("无法添加超过10分钟的视频");
                return false;
            }
        } else {
            if (duration < MediaSettings.getInstance().getMinVideoDuration()) {
                ToastHelper.getInstance(context).showToast("无法添加小于" + MediaSettings.getInstance().getMinVideoDuration() / 1000 + "秒的视频");
                return false;
            }
            //避免重复进行解码，格式检测，先用hashmap缓存
            if (formatSupportCache.containsKey(item.getPath())) {
                //命中缓存
            } else {
                //执行检测&缓存
                formatSupportCache.put(item.getPath(), item.isFormatSupported());
            }
            // The cached Boolean is unboxed here, after the branch above has put an entry for this
            // path.
            if (!formatSupportCache.get(item.getPath())) {
                ToastHelper.getInstance(context).showToast("视频格式不兼容，请转码后再试");
                return false;
            }

            // Same probe-once-per-path caching as the format check, but for decoder support.
            if (ffmpegSupportCache.containsKey(item.getPath())) {
                //命中缓存
            } else {
                //执行检测&缓存
                ffmpegSupportCache.put(item.getPath(), item.canSupportByFfmpeg());
            }
            boolean canSupportByFfmpegmetadataretriever = ffmpegSupportCache.get(item.getPath());
            Logger.info("MediaAdapter", "onBindViewHolder path = " + item.getPath() + ",canSupportByFfmpegmetadataretriever = " + canSupportByFfmpegmetadataretriever);
            if (!canSupportByFfmpegmetadataretriever) {
                ToastHelper.getInstance(context).showToast("视频格式不兼容，请转码后再试");
                return false;
            }

            if (landscapeCache.containsKey(item.getPath())) {
                //命中缓存
            } else {
                //执行检测&缓存
                landscapeCache.put(item.getPath(), item.isLandscape());
            }
            // Orientation is probed and cached even when landscape is allowed; it only rejects
            // when the setting forbids landscape.
            if (!MediaSettings.getInstance().isLandscapeAllowed() && landscapeCache.get(item.getPath())) {
                //横屏视频&相应开关未开启
                ToastHelper.getInstance(context).showToast("暂不支持横屏海报制作");
                return false;
            }
        }
        return true;
    }

    @Override
    public void onBindViewHolder(final ImageViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final MediaItem item = items.get(position);
        if (item == null) {
            return;
        }

        // Holders are recycled, so every overlay is hidden first and the branches below re-show
        // only what applies to this item.
        holder.durationView.setVisibility(View.GONE);
        holder.videoShadowView.setVisibility(View.GONE);
        holder.maskView.setVisibility(View.GONE);
        holder.selectionDotView.setVisibility(View.GONE);
        holder.selectionTouchView.setVisibility(View.GONE);

        // A negative index means not selected; otherwise index + 1 is the 1-based number drawn on
        // the selection dot.
        final int selectIndex = selectionManager.indexOf(item.getPath());

        if (item.isVideo()) {
            holder.durationView.setVisibility(View.VISIBLE);
            holder.durationView.setText(TimeUtils.formatDuration(item.getDuration()));
            holder.singleGifLabel.setVisibility(View.GONE);

            PickerConfig config = MediaSettings.getInstance().getPickerConfig();
            if (config != null && config.showFitTimeVideoCover) {
                // Integer division truncates, so 2,500 ms becomes 2 s. With minTime 3 and maxTime
                // 60, that clip falls outside the inclusive range and gets the tinted cover.
                long durationSec = item.getDuration() / 1000;
                if (config.minTime <= durationSec && config.maxTime >= durationSec) {
                    holder.fitTimeVideoCover.setVisibility(View.GONE);
                } else {
                    holder.fitTimeVideoCover.setVisibility(View.VISIBLE);
                    holder.fitTimeVideoCover.setBackgroundColor(config.fitTimeVideoColor);
                }
            } else {
                holder.fitTimeVideoCover.setVisibility(View.GONE);
            }
        } else if (item.isImage()) {
            // The label is chosen by the case-insensitive extension, while the selection handler
            // uses FileUtils2.isGif.
            if (item.getPath().toLowerCase().endsWith(".gif")) {
                holder.singleGifLabel.setVisibility(View.VISIBLE);
            } else {
                holder.singleGifLabel.setVisibility(View.GONE);
            }

            // In single mode the dot stays hidden; selection then happens through the root tap at
            // maxCount 1.
            if (MediaSettings.getInstance().isSingleMode()) {
                holder.selectionDotView.setVisibility(View.GONE);
                holder.selectionTouchView.setVisibility(View.GONE);
            } else {
                holder.selectionDotView.setVisibility(View.VISIBLE);
                holder.selectionTouchView.setVisibility(View.VISIBLE);
                if (selectIndex < 0) {
                    holder.selectionDotView.reset();
                    holder.selectionTouchView.setContentDescription(context.getString(StringIds.picture_selector_unselect));
                } else {
                    holder.selectionDotView.updateSelection(selectIndex + 1, showNumber);
                    holder.selectionTouchView.setContentDescription(context.getString(StringIds.picture_selector_selected));
                }
            }
            holder.fitTimeVideoCover.setVisibility(View.GONE);
        }

        // In multi mode, unselected cells are masked once the selection is full (for example, 9 of
        // maxCount 9). Any video is masked as soon as one image is selected, because images and
        // videos cannot be mixed.
        boolean showMask = !MediaSettings.getInstance().isSingleMode() && selectionManager.getSelectedCount() == maxCount && selectIndex < 0;
        if (item.isVideo() && selectionManager.getSelectedCount() > 0) {
            showMask = true;
        }
        holder.maskView.setVisibility(showMask ? View.VISIBLE : View.GONE);

        // Toggles an image's selection. Adding runs capacity, availability, GIF size, legality,
        // file size and resolution, aspect ratio, then the config check. The first failure shows a
        // toast and returns without notifying the listener.
        holder.selectionTouchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!item.isImage()) {
                    return;
                }
                if (selectionManager.indexOf(item.getPath()) < 0) {
                    if (selectionManager.getSelectedCount() < maxCount) {
                        if (!item.isAvailable()) {
                            item.showUnavailableTip(context);
                            return;
                        }
                        boolean isGif = FileUtils2.isGif(item.getPath());
                        Logger.info("MediaAdapter", item.getPath() + " >>>>>>> isGIF : " + isGif);
                        if (isGif && MediaSettings.getInstance().getGifMaxSizeMb() > 0 && !TextUtils.isEmpty(MediaSettings.getInstance().getGifOversizeTip())) {
                            File file = new File(item.getPath());
                            // The megabyte limit is converted to bytes; a limit of 5 gives
                            // 5,242,880. The check applies only when the limit is positive and a
                            // tip text is set.
                            if (FileUtils2.getFileSize(file) > MediaSettings.getInstance().getGifMaxSizeMb() * 1024 * 1024) {
                                ToastHelper.getInstance(context).showToast(MediaSettings.getInstance().getGifOversizeTip());
                                return;
                            }
                        }
                        if (!item.isLegalImage()) {
                            ToastHelper.getInstance(context).showToast("非法图片");
                            return;
                        }
                        if (!item.isFileSizeAllowed() || !item.isResolutionAllowed()) {
                            ToastHelper.getInstance(context).showToast("图片太大啦，请压缩后再选择");
                            return;
                        }
                        if (!item.isAspectRatioAllowed()) {
                            ToastHelper.getInstance(context).showToast("图片太宽啦，请裁剪后再选择");
                            return;
                        }
                        AtomicReference<String> message = new AtomicReference<>(null);
                        boolean passed = item.checkImage(context, MediaSettings.getInstance().getPickerConfig(), message);
                        if (!passed) {
                            if (message.get() != null) {
                                ToastHelper.getInstance(context).showToast(message.get());
                            } else {
                                ToastHelper.getInstance(context).showToast("图片不符合要求，请重新选择");
                            }
                            return;
                        }
                        selectionManager.add(item.getPath());
                        // The new selection is last, so its number equals the new count; only this
                        // cell's dot is updated in place.
                        holder.selectionDotView.updateState(selectionManager.getSelectedCount(), showNumber, true);
                        holder.selectionTouchView.setContentDescription(context.getString(StringIds.picture_selector_selected));
                        // A full rebind is needed when the count hits maxCount, because unselected
                        // cells gain masks, or 1, because videos become masked. Other adds redraw
                        // only this cell.
                        if (selectionManager.getSelectedCount() == maxCount || selectionManager.getSelectedCount() == 1 || selectionManager.getSelectedCount() == 0) {
                            notifyDataSetChanged();
                        }
                    } else {
                        ToastHelper.getInstance(context).showToast("您最多只能选中" + selectionManager.getMaxCount() + "张图片");
                    }
                } else {
                    // Removal rebinds everything because later selections' numbers shift down and
                    // masks may clear.
                    selectionManager.remove(item.getPath());
                    notifyDataSetChanged();
                }
                // Reached after an add, a removal, or the over-limit toast, which falls through,
                // so the listener can receive an unchanged count.
                if (listener == null) {
                    return;
                }
                listener.onSelectionChanged(selectionManager.getSelectedCount());
            }
        });

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An image that is already selected skips the capacity check, so it can still be
                // opened when the selection is full.
                if (item.isImage()) {
                    if (selectionManager.getSelectedCount() >= maxCount && selectionManager.indexOf(item.getPath()) < 0) {
                        ToastHelper.getInstance(context).showToast("您最多只能选中" + selectionManager.getMaxCount() + "张图片");
                        return;
                    }
                    if (!item.isAvailable()) {
                        item.showUnavailableTip(context);
                        return;
                    }
                    if (!item.isLegalImage()) {
                        ToastHelper.getInstance(context).showToast("非法图片");
                        return;
                    }
                    // In single mode with maxCount 1, the tapped image is recorded as the
                    // selection before the listener is told.
                    if (MediaSettings.getInstance().isSingleMode() && maxCount == 1) {
                        selectionManager.add(item.getPath());
                    }
                } else {
                    // Any existing selection is made of images, so a video tap is refused to avoid
                    // mixing media types.
                    if (selectionManager.getSelectedCount() > 0) {
                        ToastHelper.getInstance(context).showToast("不能同时选择图片和视频");
                        return;
                    }
                    if (!validateMedia(item)) {
                        return;
                    }
                }
                if (listener == null) {
                    return;
                }
                // position is the value captured at bind time, not a fresh lookup.
                listener.onItemClick(item, position);
            }
        });

        Log.i("MediaAdapter", "onBindViewHolder: current = [" + item.getPath() + "]");
        //同一位置图片路径未变时，跳过重复加载
        if (holder.imageView.getTag(ViewIds.image_local_url) != null && holder.imageView.getTag(ViewIds.image_local_url) instanceof String) {
            String pre = (String) holder.imageView.getTag(ViewIds.image_local_url);
            Log.i("MediaAdapter", "onBindViewHolder: pre     = [" + pre + "]");
            if (item.getPath().equals(pre)) {
                Log.i("MediaAdapter", "onBindViewHolder: skip load image !!!!!!!!!!!!! ");
                return;
            }
        }
        boolean isVideoForLoad = item.isVideo();
        // A bind counts as first-screen only on the first data version, with the list at its top
        // and idle, and not at the last position. The same flag goes to the load listener.
        boolean scrollLoad = this.dataVersion == 1 && !recyclerView.canScrollVertically(-1) && position != getItemCount() - 1 && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE;
        if (scrollLoad) {
            StatsManager.getInstance().onFirstScreenBind();
            if (isVideoForLoad) {
                // The pending flags are armed elsewhere and cleared here, so each first-video or
                // first-image event fires once per arming even though cells bind repeatedly.
                if (videoLoadPending) {//避免onBindViewHolder会多次触发
                    videoLoadPending = false;
                    StatsManager.getInstance().onFirstVideoBind();
                }
                StatsManager.getInstance().onVideoBind();
            } else {
                if (imageLoadPending) {
                    imageLoadPending = false;
                    StatsManager.getInstance().onFirstImageBind();
                }
                StatsManager.getInstance().onImageBind();
            }
        }

        // The placeholder hides the recycled view's old thumbnail while loading. Setting the tag
        // before the load lets the next bind compare paths.
        Drawable drawable = context.getResources().getDrawable(DrawableRes2.image_picker_default_image);
        holder.imageView.setImageDrawable(drawable);
        holder.imageView.setTag(ViewIds.image_local_url, item.getPath());
        Logger.getInstance().getImageLoader()
                .loadWithCallback(context, holder.imageView, viewSize, viewSize, item.getPath(), false, new LoadConsumeImageLoadListener(scrollLoad, isVideoForLoad));
    }

}
