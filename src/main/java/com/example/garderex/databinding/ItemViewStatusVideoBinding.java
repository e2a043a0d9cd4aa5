/*
 * Connects the status video card layout to typed references for its root and seven children. These
 * are the download container, an icon, the thumbnail, a play icon, the rl1 and save containers,
 * and a text label. The inflate overloads read the layout and forward its root to bind. bind
 * checks the children in a fixed order, casts the root to CardView only after all seven are found,
 * and throws naming the first child that is missing.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.garderex.R;

public final class ItemViewStatusVideoBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RelativeLayout downloadImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivThumbnail;

  /**
   * playIcon is a separate ImageView from icon and ivThumbnail. It has its own id, and bind
   * requires it to exist.
   */
  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout save;

  @NonNull
  public final TextView text;

  /**
   * Keeps the eight references without checking them. bind is the path that ensures none is
   * missing.
   */
  public ItemViewStatusVideoBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout downloadImage, @NonNull ImageView icon,
      @NonNull ImageView ivThumbnail, @NonNull ImageView playIcon, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout save, @NonNull TextView text) {
    this.rootView = rootView;
    this.downloadImage = downloadImage;
    this.icon = icon;
    this.ivThumbnail = ivThumbnail;
    this.playIcon = playIcon;
    this.rl1 = rl1;
    this.save = save;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewStatusVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewStatusVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent only supplies layout params, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.item_view_status_video, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewStatusVideoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.downloadImage;
      // Each assignment casts to the declared class, so an element of another class under this id
      // throws ClassCastException rather than returning null.
      RelativeLayout downloadImage = ViewBindings.findChildViewById(rootView, id);
      if (downloadImage == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.save;
      RelativeLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The CardView cast comes after every lookup, so any missing child is reported before a root
      // of the wrong class.
      return new ItemViewStatusVideoBinding((CardView) rootView, downloadImage, icon, ivThumbnail,
          playIcon, rl1, save, text);
    }
    // For example, if playIcon and text are both missing, the message names playIcon, because it
    // comes earlier in the order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
