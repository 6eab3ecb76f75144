/*
 * Lists the device's photo folders and returns the picked picture's path to the caller.
 * refreshFolders starts a background query guarded by the loading flag; loadFolders puts a
 * combined entry first and a system gallery entry last, then posts the list to the main thread,
 * where onFoldersLoaded fills FolderAdapter and hides the loading view. Tapping the last row opens
 * the system picker (request 100, permission request 17), answered in onActivityResult; other rows
 * open the photo grid for that folder. A media scanner receiver, registered in onStart and removed
 * in onDestroy, reloads the list.
 */
package com.lordaren.modular.component.upload.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.component.utils.LogUtil;
import com.tencent.threadpool.ThreadPoolProxy;
import com.lordaren.modular.common.base.util.FileUtil;
import com.lordaren.modular.common.ui.asyncimageview.CornerAsyncImageView;
import com.lordaren.modular.common.ui.emotext.EmoTextview;
import com.lordaren.modular.common.ui.listview.RefreshableListView;
import com.lordaren.modular.component.framework.ui.BaseFragment;

import app.context2.AppContext;
import app.res3.StringIds;
import app.upload.LayoutIds;
import app.upload.MediaSource;
import app.upload.PickerLauncher;
import app.upload.ResourceIds;
import app.common.PermissionUtil;
import file.util.SamplePictureUtil;
import photo.PhotoTools;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Route(path = "/upload/fragment/choosealbum")
public class ChooseAlbumFragment extends BaseFragment {
    public static String logTag = "ChooseAlbumFragment";
    /**
     * The adapter keeps its own copy of the folders, so the fragment's list and the adapter's list
     * are separate objects.
     */
    public FolderAdapter folderAdapter;
    public ArrayList<PhotoFolderInfo> folders;
    public RefreshableListView listView;
    /**
     * Volatile because refreshFolders sets it on the main thread and loadFolders clears it on a
     * pool thread; while it is true, further refresh requests are dropped.
     */
    public volatile boolean loading = false;
    /**
     * Stops a second registration when onStart runs again, and lets onDestroy unregister only when
     * a registration actually happened.
     */
    public boolean receiverRegistered = false;
    public BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Both actions cause the same reload; refreshFolders ignores the call if a load is
            // already running.
            if ("android.intent.action.MEDIA_SCANNER_FINISHED".equals(action)) {
                LogUtil.i(ChooseAlbumFragment.logTag, "toast ================= ACTION_MEDIA_SCANNER_FINISHED ");
                ChooseAlbumFragment.this.refreshFolders();
            } else if ("android.intent.action.MEDIA_SCANNER_SCAN_FILE".equals(action)) {
                LogUtil.i(ChooseAlbumFragment.logTag, "toast ================= ACTION_MEDIA_SCANNER_SCAN_FILE ");
                ChooseAlbumFragment.this.refreshFolders();
            }
        }
    };
    public ViewGroup stateView;
    public String ugcId;

    public class AlbumFolderViewHolder {
        public CornerAsyncImageView cover;
        public TextView count;
        public EmoTextview name;

        public AlbumFolderViewHolder() {
        }
    }

    public class FolderAdapter extends BaseAdapter {
        public LayoutInflater inflater = LayoutInflater.from(AppContext.getContext());
        public ArrayList<PhotoFolderInfo> folders;

        public FolderAdapter(ArrayList<PhotoFolderInfo> arrayList) {
            // Copies the given list so later updateFolders calls, which clear this list, never
            // empty the caller's list.
            this.folders = new ArrayList<>();
            this.folders.addAll(arrayList);
        }

        @Override
        public int getCount() {
            return this.folders.size();
        }

        @Override
        public PhotoFolderInfo getItem(int position) {
            return this.folders.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            AlbumFolderViewHolder albumFolderViewHolder;
            // New rows are inflated once with their child views cached in the tag; recycled rows
            // reuse that cached holder.
            if (view == null) {
                albumFolderViewHolder = new AlbumFolderViewHolder();
                view = this.inflater.inflate(LayoutIds.user_photo_floder_item, viewGroup, false);
                albumFolderViewHolder.cover = (CornerAsyncImageView) view.findViewById(ResourceIds.user_photo_folder_cover_view);
                albumFolderViewHolder.name = (EmoTextview) view.findViewById(ResourceIds.user_photo_folder_name);
                albumFolderViewHolder.count = (TextView) view.findViewById(ResourceIds.user_photo_number);
                view.setTag(albumFolderViewHolder);
            } else {
                albumFolderViewHolder = (AlbumFolderViewHolder) view.getTag();
            }
            PhotoFolderInfo item = getItem(position);
            // 1: a photo folder, 2: the entry that opens the system gallery
            int folderType = item.type;
            if (folderType == 1) {
                albumFolderViewHolder.cover.setAsyncImage(item.cover.path);
                albumFolderViewHolder.name.setText(item.folderName);
                // A recycled row may have belonged to the gallery entry, which hid the count, so
                // the count is made visible again.
                if (albumFolderViewHolder.count.getVisibility() != View.VISIBLE) {
                    albumFolderViewHolder.count.setVisibility(View.VISIBLE);
                }
                // Shows the folder's photo count, e.g. "(12)" for a folder holding twelve photos.
                albumFolderViewHolder.count.setText("(" + item.photos.size() + ")");
            } else if (folderType == 2) {
                // The gallery entry has no cover photo, so a fixed drawable is shown and the count
                // is hidden.
                albumFolderViewHolder.cover.setImageResource(MediaSource.system_photo);
                albumFolderViewHolder.count.setVisibility(View.GONE);
                albumFolderViewHolder.name.setText(item.folderName);
            }
            return view;
        }

        public void updateFolders(ArrayList<PhotoFolderInfo> arrayList) {
            // A null list is ignored and the current rows stay as they are.
            if (arrayList == null) {
                return;
            }
            LogUtil.i(ChooseAlbumFragment.logTag, "size = " + arrayList.size());
            this.folders.clear();
            this.folders.addAll(arrayList);
            notifyDataSetChanged();
        }
    }

    // Builds the folder list: an "all photos" entry first, the system gallery entry last
    private void loadFolders() {
        // Runs on a pool thread and builds a new list, which replaces the folders reference on the
        // main thread.
        final ArrayList<PhotoFolderInfo> result = PhotoTools.queryAllFolders(AppContext.getContext());
        // The combined entry is only added when at least one folder was found; otherwise the list
        // holds just the gallery entry.
        if (result.size() > 0) {
            PhotoFolderInfo photoFolderInfo = new PhotoFolderInfo();
            // folderId 0 is what ChoosePhotoFragment receives when this combined entry is tapped.
            photoFolderInfo.folderId = 0;
            photoFolderInfo.folderName = AppContext.getResources().getString(StringIds.gallery_title_all);
            photoFolderInfo.cover = null;
            photoFolderInfo.photos = new ArrayList<>();
            result.add(0, photoFolderInfo);
            // The loop also visits the new entry itself at index 0, while its cover is null and
            // its list empty, so the cover comes from the first real folder and the photos are all
            // folders' photos in query order. Example: folders A(3) and B(5) give a combined entry
            // with 8 photos and A's cover.
            Iterator<PhotoFolderInfo> it = result.iterator();
            while (it.hasNext()) {
                PhotoFolderInfo next = it.next();
                if (photoFolderInfo.cover == null) {
                    photoFolderInfo.cover = next.cover;
                }
                photoFolderInfo.photos.addAll(next.photos);
            }
        }
        // Always appended last, which onFolderClick relies on to recognise a tap on the gallery
        // entry.
        PhotoFolderInfo photoFolderInfo2 = new PhotoFolderInfo();
        photoFolderInfo2.type = 2;
        photoFolderInfo2.folderId = 0;
        photoFolderInfo2.folderName = AppContext.getResources().getString(StringIds.choose_system_photo);
        photoFolderInfo2.cover = null;
        photoFolderInfo2.photos = new ArrayList<>();
        result.add(photoFolderInfo2);
        // Cleared before the main-thread post, so a refresh requested in between can already start
        // a new load.
        this.loading = false;
        ThreadPoolProxy.DEFAULT.runOnMainThread(new Runnable() {
            @Override
            public final void run() {
                // The reference is swapped on the main thread, so click handling, also on the main
                // thread, sees either the old or the new complete list.
                ChooseAlbumFragment.this.folders = result;
                ChooseAlbumFragment.this.onFoldersLoaded();
            }
        });
    }

    private void onFolderClick(AdapterView adapterView, View view, int position, long id) {
        LogUtil.i(logTag, "onItemClick i = " + position + ", l = " + id);
        if (!isResumed()) {
            return;
        }
        // id equals the row position because getItemId returns the position; an id past the end is
        // only logged.
        if (this.folders.size() > id) {
            // The last row is always the gallery entry appended by loadFolders. Example: with
            // [all, A, B, gallery], id 3 opens the system picker.
            if (this.folders.size() - 1 == id) {
                LogUtil.i(logTag, "从系统相册选取");
                // Request code 100 is the one onActivityResult handles; the callback asks for
                // storage permission through requestStoragePermission.
                PickerLauncher.launch(100, this, new Function0() {
                    @Override
                    public final Object invoke() {
                        return ChooseAlbumFragment.this.requestStoragePermission();
                    }
                });
                return;
            }
            LogUtil.i(logTag, "选择图片");
            Bundle bundle = new Bundle();
            PhotoFolderInfo photoFolderInfo = this.folders.get((int) id);
            // The keys folder_name_data, folder_id_data and ugc_id are the ones
            // ChoosePhotoFragment.onCreate reads.
            bundle.putString("folder_name_data", photoFolderInfo.folderName);
            bundle.putInt("folder_id_data", photoFolderInfo.folderId);
            bundle.putString("ugc_id", this.ugcId);
            setRetainView(true);
            startFragment("/upload/fragment/choosephoto", bundle, false);
            return;
        }
        LogUtil.e(logTag, "error j");
    }

    private Unit requestStoragePermission() {
        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        // Request code 17 is the one onRequestPermissionsResult checks before opening the picker;
        // null is returned in place of a Unit value.
        PermissionUtil.processPermissionResult(this, 17, permissions, PermissionUtil.createInitialResults(permissions), false);
        return null;
    }

    private void onFoldersLoaded() {
        // Runs on the main thread after loadFolders; the adapter copies the new list, then the
        // loading state view is hidden.
        this.folderAdapter.updateFolders(this.folders);
        stopLoading(this.stateView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        LogUtil.i(logTag, "onActivityResult requestCode = " + requestCode + ", resultCode = " + resultCode);
        // -1 is Activity.RESULT_OK; cancelled or failed picks are only logged, and any other
        // request code is ignored.
        if (resultCode != -1) {
            LogUtil.i(logTag, "resultCode = " + resultCode);
        } else if (requestCode != 100) {
        } else {
            LogUtil.i(logTag, "从系统相册选取返回");
            if (intent == null) {
                LogUtil.i(logTag, "data = null");
                return;
            }
            // The picked content URI is turned into a file path, returned under the shared result
            // key together with ugcId before the host activity finishes.
            String fileAbsolutePath = FileUtil.getFileAbsolutePath(intent.getData());
            LogUtil.i(logTag, fileAbsolutePath);
            Intent intent2 = new Intent();
            intent2.putExtra(SamplePictureUtil.INSTANCE.getResultKey(), fileAbsolutePath);
            intent2.putExtra("ugc_id", this.ugcId);
            setResult(-1, intent2);
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            activity.finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setNavigateUpEnabled(true);
        setTitle(StringIds.choose_album);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // ugcId stays null without arguments; it is passed on unchanged to the photo grid and
            // to the result.
            this.ugcId = arguments.getString("ugc_id");
        }
        // Starts empty; the real list arrives from loadFolders.
        this.folders = new ArrayList<>();
        this.folderAdapter = new FolderAdapter(this.folders);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The state view shows loading until onFoldersLoaded stops it, and the first load starts
        // as soon as the view is created.
        View inflate = layoutInflater.inflate(LayoutIds.choose_album_fragment, (ViewGroup) null);
        this.listView = (RefreshableListView) inflate.findViewById(ResourceIds.choose_album_listview);
        this.listView.setLoadingLock(true);
        this.listView.setRefreshLock(true);
        this.listView.setAdapter(this.folderAdapter);
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
                ChooseAlbumFragment.this.onFolderClick(adapterView, view, position, id);
            }
        });
        this.stateView = (ViewGroup) inflate.findViewById(ResourceIds.state_view_layout);
        startLoading(this.stateView);
        refreshFolders();
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Activity activity = getActivity();
        // Unregisters only after a real registration, since unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        if (this.receiverRegistered && activity != null) {
            activity.unregisterReceiver(this.scanReceiver);
            this.receiverRegistered = false;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The title is set again each time the fragment becomes visible.
        if (!hidden) {
            setTitle(StringIds.choose_album);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        LogUtil.i(logTag, "onRequestPermissionsResult -> requestCode " + requestCode);
        // The picker opens only when processPermissionResult reports success for request 17, and
        // this time with no permission callback.
        if (requestCode == 17 && PermissionUtil.processPermissionResult(this, requestCode, permissions, grantResults, false)) {
            PickerLauncher.launch(100, this, null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.MEDIA_SCANNER_FINISHED");
        intentFilter.addAction("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        // The file data scheme limits the filter to broadcasts whose data is a file URI; scan
        // broadcasts with other schemes are not received.
        intentFilter.addDataScheme("file");
        Activity activity = getActivity();
        if (this.receiverRegistered || activity == null) {
            return;
        }
        activity.registerReceiver(this.scanReceiver, intentFilter);
        this.receiverRegistered = true;
    }

    @Override
    public String pageId() {
        return "ChooseAlbumFragment";
    }

    public void refreshFolders() {
        if (this.loading) {
            return;
        }
        this.loading = true;
        // The query runs on the shared pool; its result comes back through runOnMainThread in
        // loadFolders.
        ThreadPoolProxy.DEFAULT.execute(new Runnable() {
            @Override
            public final void run() {
                ChooseAlbumFragment.this.loadFolders();
            }
        });
    }
}
