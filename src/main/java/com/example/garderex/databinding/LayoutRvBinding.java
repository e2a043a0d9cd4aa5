/*
 * Binds layout_rv, a LinearLayout root with one RecyclerView under the ID rlRe. inflate builds the
 * layout and calls bind, which throws a NullPointerException naming the ID if the RecyclerView is
 * absent and otherwise wraps both views.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.garderex.R;

public final class LayoutRvBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlRe;

  public LayoutRvBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlRe) {
    this.rootView = rootView;
    this.rlRe = rlRe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true adds the root by hand and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.rlRe;
      RecyclerView rlRe = ViewBindings.findChildViewById(rootView, id);
      if (rlRe == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new LayoutRvBinding((LinearLayout) rootView, rlRe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
