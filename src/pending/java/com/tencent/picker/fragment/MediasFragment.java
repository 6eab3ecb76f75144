/*
 * Shows device media grouped by folder. The loader reports a folder-to-items map twice, first as a
 * prefetch and then as the full result; setResult stores it in resultMap, fills the folder list
 * and shows the first folder in the grid, or an empty page. selectFolder marks one folder selected
 * and swaps the grid data. The finish button text follows the shared selection count in
 * MediaSettings, refreshed on each resume. onCreateView inflates rootView before loadData, so the
 * views exist when loader callbacks arrive.
 */
package com.tencent.picker.fragment;

import android.animation.AnimatorSet;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.media.LayoutIds;
import media.Logger;
import app.media.MediaLoader;
import media.PickerCallback;
import media.PictureSelectionLoader;
import app.media.StringIds;
import app.media.ViewIds;
import app.ui.UploadStatListener;

import com.tencent.picker.adapter.BaseAdapter;
import com.tencent.picker.adapter.FoldersAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import model.MediaFolder;
import model.MediaItem;
import model.MediaSettings;

public class MediasFragment extends Fragment {

    public PictureSelectionLoader loader = new MediaLoader();
    /**
     * In multi-select mode the finish button shows the limit beside the count.
     */
    public boolean multiSelect = false;
    /**
     * Tracks which of the two animators toggleFolders starts next.
     */
    public boolean folderShown;
    public AnimatorSet expandAnimator = new AnimatorSet();
    public AnimatorSet collapseAnimator = new AnimatorSet();
    /**
     * Keeps folders in the order the loader's map iterates them, which is also the order of the
     * folder list.
     */
    public Map<MediaFolder, List<MediaItem>> resultMap = new LinkedHashMap<>();
    public RecyclerView recyclerView;
    public TextView finishButtonText;
    public TextView folderNameText;
    public TextView folderToggle;
    public BaseAdapter adapter;
    public View confirmButton;
    public View finishButton;
    public FoldersAdapter foldersAdapter;
    public View rootView;
    public View emptyView;
    public TextView emptyText;
    public String title;
    public PickerCallback callback;

    public MediasFragment() {
    }

    public final void initTopView() {
        rootView.findViewById(ViewIds.top_view);
        Logger.getInstance().getDelegate();
        throw null;
    }

    public final void loadData() {

        Logger.info("ImagesFragment", "[loadData]");

        // The prefetch result is shown only until a non-empty full result has arrived, so a late
        // prefetch cannot overwrite the full result.
        loader.init(getActivity(), new UploadStatListener() {
            // Becomes true only in reportFinish with a non-empty result, and is never reset.
            public boolean wholeResultGetAndValid = false;

            @Override
            public void reportStart(final Map<MediaFolder, List<MediaItem>> result) {
                Logger.info("ImagesFragment", "[loadData] prefetchResult wholeResultGetAndValid=" + wholeResultGetAndValid
                        + ", result.size=" + (result == null ? "null" : result.size()));

                if (!wholeResultGetAndValid) {

                    if (result != null && !result.isEmpty()) {
                        setResult(result);
                    }
                }
            }

            @Override
            public void reportFinish(final Map<MediaFolder, List<MediaItem>> result) {
                Logger.info("ImagesFragment", "[loadData] wholeLoadResult result.size=" + (result == null ? "null" : result.size()));
                // Confirm is enabled when loading finishes, even if the result is null or empty.
                confirmButton.setEnabled(true);

                // Null or empty results leave the data already shown in place.
                if (result != null && !result.isEmpty()) {
                    wholeResultGetAndValid = true;
                    setResult(result);
                }
            }
        });
    }

    /**
     * Clears the selected flag on every folder before marking this one. If the adapter has no
     * folder list, only the label and grid change. Grid data is resultMap's list for the folder,
     * which is null for a folder that is not a key.
     */
    public final void selectFolder(final MediaFolder folder) {
        List<MediaFolder> folders = foldersAdapter.getFolders();
        if (folders != null) {
            for (MediaFolder f : folders) {
                f.setSelected(false);
            }
            folder.setSelected(true);
            foldersAdapter.notifyDataSetChanged();
        }
        folderNameText.setText(folder.getName());
        adapter.setData(resultMap.get(folder));
        // Each folder switch starts at the top of the grid.
        recyclerView.scrollToPosition(0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.fragment_picture_selector_images,
                container, false);
        initTopView();
        loadData();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The count is refreshed only when a selection exists and is enabled, since refreshCount
        // reads it unguarded.
        if (MediaSettings.getInstance().getSelection() != null && MediaSettings.getInstance().getSelection().isEnabled()) {
            refreshCount();
        }
    }

    /**
     * result must be non-empty because folders.get(0) is read; both loader callbacks check this
     * before calling.
     */
    public final void setResult(Map<MediaFolder, List<MediaItem>> result) {
        List<MediaFolder> folders = new ArrayList<>();
        for (Map.Entry<MediaFolder, List<MediaItem>> entry : result.entrySet()) {
            MediaFolder k = entry.getKey();
            folders.add(k);
        }

        // Replaces, rather than merges, any earlier prefetch data.
        resultMap.clear();
        resultMap.putAll(result);
        foldersAdapter.setFolders(folders);

        selectFolder(folders.get(0));

        //空白页
        if(folders.size() == 1 && resultMap.get(folders.get(0)).size()==0) {
            // The empty page appears only for exactly one folder with no items. Its text depends
            // on the media mode, and it is left unchanged if none of the three modes matches.
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            if(MediaSettings.getInstance().isPicAndVideo()){
                emptyText.setText(getResources().getString(StringIds.no_pic_or_video));
            } else if(MediaSettings.getInstance().isPicOnly()){
                emptyText.setText(getResources().getString(StringIds.no_pic));
            } else if(MediaSettings.getInstance().isVideoOnly()){
                emptyText.setText(getResources().getString(StringIds.no_video));
            }
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Before the views are bound, the title is only stored; updateButton reads it later.
     */
    public void setTitle(String title) {
        this.title = title;
        if (finishButtonText != null) {
            finishButtonText.setText(title);
        }
    }

    /**
     * The folder toggle is visible only while the folder list is collapsed.
     */
    public void toggleFolders() {
        if (folderShown) {
            folderShown = false;
            collapseAnimator.start();
            folderToggle.setVisibility(View.VISIBLE);
        } else {
            folderShown = true;
            expandAnimator.start();
            folderToggle.setVisibility(View.GONE);
        }
    }

    public void refreshCount() {
        updateButton(MediaSettings.getInstance().getSelection().getCount());
        // The data version is bumped before notifying so the grid rebinds selection marks even for
        // unchanged items.
        adapter.bumpDataVersion();
        adapter.notifyDataSetChanged();
    }

    /**
     * Below 1 the button shows only the title or default text, dimmed to 0.5 and disabled.
     * Otherwise, with a limited selection, a count is appended: count 2 with limit 9 gives "(2/9)"
     * in multi-select mode and "(2)" otherwise; without a limit no count is shown.
     */
    public final void updateButton(final int count) {
        if (count < 1) {
            finishButtonText.setText(TextUtils.isEmpty(title) ? getString(StringIds.btn_finish_text) : title);
            finishButtonText.setAlpha(0.5f);
            finishButtonText.setEnabled(false);
            finishButton.setEnabled(false);
            finishButton.setAlpha(0.5f);
        } else {
            StringBuilder buttonText = new StringBuilder();
            if (TextUtils.isEmpty(title)) {
                buttonText.append(getString(StringIds.btn_finish_text));
            } else {
                buttonText.append(title);
            }

            if (MediaSettings.getInstance().getSelection().isLimited()) {
                buttonText.append("(").append(count);
                if (multiSelect) {
                    buttonText.append("/").append(MediaSettings.getInstance()
                            .getSelection().getLimit());
                }
                buttonText.append(")");
            }
            finishButtonText.setText(buttonText);
            finishButtonText.setAlpha(1.0f);
            finishButtonText.setEnabled(true);
            finishButton.setEnabled(true);
            finishButton.setAlpha(1.0f);
        }
    }

    public boolean isFolderShown() {
        return folderShown;
    }

    public static MediasFragment newInstance(){
        return new MediasFragment();
    }

    public void setCallback(PickerCallback callback) {
        this.callback = callback;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }
}
