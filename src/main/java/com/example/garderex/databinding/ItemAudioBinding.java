/*
 * Binds the item_audio layout: a RelativeLayout root with a card, two image views, a SeekBar and
 * two text views. The inflate overloads build the tree and pass it to bind. bind searches for the
 * six children in declaration order and either returns a holder with all of them or throws, naming
 * the first absent id. The fields are final and set once, so a new tree needs a new bind call.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.garderex.R;

public final class ItemAudioBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cardItem;

  /**
   * Found under the id iV_Share; the field name drops the underscore.
   */
  @NonNull
  public final ImageView iVShare;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView totalDuration;

  @NonNull
  public final TextView tvAudioLength;

  public ItemAudioBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardItem,
      @NonNull ImageView iVShare, @NonNull ImageView ivPlayPause, @NonNull SeekBar seekBar,
      @NonNull TextView totalDuration, @NonNull TextView tvAudioLength) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.iVShare = iVShare;
    this.ivPlayPause = ivPlayPause;
    this.seekBar = seekBar;
    this.totalDuration = totalDuration;
    this.tvAudioLength = tvAudioLength;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only. The manual addView below keeps the returned view as
    // the layout root, and it needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Here cardItem is a child found by id, not the root, so a missing card is reported as a
    // missing view rather than failing a cast.
    missingId: {
      id = R.id.cardItem;
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.iV_Share;
      ImageView iVShare = ViewBindings.findChildViewById(rootView, id);
      if (iVShare == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.totalDuration;
      TextView totalDuration = ViewBindings.findChildViewById(rootView, id);
      if (totalDuration == null) {
        break missingId;
      }

      id = R.id.tvAudioLength;
      TextView tvAudioLength = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioLength == null) {
        break missingId;
      }

      return new ItemAudioBinding((RelativeLayout) rootView, cardItem, iVShare, ivPlayPause,
          seekBar, totalDuration, tvAudioLength);
    }
    // With seekBar and totalDuration both absent, bind stops at seekBar, and the message names
    // only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
