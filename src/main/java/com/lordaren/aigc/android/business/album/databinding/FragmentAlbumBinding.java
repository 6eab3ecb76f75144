/*
 * Connects the album fragment's layout to typed references for its root LinearLayout, three
 * buttons and a status TextView. inflate builds the view tree and passes it to bind. bind looks up
 * each required child by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.lordaren.aigc.android.business.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albumres.AlbumLayoutIds;
import albumres.AlbumViewIds;

public final class FragmentAlbumBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    // 删除
    @NonNull
    public final Button deleteButton;

    // 插入
    @NonNull
    public final Button insertButton;

    // 查询所有
    @NonNull
    public final Button queryAllButton;

    // 状态信息
    @NonNull
    public final TextView statusText;

    public FragmentAlbumBinding(@NonNull LinearLayout rootView,
                                @NonNull Button deleteButton,
                                @NonNull Button insertButton,
                                @NonNull Button queryAllButton,
                                @NonNull TextView statusText) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.insertButton = insertButton;
        this.queryAllButton = queryAllButton;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is always inflated with attachToParent false, so the root gets layout params from
     * parent without being added to it. Attaching is then done by the explicit addView, which
     * needs a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        final View view = inflater.inflate(AlbumLayoutIds.fragment_album, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return FragmentAlbumBinding.bind(view);
    }

    @NonNull
    public static FragmentAlbumBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a failed lookup it still names the
        // child that is missing.
        int id;
        // Any failed lookup breaks out of this labeled block past the return and lands on the
        // throw below. Lookups stop at the first missing child.
        missingId:
        {
            id = AlbumViewIds.deleteView;
            Button deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = AlbumViewIds.insertView;
            Button insertButton = ViewBindings.findChildViewById(rootView, id);
            if (insertButton == null) {
                break missingId;
            }

            id = AlbumViewIds.queryAllView;
            Button queryAllButton = ViewBindings.findChildViewById(rootView, id);
            if (queryAllButton == null) {
                break missingId;
            }

            id = AlbumViewIds.statusView;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // The cast requires the bound root to be a LinearLayout. Any other root type fails
            // here with a ClassCastException.
            return new FragmentAlbumBinding((LinearLayout) rootView, deleteButton, insertButton,
                    queryAllButton, statusText);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
