/*
 * Binds the activity_status_image_preview layout. inflate builds the view tree and passes it to
 * bind, which finds four child views by ID in a fixed order. bind wraps them with the root in a
 * holder whose public final fields replace repeated lookups. If any ID is absent, bind throws a
 * NullPointerException naming that ID; if the root is not a RelativeLayout, the cast fails
 * instead.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.garderex.R;

public final class ActivityStatusImagePreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView IvShare;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final ImageView imageBtnBack;

  /**
   * Read from R.id.iv_preview (with an underscore), the ID that the bind step looks up for this
   * field.
   */
  @NonNull
  public final ImageView ivPreview;

  public ActivityStatusImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView IvShare, @NonNull RelativeLayout bar, @NonNull ImageView imageBtnBack,
      @NonNull ImageView ivPreview) {
    this.rootView = rootView;
    this.IvShare = IvShare;
    this.bar = bar;
    this.imageBtnBack = imageBtnBack;
    this.ivPreview = ivPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; if attaching is asked for,
    // it happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_status_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id left at the missing view's ID. For example, if IvShare
    // and bar exist but imageBtnBack does not, the message names imageBtnBack and iv_preview is
    // never checked.
    missingId: {
      id = R.id.IvShare;
      ImageView IvShare = ViewBindings.findChildViewById(rootView, id);
      if (IvShare == null) {
        break missingId;
      }

      id = R.id.bar;
      RelativeLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.imageBtnBack;
      ImageView imageBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBtnBack == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      return new ActivityStatusImagePreviewBinding((RelativeLayout) rootView, IvShare, bar,
          imageBtnBack, ivPreview);
    }
    // getResourceName gives the ID's full resource name for the message instead of its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
