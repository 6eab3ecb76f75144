/*
 * Shows video frames as thumbnails in ImageViews without blocking the UI thread. displayImage tags
 * each view with the frame key it should show, then serves the bitmap from a 20-entry memory cache
 * or shows a placeholder while a single worker thread decodes the frame through
 * VideoFrameLoaders.defaultLoader. The result is posted back to the main thread and dropped if the
 * view has since been rebound to another frame. initCacheDir must run first to set the video
 * source and key prefix, and release ends the loader.
 */
package com.tencent.picker;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;
import android.widget.ImageView;

import app.media.DrawableRes2;

import java.io.File;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class VideoImageLoader {
    public String cacheDir = null;
    /**
     * Tasks submitted from the main thread run one at a time, in submission order, on one worker
     * thread.
     */
    public ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 100, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    /**
     * sizeOf returns 1, so the capacity of 20 counts bitmaps, not bytes: putting a 21st key evicts
     * the least recently used one.
     */
    public LruCache<String, Bitmap> bitmapCache = new LruCache<String, Bitmap>(20) {

        @Override
        public int sizeOf(String key, Bitmap value) {
            return 1;
        }

        @Override
        public void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
            super.entryRemoved(evicted, key, oldValue, newValue);
        }
    };

    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public void release() {
        try {
            // This drops queued tasks, releases the retriever on the worker once a decode in
            // progress ends, and rejects later tasks, so this loader can't be reused after release.
            executor.getQueue().clear();
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    VideoFrameLoaders.defaultLoader.release();
                }
            });
            executor.shutdown();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The view's tag must be null or an ImageTag, or the cast below throws ClassCastException.
     */
    public void displayImage(ImageView imageView, final int frameNumber) {
        if (imageView.getTag() == null) {
            imageView.setTag(new ImageTag());
        }

        final ImageView finalImageView = imageView;
        final ImageTag imageTag = (ImageTag) finalImageView.getTag();
        final String imagePath = getImagePath(frameNumber);
        // A reused view now asked for a different frame has its pending load cancelled
        // (cancel(true) interrupts a running decode) and its queued UI update removed, so the old
        // frame cannot appear later.
        if (!imagePath.equals(imageTag.url)) {
            if (imageTag.loadFuture != null) {
                Log.i("VideoImageLoader", "loadCallback cancel = " + imageTag.loadFuture.cancel(true));
            }

            // 已经开始解码了，需要通知停止
            if (imageTag.decodeFuture != null) {
                Log.i("VideoImageLoader", "decodeCallback cancel = " + imageTag.decodeFuture.cancel(true));
            }
            mainHandler.removeCallbacks(imageTag.postTask);
            imageTag.loadTask = null;
            imageTag.decodeTask = null;
        }
        // The key is stored before the lookup so the background and UI tasks can later check that
        // the view still wants this frame.
        imageTag.url = imagePath;
        final Bitmap bitmap = bitmapCache.get(imagePath);
        // A recycled bitmap counts as a cache miss and is decoded again.
        if (bitmap == null || bitmap.isRecycled()) {
            finalImageView.setImageResource(DrawableRes2.default_cover);

            imageTag.loadTask = new Runnable() {

                @Override
                public void run() {
                    final String path = getImagePath(frameNumber);
                    // The view may have been rebound while this task waited in the queue, so stale
                    // requests are skipped before any decoding.
                    if (imageTag == null
                            || imageTag.url == null
                            || !imageTag.url.equals(path)) {
                        return;
                    }

                    final long start = System.currentTimeMillis();
                    Bitmap result = null;

                    try {
                        // The time is in microseconds, so frameNumber is used as milliseconds:
                        // 1500 becomes 1,500,000. The product is computed as a long.
                        result = VideoFrameLoaders.defaultLoader.getFrame(frameNumber * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    // OPTION_CLOSEST_SYNC returns a nearby sync frame; if that fails,
                    // OPTION_CLOSEST decodes the exact frame, which is slower.
                    if (result == null) {
                        try {
                            result = VideoFrameLoaders.defaultLoader.getFrame(frameNumber * 1000L, MediaMetadataRetriever.OPTION_CLOSEST);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                    if (result != null) {
                        // Failed decodes are not cached, so a later display of the same frame
                        // tries again.
                        bitmapCache.put(path, result);
                    }

                    Log.i("VideoImageLoader", "show time = " + (System.currentTimeMillis() - start));

                    final Bitmap finalResult = result;

                    final Runnable updateTask = new Runnable() {
                        @Override
                        public void run() {
                            ImageTag tag = (ImageTag) finalImageView.getTag();
                            // Reads the tag again on the main thread, since the view may have been
                            // rebound after the frame was decoded.
                            if (tag == null || tag.url == null || !tag.url.equals(path)) {
                                return;
                            }
                            if (finalResult != null) {
                                finalImageView.setImageBitmap(finalResult);
                            } else {
                                finalImageView.setImageResource(DrawableRes2.default_cover);
                            }
                        }
                    };

                    if (imageTag != null
                            && imageTag.url != null
                            && imageTag.url.equals(path)) {
                        mainHandler.post(updateTask);
                        // Kept so the rebind step in displayImage can remove this update before it
                        // runs.
                        imageTag.postTask = updateTask;
                    }
                }

            };
            imageTag.loadFuture = runTask(imageTag.loadTask);
        } else {
            finalImageView.setImageBitmap(bitmap);
        }

    }

    /**
     * On the main thread the task is queued and its Future returned; on any other thread it runs
     * inline and returns null, which leaves loadFuture null and the load uncancellable.
     */
    public final Future runTask(Runnable runnable) {
        if (isMainThread()) {
            return executor.submit(runnable);
        } else {
            runnable.run();
            return null;
        }
    }

    /**
     * Must be called before displayImage, because getImagePath builds keys from cacheDir. The
     * directory name is the path's hashCode, which can be negative.
     */
    public void initCacheDir(String videoPath) {
        VideoFrameLoaders.defaultLoader.setDataSource2(videoPath);
        this.cacheDir = "/sdcard/qqmusic/tmp/" + videoPath.hashCode() + "/";
        new File(cacheDir).mkdirs();
    }

    /**
     * Per-view state, stored as the view's tag, that links the view to its requested frame and its
     * pending work.
     */
    public class ImageTag {
        public String url;
        public Future<String> loadFuture;
        public Future<String> decodeFuture;

        public Runnable loadTask;
        public Runnable decodeTask;
        public Runnable postTask;
    }

    /**
     * With cacheDir "/a/" and frameNumber 1500 this gives "/a/img_1500.png", which is both the
     * cache key and the identity of the frame a view should show.
     */
    public String getImagePath(int frameNumber) {
        return cacheDir + "img_" + frameNumber + ".png";
    }

    public final boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
