/*
 * Typed view binding for the video-call floating window, holding the blur background, the connect
 * and hang-up buttons, the robot avatar, the robot name and the tips text. inflate attaches the
 * layout's views directly into the given parent and then runs bind on that parent, so the parent
 * itself becomes the binding's root. bind also works on any view that already contains these
 * children. It looks up all six by ID and either returns a complete binding or throws, so no field
 * is ever left null.
 */
package com.lordaren.aigc.android.component.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.Id;
import app.resources.Layout2;

import com.lordaren.aigc.android.component.ui.image.Blur.RealTimeRoundBlurView;

import java.util.Objects;

import kk.design.KKImageView;

public final class VideoCallFloatWindowLayoutBinding implements ViewBinding {
  /**
   * Container the six children were found under; when the binding is created through inflate, this
   * is the caller's parent, not a separately inflated view.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final RealTimeRoundBlurView blurView;

  @NonNull
  public final KKImageView callConnectButton;

  @NonNull
  public final KKImageView callHangUpButton;

  @NonNull
  public final KKImageView robotAvatar;

  @NonNull
  public final TextView robotName;

  @NonNull
  public final TextView tips;

  public VideoCallFloatWindowLayoutBinding(@NonNull View rootView,
      @NonNull RealTimeRoundBlurView blurView, @NonNull KKImageView callConnectButton,
      @NonNull KKImageView callHangUpButton, @NonNull KKImageView robotAvatar,
      @NonNull TextView robotName, @NonNull TextView tips) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.callConnectButton = callConnectButton;
    this.callHangUpButton = callHangUpButton;
    this.robotAvatar = robotAvatar;
    this.robotName = robotName;
    this.tips = tips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCallFloatWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, LayoutInflater attaches the inflated views to parent; the returned
    // view is ignored because bind searches parent directly.
    inflater.inflate(Layout2.video_call_float_window_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static VideoCallFloatWindowLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID that was
    // missing. For example, if blur and call_connect are found but call_hang_up is not, id holds
    // Id.call_hang_up when control reaches the message below.
    missingId: {
      id = Id.blur;
      RealTimeRoundBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = Id.call_connect;
      KKImageView callConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (callConnectButton == null) {
        break missingId;
      }

      id = Id.call_hang_up;
      KKImageView callHangUpButton = ViewBindings.findChildViewById(rootView, id);
      if (callHangUpButton == null) {
        break missingId;
      }

      id = Id.robot_avatar;
      KKImageView robotAvatar = ViewBindings.findChildViewById(rootView, id);
      if (robotAvatar == null) {
        break missingId;
      }

      id = Id.robot_name;
      TextView robotName = ViewBindings.findChildViewById(rootView, id);
      if (robotName == null) {
        break missingId;
      }

      id = Id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      return new VideoCallFloatWindowLayoutBinding(rootView, blurView, callConnectButton,
          callHangUpButton, robotAvatar, robotName, tips);
    }
    // Reached only after a break; turns the numeric ID into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
