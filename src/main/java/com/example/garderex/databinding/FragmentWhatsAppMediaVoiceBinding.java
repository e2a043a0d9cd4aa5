/*
 * Wraps the fragment_whats_app_media_voice layout. inflate builds the tree, and bind finds two
 * RelativeLayouts, a RecyclerView and a ProgressBar by id under a RelativeLayout root. The
 * returned holder stores those references in final fields. bind never returns a partly filled
 * holder; it throws a NullPointerException with the first missing id's resource name instead.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.garderex.R;

public final class FragmentWhatsAppMediaVoiceBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot. The four other fields are views found
   * beneath it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout notFoundDirectory;

  @NonNull
  public final RelativeLayout notVoiceFound;

  @NonNull
  public final RecyclerView rvWhatsppMediaVoice;

  @NonNull
  public final ProgressBar simpleProgressBar;

  public FragmentWhatsAppMediaVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout notFoundDirectory, @NonNull RelativeLayout notVoiceFound,
      @NonNull RecyclerView rvWhatsppMediaVoice, @NonNull ProgressBar simpleProgressBar) {
    this.rootView = rootView;
    this.notFoundDirectory = notFoundDirectory;
    this.notVoiceFound = notVoiceFound;
    this.rvWhatsppMediaVoice = rvWhatsppMediaVoice;
    this.simpleProgressBar = simpleProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatsAppMediaVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays unattached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatsAppMediaVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The addView below does any
    // attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_whats_app_media_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatsAppMediaVoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported.
    int id;
    // Lookups stop at the first null. If notFoundDirectory and notVoiceFound are present but
    // rvWhatsppMediaVoice is not, id is R.id.rvWhatsppMediaVoice at the break, and
    // simpleProgressBar is never searched.
    missingId: {
      id = R.id.notFoundDirectory;
      RelativeLayout notFoundDirectory = ViewBindings.findChildViewById(rootView, id);
      if (notFoundDirectory == null) {
        break missingId;
      }

      id = R.id.notVoiceFound;
      RelativeLayout notVoiceFound = ViewBindings.findChildViewById(rootView, id);
      if (notVoiceFound == null) {
        break missingId;
      }

      id = R.id.rvWhatsppMediaVoice;
      RecyclerView rvWhatsppMediaVoice = ViewBindings.findChildViewById(rootView, id);
      if (rvWhatsppMediaVoice == null) {
        break missingId;
      }

      id = R.id.simpleProgressBar;
      ProgressBar simpleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleProgressBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's top view is not a
      // RelativeLayout.
      return new FragmentWhatsAppMediaVoiceBinding((RelativeLayout) rootView, notFoundDirectory,
          notVoiceFound, rvWhatsppMediaVoice, simpleProgressBar);
    }
    // getResourceName yields the fully qualified name, so a missing notVoiceFound produces a
    // message ending in "id/notVoiceFound".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
