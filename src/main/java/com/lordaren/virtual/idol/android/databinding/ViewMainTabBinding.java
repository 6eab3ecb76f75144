/*
 * Ties the view_main_tab layout to typed fields. inflate builds the layout and hands its root to
 * bind. bind looks up each child view by ID and returns a binding that holds all three. If a child
 * is missing, it throws with the name of the first ID it could not find. The fields are final and
 * set once in the constructor.
 */
package com.lordaren.virtual.idol.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordaren.virtual.idol.android.R;

/**
 * Binding for view_main_tab: a main screen tab's icon, title and badge.
 */
public final class ViewMainTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView tabIconView;

  @NonNull
  public final TextView tabTitleView;

  @NonNull
  public final TextView tabBadgeView;

  public ViewMainTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabIconView,
      @NonNull TextView tabTitleView, @NonNull TextView tabBadgeView) {
    this.rootView = rootView;
    this.tabIconView = tabIconView;
    this.tabTitleView = tabTitleView;
    this.tabBadgeView = tabBadgeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout params come from parent while the root is added by
    // hand below; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.view_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainTabBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the view that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error code below, and success returns
    // from inside it.
    missingId: {
      id = R.id.tab_icon_view;
      ImageView tabIconView = ViewBindings.findChildViewById(rootView, id);
      if (tabIconView == null) {
        break missingId;
      }

      id = R.id.tab_title_view;
      TextView tabTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleView == null) {
        break missingId;
      }

      id = R.id.tab_badge_view;
      TextView tabBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (tabBadgeView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewMainTabBinding((LinearLayout) rootView, tabIconView, tabTitleView,
          tabBadgeView);
    }
    // getResourceName turns the numeric ID into its full name, such as package:id/tab_badge_view,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
