/*
 * Shows the photos of one folder in a four-column grid and returns the tapped photo's path.
 * onCreate reads the folder id, title and ugcId from the arguments; onCreateView starts
 * loadPhotos, which queries the folder on a pool thread, keeps only existing non-empty files and
 * posts them to the main thread. There both the fragment's photos list and the adapter's copy are
 * refilled; a tap reads the fragment's list by row id, sets an OK result with the path and ugcId,
 * and finishes the activity.
 */
package com.lordaren.modular.component.upload.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.component.utils.LogUtil;
import com.tencent.threadpool.ThreadPoolProxy;
import com.lordaren.modular.common.base.util.DisplayUtils;
import com.lordaren.modular.component.framework.ui.BaseFragment;
import com.lordaren.modular.component.upload.photo.PictureInfoCacheData;

import com.lordaren.modular.common.base.util.ToastUtil;

import file.util.SamplePictureUtil;
import photo.PhotoTools;

import app.context2.AppContext;
import app.res3.StringIds;
import app.upload.LayoutIds;
import app.upload.MediaSource;
import app.upload.ResourceIds;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kk.design.KKImageView;

@Route(path = "/upload/fragment/choosephoto")
public class ChoosePhotoFragment extends BaseFragment {
    public static String logTag = "ChoosePhotoFragment";
    // Four thumbnails per row
    public static final int thumbnailSize = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxWithContext(AppContext.getContext(), 6.0f)) / 4;
    public GridView gridView;
    public int folderId = 0;
    /**
     * Not volatile; set on the main thread and cleared on a pool thread, it blocks a second load
     * while true.
     */
    public boolean loading = false;
    public ArrayList<PictureInfoCacheData> photos;
    public PhotoAdapter photoAdapter;
    public ViewGroup stateView;
    public String ugcId;

    public class PhotoAdapter extends BaseAdapter {
        public ArrayList<PictureInfoCacheData> photos;

        public PhotoAdapter(ArrayList<PictureInfoCacheData> arrayList) {
            // Copies the list so setPhotos, which clears this list, never clears the fragment's
            // list passed in.
            this.photos = new ArrayList<>();
            this.photos.addAll(arrayList);
        }

        @Override
        public int getCount() {
            return this.photos.size();
        }

        @Override
        public PictureInfoCacheData getItem(int position) {
            return this.photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            KKImageView kKImageView;
            if (view == null) {
                kKImageView = new KKImageView(AppContext.getContext());
                // Cells are square and centre-cropped. Example: a 1080px screen at density 3 gives
                // (1080 - 18) / 4 = 265px per side.
                kKImageView.setLayoutParams(new AbsListView.LayoutParams(ChoosePhotoFragment.thumbnailSize, ChoosePhotoFragment.thumbnailSize));
                kKImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view = kKImageView;
            } else {
                kKImageView = (KKImageView) view;
                view = kKImageView;
            }
            // The placeholder is set on every bind, recycled cells included, before the new image
            // source is applied.
            kKImageView.setPlaceholder(MediaSource.default_cover);
            kKImageView.setImageSource(getItem(position).path);
            return view;
        }

        public void setPhotos(ArrayList<PictureInfoCacheData> arrayList) {
            this.photos.clear();
            this.photos.addAll(arrayList);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setNavigateUpEnabled(true);
        Bundle arguments = getArguments();
        // Reads the keys put by ChooseAlbumFragment; folder_id_data is 0 when absent and a missing
        // folder name becomes an empty title.
        String string = arguments.getString("folder_name_data");
        this.ugcId = arguments.getString("ugc_id");
        this.folderId = arguments.getInt("folder_id_data");
        if (string == null) {
            string = "";
        }
        setTitle(string);
        this.photos = new ArrayList<>();
        this.photoAdapter = new PhotoAdapter(this.photos);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(LayoutIds.choose_photo_fragment, (ViewGroup) null);
        this.gridView = (GridView) inflate.findViewById(ResourceIds.choose_photo_listview);
        this.gridView.setAdapter(this.photoAdapter);
        this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                String str = ChoosePhotoFragment.logTag;
                // id equals the position because getItemId returns it, and the fragment's list
                // holds the same items in the same order as the adapter's copy.
                LogUtil.i(str, "onItemClick i = " + position + ", l = " + id + "  " + ChoosePhotoFragment.this.photos.get((int) id).path);
                Intent intent = new Intent();
                intent.putExtra(SamplePictureUtil.INSTANCE.getResultKey(), ((PictureInfoCacheData) ChoosePhotoFragment.this.photos.get((int) id)).path);
                intent.putExtra("ugc_id", ChoosePhotoFragment.this.ugcId);
                // -1 is Activity.RESULT_OK; the result carries the path under the shared key plus
                // ugcId, the same shape ChooseAlbumFragment sends for a system gallery pick.
                ChoosePhotoFragment.this.setResult(-1, intent);
                ChoosePhotoFragment.this.getActivity().finish();
            }
        });
        this.stateView = (ViewGroup) inflate.findViewById(ResourceIds.state_view_layout);
        startLoadingPhotos();
        return inflate;
    }

    public final void startLoadingPhotos() {
        startLoading(this.stateView);
        loadPhotos();
    }

    @Override
    public String pageId() {
        return "ChoosePhotoFragment";
    }

    public void loadPhotos() {
        if (this.loading) {
            return;
        }
        this.loading = true;
        ThreadPoolProxy.DEFAULT.execute(new Runnable() {
            @Override
            public void run() {
                List<PictureInfoCacheData> queryPhotos = PhotoTools.queryPhotos(AppContext.getContext(), ChoosePhotoFragment.this.folderId);
                final ArrayList<PictureInfoCacheData> found = new ArrayList<>();
                if (queryPhotos != null) {
                    for (int i = 0; i < queryPhotos.size(); i++) {
                        // File.length returns 0 for a missing file, so the length check below
                        // covers both missing and empty files.
                        PictureInfoCacheData pictureInfoCacheData = queryPhotos.get(i);
                        // Skip entries without a path or whose file is empty or missing
                        if (!TextUtils.isEmpty(pictureInfoCacheData.path) && new File(pictureInfoCacheData.path).length() > 0) {
                            found.add(pictureInfoCacheData);
                        }
                    }
                }
                // Cleared before posting, so a call to loadPhotos from this point on can start a
                // new query.
                ChoosePhotoFragment.this.loading = false;
                ThreadPoolProxy.DEFAULT.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // With nothing found a toast appears and the grid keeps whatever it held
                        // before.
                        if (found.size() == 0) {
                            ToastUtil.showResToast(StringIds.gallery_tips_empty);
                            ChoosePhotoFragment choosePhotoFragment = ChoosePhotoFragment.this;
                            choosePhotoFragment.stopLoading(choosePhotoFragment.stateView);
                            return;
                        }
                        // The fragment's list is refilled first and then copied into the adapter,
                        // keeping both in step for click lookups.
                        ChoosePhotoFragment.this.photos.clear();
                        ChoosePhotoFragment.this.photos.addAll(found);
                        ChoosePhotoFragment.this.photoAdapter.setPhotos(ChoosePhotoFragment.this.photos);
                        ChoosePhotoFragment choosePhotoFragment2 = ChoosePhotoFragment.this;
                        choosePhotoFragment2.stopLoading(choosePhotoFragment2.stateView);
                    }
                });
            }
        });
    }
}
