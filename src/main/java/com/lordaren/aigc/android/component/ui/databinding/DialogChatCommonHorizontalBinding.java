/*
 * Binds the views of dialog_chat_common_horizontal. inflate creates the layout and hands the root
 * to bind, which looks up the title, the content and the left button by id and builds the binding.
 * If a view is missing, bind throws an exception that names the first one it cannot find. The
 * fields are the views themselves, so callers set text and listeners on them directly.
 */
package com.lordaren.aigc.android.component.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordaren.virtual.idol.android.R;

/**
 * Binding for dialog_chat_common_horizontal: title, content and the confirm button.
 */
public final class DialogChatCommonHorizontalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView leftButton;

  public DialogChatCommonHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull TextView contentText, @NonNull TextView leftButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentText = contentText;
    this.leftButton = leftButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatCommonHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, while a non-null parent still supplies layout params.
    // Because attaching is done here with addView, parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_chat_common_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatCommonHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so after a break it names the missing view. For
    // example, it is content_text when the title exists but the content does not.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.left_button;
      TextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogChatCommonHorizontalBinding((LinearLayout) rootView, titleText, contentText,
          leftButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
