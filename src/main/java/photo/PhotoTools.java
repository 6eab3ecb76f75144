/*
 * Reads images from the device's external MediaStore, newest first by date taken, either grouped
 * into folders by bucket or listed for one bucket. queryFolders pages through all images and opens
 * a folder the first time a bucket appears, so folders come out ordered by their newest image;
 * queryAllFolders is its unpaged form. Both query methods branch on Android Q, passing sort and
 * paging in a query-argument Bundle there and in a SQL sort string before it. On an ordinary
 * exception they log it and return what they had collected.
 */
package photo;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.common.base.util.TextWidthUtil;
import com.lordaren.modular.component.upload.photo.PictureInfoCacheData;
import com.lordaren.modular.component.upload.ui.PhotoFolderInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoTools {
    public static String TAG = "PhotoTools";

    /**
     * limit is a page size and offset a page index, not a row count: limit 50 with offset 2 skips
     * 100 rows and returns rows 101 to 150. A limit of zero or less, or a negative offset, reads
     * every image.
     */
    public static ArrayList<PhotoFolderInfo> queryFolders(Context context, int limit, int offset) {
        String[] projections = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.BUCKET_ID,
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.DATA,
                MediaStore.Images.ImageColumns.DATE_TAKEN, MediaStore.Images.ImageColumns.ORIENTATION,
                MediaStore.Images.Media.DATA};//MediaStore.Images.ImageColumns.DATE_TAKEN 按时间轴查询
        ArrayList<PhotoFolderInfo> folderList = new ArrayList<>();
        // Maps a bucket id to its folder, so later rows join the folder already in folderList,
        // which keeps first-seen order.
        Map<Integer, PhotoFolderInfo> map = new HashMap<>();
        Cursor cursor = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Bundle queryArgs = new Bundle();
                queryArgs.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS,
                        new String[] {MediaStore.Images.ImageColumns.DATE_TAKEN});
                queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING);
                if (limit > 0 && offset >= 0) {
                    queryArgs.putInt("android:query-arg-limit", limit);
                    queryArgs.putInt("android:query-arg-offset", offset* limit);
                } else {
                    queryArgs.putInt("android:query-arg-offset", 0);
                }
                cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projections, queryArgs, null);
            } else {
                String sortOrder = MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC";
                if (limit > 0 && offset >= 0) {
                    // Before Q the paging rides at the end of the ORDER BY text, e.g. ending in
                    // limit 50 offset 100.
                    sortOrder = sortOrder + " limit " + limit + " offset " + (offset * limit);
                }
                cursor = MediaStore.Images.Media.query(context.getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projections, "", null, sortOrder);
            }
            if (cursor != null) {
                int bucketColumn = cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);
                int bucketIdColumn = cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID);
                while (cursor.moveToNext()) {
                    int bucketId = cursor.getInt(bucketIdColumn);
                    String folderName = cursor.getString(bucketColumn);
                    int pictureSrcColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                    String pictureSrc = cursor.getString(pictureSrcColumn);
                    PictureInfoCacheData cacheData = new PictureInfoCacheData();
                    // The row _ID is stored in the width field of the cache record.
                    cacheData.width = id;
                    cacheData.path = pictureSrc;
                    PhotoFolderInfo folderInfo = map.get(bucketId);
                    // This empty name and path check runs only for a row that would open a new
                    // folder; once a bucket has a folder, its later rows are added without it.
                    if (folderInfo == null) {
                        if (TextWidthUtil.isEmpty(folderName) || TextWidthUtil.isEmpty(cacheData.path)) {
                            continue;
                        }
                        folderInfo = new PhotoFolderInfo();
                        folderInfo.photos = new ArrayList();
                        folderInfo.folderId = bucketId;
                        folderInfo.folderName = folderName;
                        // Rows arrive newest first, so the first row of a bucket in this page
                        // becomes its cover and also the first entry in photos.
                        folderInfo.cover = cacheData;
                        map.put(bucketId, folderInfo);
                        folderList.add(folderInfo);
                    }
                    folderInfo.photos.add(cacheData);
                }
            }
        } catch (Exception e) {
            // Execution then continues past the try, so the cursor is closed and the folders found
            // before the failure are returned.
            LogUtil.i(TAG, e.toString());
        } catch (Throwable th) {
            // Errors, which the Exception catch does not take, close the cursor and are rethrown.
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        if (cursor != null) {
            cursor.close();
        }
        return folderList;
    }

    /**
     * Lists one bucket's images newest first, with no paging. Before Q a folderId of 0 drops the
     * selection and so lists every image; from Q on the bucket_id filter is always applied.
     */
    public static List<PictureInfoCacheData> queryPhotos(Context context, int folderId) {
        String[] projections = {MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATA, MediaStore.Images.ImageColumns.DATE_TAKEN, MediaStore.Images.ImageColumns.ORIENTATION,
                MediaStore.Images.Media.DATA};
        List<PictureInfoCacheData> list = new ArrayList();
        Cursor cursor = null;
        l1:
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Bundle queryArgs = new Bundle();
                queryArgs.putString("android:query-arg-sql-selection", "bucket_id=?");
                queryArgs.putStringArray("android:query-arg-sql-selection-args", new String[] {String.valueOf(folderId)});
                queryArgs.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, new String[] {MediaStore.Images.ImageColumns.DATE_TAKEN});
                queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING);
                cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projections, queryArgs, null);
            } else {
                String selection = "";
                String[] selectionArgs = null;
                if (folderId != 0) {
                    selection = "bucket_id=?";
                    selectionArgs = new String[]{String.valueOf(folderId)};
                }
                cursor = MediaStore.Images.Media.query(context.getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projections, selection, selectionArgs, MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC");
            }
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int pictureSrcColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    int pictureId = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                    String pictureSrc = cursor.getString(pictureSrcColumn);
                    PictureInfoCacheData cacheData = new PictureInfoCacheData();
                    cacheData.width = pictureId;
                    cacheData.path = pictureSrc;
                    list.add(cacheData);
                }
            }
            if (cursor != null) {
                // With a cursor open, leaving the labelled block skips the early return so the
                // cursor is closed below; with no cursor the list returns at once.
                break l1;
            }
            return list;
        } catch (Exception e) {
            LogUtil.i(TAG, e.toString());
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        if (cursor != null) {
            cursor.close();
        }
        return list;
    }

    /**
     * Passing -1 for both fails the paging check, so every image is read from offset 0.
     */
    public static ArrayList<PhotoFolderInfo> queryAllFolders(Context context) {
        return queryFolders(context, -1, -1);
    }
}
