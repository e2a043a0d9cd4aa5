/*
 * Connects the styled-text card layout to typed references for its root and six views: the copy
 * and share containers with their icons, and the text view. inflate creates the tree from the
 * layout resource and forwards the root to bind. bind looks the views up in a fixed order, casts
 * the root to CardView partway through, and throws naming the first view that is missing.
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

public final class ItemStyledLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView IVcopy;

  @NonNull
  public final ImageView IVshare;

  /**
   * Holds the same object as rootView. bind sets both from one cast of the root.
   */
  @NonNull
  public final CardView cardItem;

  /**
   * copy and share are RelativeLayout containers. The matching image views are kept separately in
   * IVcopy and IVshare.
   */
  @NonNull
  public final RelativeLayout copy;

  @NonNull
  public final RelativeLayout share;

  @NonNull
  public final TextView styledTextView;

  /**
   * Assigns the references with no checks. bind is the path that makes sure each view exists.
   */
  public ItemStyledLayoutBinding(@NonNull CardView rootView, @NonNull ImageView IVcopy,
      @NonNull ImageView IVshare, @NonNull CardView cardItem, @NonNull RelativeLayout copy,
      @NonNull RelativeLayout share, @NonNull TextView styledTextView) {
    this.rootView = rootView;
    this.IVcopy = IVcopy;
    this.IVshare = IVshare;
    this.cardItem = cardItem;
    this.copy = copy;
    this.share = share;
    this.styledTextView = styledTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStyledLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStyledLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView call below. parent is passed only so the inflater
    // can build layout params.
    View root = inflater.inflate(R.layout.item_styled_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStyledLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.IVcopy;
      ImageView IVcopy = ViewBindings.findChildViewById(rootView, id);
      if (IVcopy == null) {
        break missingId;
      }

      id = R.id.IVshare;
      ImageView IVshare = ViewBindings.findChildViewById(rootView, id);
      if (IVshare == null) {
        break missingId;
      }

      // The CardView cast sits between the icon lookups and the container lookups. A wrong root
      // class is reported only if IVcopy and IVshare were both found.
      CardView cardItem = (CardView) rootView;

      id = R.id.copy;
      RelativeLayout copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.share;
      RelativeLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.styled_text_view;
      // The lookup uses the id styled_text_view, and the result is stored in the field
      // styledTextView.
      TextView styledTextView = ViewBindings.findChildViewById(rootView, id);
      if (styledTextView == null) {
        break missingId;
      }

      return new ItemStyledLayoutBinding((CardView) rootView, IVcopy, IVshare, cardItem, copy,
          share, styledTextView);
    }
    // For example, if copy is missing, its resource name goes into the message, and share and
    // styled_text_view are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
