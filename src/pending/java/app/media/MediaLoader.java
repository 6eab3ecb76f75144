/*
 * Loads image and video rows from the MediaStore Files table, groups them into folders and hands
 * the result to an upload-stat listener. init starts two loads through loadMediaAsync, a prefetch
 * capped at 200 rows and a full query, and each runs queryMediaItems on the io scheduler before
 * its map is delivered on the main thread. queryMediaItems picks the media types from the
 * MediaSettings singleton, queries the cursor, drops rows that fail the path, format, directory,
 * suffix and duration checks, and groups the rest by parent-directory name. Query and read
 * timings, image and video counts and, for the full query only, video metadata are reported to the
 * StatsManager singleton. The class holds no instance state, so the two loads share only these
 * singletons.
 */
package app.media;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.ui.UploadStatListener;
import gallery.MediaFolder;
import gallery.MediaItem;
import gallery.MediaSettings;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import stats.MetadataCollector;
import stats.QueryStats;
import stats.StatsManager;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 使用异步的方式加载媒体item
 * 在后台线程中异步查询媒体数据，并在主线程中将查询结果通知给调用者
 * 使用了RxJava中的Observable来实现异步查询媒体数据的功能
 *
 */

public class MediaLoader implements Initializer {

    /**
     * Image suffixes include the dot; video suffixes do not, and both are matched against the
     * lowercased path.
     */
    public static final String[] imageSuffixes = new String[]{".png", ".jpg", ".jpeg"};
    public static final String[] videoSuffixes = new String[]{"3gp", "mp4", "mkv", "webm"};

    /**
     * Querying the Files table lets images and videos come back in one cursor.
     */
    public static final Uri filesUri = MediaStore.Files.getContentUri("external");

    /**
     * Each row is read by column name through getColumnIndex, so the order here does not matter;
     * WIDTH and HEIGHT feed only the video metadata, and DURATION also drives the video duration
     * check.
     */
    public static final String[] projection = new String[]{
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.DURATION};

    /**
     * Fills the two placeholders of the image-or-video selection, image type first and video type
     * second.
     */
    public static final String[] mediaTypeFilterArgs = new String[]{
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};

    /**
     * Returns at once without waiting for either query; results reach the listener later through
     * its reportStart and reportFinish callbacks.
     */
    @Override
    public void init(Context context, UploadStatListener listener) {
        // Both queries run concurrently on the io scheduler, so the capped prefetch result and the
        // full result may reach the listener in either order.
        loadMediaAsync(context,listener, true);
        loadMediaAsync(context,listener, false);
    }


    /**
     * Null or empty paths are rejected before lowercasing, so toLowerCase is never called on null.
     */
    public final boolean isSupportedVideo(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        } else {
            // Lowercasing makes the match case-insensitive, for example "/x/CLIP.MP4" becomes
            // "/x/clip.mp4" and matches "mp4".
            String needPath = path.toLowerCase();
            String[] suffixes = videoSuffixes;

            for (String videoSuffix : suffixes) {
                if (needPath.endsWith(videoSuffix)) {
                    return true;
                }
            }

            return false;
        }
    }


    /**
     * Returns a map whose first key is the header folder holding all accepted items, followed by
     * one folder per parent-directory name. Exceptions are logged and whatever map has been built
     * so far is returned.
     */
    public final Map<MediaFolder, List<MediaItem>> queryMediaItems(Context context, boolean queryPrefetch) {

        Logger.info("DataLoader", "[loadMediaItemInternal] prefetch=" + queryPrefetch);

        // Insertion order of this map is the order callers see: the header folder first, then one
        // folder per directory.
        Map<MediaFolder, List<MediaItem>> mediaItemMap = new LinkedHashMap<>();

        // Video metadata is collected only for the full query, not the prefetch.
        MetadataCollector metadataCollector = null;
        if (!queryPrefetch) {
            metadataCollector = new MetadataCollector();
        }

        // Declared outside the try so the finally block can close it even when the query or a read
        // throws.
        Cursor cursor = null;
        QueryStats queryStats = new QueryStats();

        try {

            String selection;
            String[] selectionArgs;
            // 定义查询类型
            boolean all = MediaSettings.getInstance().isImageAndVideo();
            if (!all) {
                if (MediaSettings.getInstance().isImageOnly()) {
                    // 不是图片和视频，且只展示图片
                    selection = "media_type=? AND _size>0";
                    selectionArgs = MediaLoader.toMediaTypeArgs(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
                } else if (!MediaSettings.getInstance().isVideoOnly()) {
                    // 既不是只展示图片也不是只展示视频，查询图片和视频
                    selection = "(media_type=? OR media_type=?) AND _size>0";
                    selectionArgs = mediaTypeFilterArgs;
                } else {
                    // 不是图片和视频，且只展示视频
                    selection = "media_type=? AND _size>0";
                    selectionArgs = MediaLoader.toMediaTypeArgs(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
                }
            } else {
                // 图片和视频
                selection = "(media_type=? OR media_type=?) AND _size>0";
                selectionArgs = mediaTypeFilterArgs;
            }

            // Newest rows come first by _ID; on older versions the prefetch cap works by appending
            // LIMIT to the order clause, for example "_id DESC LIMIT 200", and on newer versions
            // it is passed as a query argument.
            boolean useQueryArgs = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
            String sortOrder = MediaStore.Files.FileColumns._ID + " DESC" + (queryPrefetch && !useQueryArgs ? " LIMIT 200" : "");

            queryStats.startQuery();

            // On R and later the selection, arguments, sort order and optional limit travel in one
            // Bundle, and the sort order string carries no LIMIT there.
            if (useQueryArgs) {
                Bundle queryArgs = new Bundle();
                queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection);
                queryArgs.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs);
                queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, sortOrder);
                if (queryPrefetch) {
                    queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, 200);
                }
                // The last argument is the CancellationSignal, so this query cannot be cancelled
                // once started.
                cursor = context.getContentResolver().query(filesUri, projection, queryArgs, null);
            } else {
                cursor = context.getContentResolver().query(filesUri, projection, selection, selectionArgs, sortOrder);
            }

            // Only the provider call is timed here; cursor iteration is timed separately between
            // startRead and endRead.
            queryStats.endQuery();

            // A null cursor yields an empty map and no stats report.
            if (cursor == null) {
                Logger.info("DataLoader", "loadMediaItemInternal: cursor is null");
                return mediaItemMap;
            }

            queryStats.startRead();

            // mapResult groups accepted items by directory name, while newMediaItems keeps every
            // accepted item in cursor order, newest first, for the header folder.
            LinkedHashMap<String, List<MediaItem>> mapResult = new LinkedHashMap();
            List<MediaItem> newMediaItems = new ArrayList();
            int imageCount = 0;
            int videoCount = 0;

            // A row is dropped by the first check it fails: empty path, GIF filtering, the picker
            // config's JPEG, PNG and WEBP switches, a missing parent directory, an unsupported
            // video suffix, then a video duration of zero or less; only rows that pass all of them
            // are counted and grouped.
            while (cursor.moveToNext()) {

                long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                String mime = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE));
                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DURATION));
                int width = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH));
                int height = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));
                if (TextUtils.isEmpty(path)) {
                    Logger.info("DataLoader", "loadMediaItemInternal: path is null");
                } else if (MediaSettings.getInstance().isFilterGif() && !TextUtils.isEmpty(mime) && mime.startsWith("image/gif")) {
                    Logger.info("DataLoader", "loadMediaItemInternal: filter gif");
                } else {
                    // A null picker config turns off all three format filters; each filter also
                    // lets rows with an empty MIME type through.
                    PickerConfig pickerConfig = MediaSettings.getInstance().getPickerConfig();
                    if (pickerConfig != null && !pickerConfig.supportJPG && !TextUtils.isEmpty(mime) && (mime.startsWith("image/jpeg") || mime.startsWith("image/jpg"))) {
                        Logger.info("DataLoader", "loadMediaItemInternal: filter JPEG");
                    } else if (pickerConfig != null && !pickerConfig.supportPNG && !TextUtils.isEmpty(mime) && mime.startsWith("image/png")) {
                        Logger.info("DataLoader", "loadMediaItemInternal: filter PNG");
                    } else if (pickerConfig != null && !pickerConfig.supportWEBP && !TextUtils.isEmpty(mime) && mime.startsWith("image/webp")) {
                        Logger.info("DataLoader", "loadMediaItemInternal: filter WEBP");
                    } else {
                        // The parent is null when the path has no directory part, for example a
                        // bare "a.jpg".
                        File file = (new File(path)).getParentFile();
                        if (file == null) {
                            Logger.info("DataLoader", "loadMediaItemInternal: parentFile is null");
                        } else {
                            MediaItem mediaItem = new MediaItem(id, mime, path, size, duration);
                            if (mediaItem.isVideo()) {
                                // Metadata is gathered before the suffix check, so unsupported
                                // videos are still counted when width and height are positive.
                                if (metadataCollector != null && !TextUtils.isEmpty(mime)) {
                                    Logger.info("DataLoader", "[loadMediaItemInternal] mimeType=" + mime + ", width=" + width + ", height=" + height + ", size=" + size + ", duration=" + duration + ", path=" + path);
                                    if (width > 0 && height > 0) {
                                        metadataCollector.add(new MetadataCollector.MetadataEntry(mime, width, height, size, duration));
                                    }
                                }

                                // A video is kept only if its lowercased path ends with one of
                                // videoSuffixes, for example "/x/clip.avi" is skipped here by
                                // continue.
                                if (!this.isSupportedVideo(path)) {
                                    Logger.info("DataLoader", "loadMediaItemInternal: not supported video type, path:" + path);
                                    continue;
                                }

                            }

                            // Videos with no positive duration are dropped and not counted.
                            if (mediaItem.isVideo() && duration <= 0L) {
                                Logger.info("DataLoader", "loadMediaItemInternal: video duration invalidate, duration:" + duration);
                            } else {
                                // Counters are raised only for items that passed every check, so
                                // they match what ends up in the maps.
                                if (mediaItem.isVideo()) {
                                    ++videoCount;
                                } else {
                                    ++imageCount;
                                }

                                // The key is only the parent directory's name, so "/a/Camera" and
                                // "/b/Camera" merge into one folder.
                                String key = file.getAbsolutePath();
                                // Keeps the text after the last separator, for example
                                // "/storage/emulated/0/DCIM/Camera" gives "Camera".
                                key = key.substring(key.lastIndexOf(File.separator) + 1);
                                // The first item of a directory creates its list, and later items
                                // append to it, so each list stays in cursor order.
                                if (mapResult.containsKey(key)) {
                                    List<MediaItem> items = mapResult.get(key);
                                    if (items != null) {
                                        items.add(mediaItem);
                                    }
                                } else {
                                    List<MediaItem> items = new ArrayList();
                                    items.add(mediaItem);
                                    mapResult.put(key, items);
                                }

                                // Every grouped item also lands here, so this list equals all
                                // folder lists joined in first-seen directory order only when
                                // items of each directory are contiguous; otherwise it keeps the
                                // raw cursor order.
                                newMediaItems.add(mediaItem);
                            }
                        }
                    }
                }
            }

            // Stats are reported before the folder map is built, so an exception while building
            // folders still leaves the counts reported.
            queryStats.endRead();

            queryStats.setImageCount(imageCount);
            queryStats.setVideoCount(videoCount);

            // The prefetch and the full query report through separate calls, so the two runs from
            // init produce two separate stat records.
            if (queryPrefetch) {
                StatsManager.getInstance().reportPrefetch(queryStats);
            } else {
                StatsManager.getInstance().reportQuery(queryStats);
            }

            // The header is inserted first, so the LinkedHashMap keeps it ahead of the
            // per-directory folders, which follow in order of first appearance.
            MediaFolder folOne = new MediaFolder();
            // The header name follows the same flag order as the selection, and the fallback name
            // matches the image-and-video case.
            if (MediaSettings.getInstance().isImageAndVideo()) {
                folOne.setName("图片和视频");
            } else if (MediaSettings.getInstance().isImageOnly()) {
                folOne.setName("所有图片");
            } else if (MediaSettings.getInstance().isVideoOnly()) {
                folOne.setName("所有视频");
            } else {
                folOne.setName("图片和视频");
            }

            // The header's item list is newMediaItems itself, not a copy made here.
            folOne.setHeader(true);
            mediaItemMap.put(folOne, newMediaItems);
            if (!mapResult.isEmpty()) {
                for (Map.Entry<String, List<MediaItem>> entry : mapResult.entrySet()) {
                    // Entries with a null or empty list are skipped and get no folder of their
                    // own.
                    if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                        // The header cover is the first item of the first folder, which is the
                        // newest accepted item.
                        if (TextUtils.isEmpty(folOne.getCoverPath())) {
                            folOne.setCoverPath(entry.getValue().get(0).getPath());
                        }

                        // The header count is the sum of all folder sizes, which equals the number
                        // of accepted items.
                        folOne.setCount(folOne.getCount() + entry.getValue().size());
                        // Each directory folder takes its name from the key, its count from its
                        // list size, and its cover from its first, newest item.
                        MediaFolder folderTmp = new MediaFolder();
                        folderTmp.setName(entry.getKey());
                        folderTmp.setCount(entry.getValue().size());
                        folderTmp.setCoverPath(entry.getValue().get(0).getPath());
                        mediaItemMap.put(folderTmp, entry.getValue());
                    }
                }
            }
        } catch (Throwable t) {
            // Any failure is only logged, and the caller gets whatever folders were put into the
            // map before it; if it happens before the header is added, the map is empty.
            Logger.info("DataLoader", "[loadMediaItemInternal] load media fail, e:" + t.toString());
        } finally {
            // Closing here covers the normal path, the null-cursor early return, which leaves
            // cursor null, and the exception path.
            if (cursor != null) {
                cursor.close();
            }

        }

        Logger.info("DataLoader", "[loadMediaItemInternal] load media finish,queryReadStatistics = " + queryStats);

        // Metadata is reported after the try, so it is sent even when the query failed midway with
        // what had been collected.
        if (metadataCollector != null) {
            StatsManager.getInstance().reportMetadata(metadataCollector);
        }

        return mediaItemMap;
    }

    /**
     * 异步加载媒体数据
     *
     * @param context     上下文
     * @param listener    上报监听
     * @param prefetch    是否为预加载（最多查询 200 条）
     */
    public final void loadMediaAsync(Context context, UploadStatListener listener, boolean prefetch) {
        // Subscribing at the end of this chain starts the work right away, and call runs on an io
        // thread because of subscribeOn.
        Observable.create(new Observable.OnSubscribe<Map<MediaFolder, List<MediaItem>>>() {
                    @Override
                    public void call(Subscriber<? super Map<MediaFolder, List<MediaItem>>> subscriber) {
                        Map<MediaFolder, List<MediaItem>> folderMap = queryMediaItems(context, prefetch);
                        // Drops the result when the subscriber has gone away during the query.
                        if (subscriber.isUnsubscribed()) return;
                        subscriber.onNext(folderMap);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Map<MediaFolder, List<MediaItem>>>() {
                    @Override
                    public void onNext(Map<MediaFolder, List<MediaItem>> result) {
                        // A null listener means the finished map is only logged and then
                        // discarded.
                        if (listener != null) {
                            // Prefetch results go to reportStart and full results to reportFinish.
                            if (prefetch) {
                                listener.reportStart(result);
                            } else {
                                listener.reportFinish(result);
                            }
                        } else {
                            Logger.info("DataLoader", "[realLoadMedia] onNext: loadMediaListener=null");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors are only logged; the listener gets no callback for a failed load.
                        Logger.info("DataLoader", "[realLoadMedia] onError: " + t.toString());
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * Wraps one media type constant as a single-element selection argument array.
     */
    public static String[] toMediaTypeArgs(int mediaType) {
        // Supplies the single placeholder in the "media_type=? AND _size>0" selection used for
        // image-only or video-only queries.
        return new String[]{String.valueOf(mediaType)};
    }
}
