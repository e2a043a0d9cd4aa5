/*
 * Declares the data binding for layout_chat_head: a RelativeLayout holding a circular image
 * between a left and a right LinearLayout, each with a text view. Every inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.layout_chat_head, which produce
 * the concrete binding for that layout. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.garderex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutChatHeadBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView chatHeadImg;

  @NonNull
  public final RelativeLayout chatHeadRelativeLayout;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final LinearLayout txtLinearLayoutLeft;

  @NonNull
  public final LinearLayout txtLinearLayoutRight;

  public LayoutChatHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView chatHeadImg, RelativeLayout chatHeadRelativeLayout, TextView tvLeft,
      TextView tvRight, LinearLayout txtLinearLayoutLeft, LinearLayout txtLinearLayoutRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatHeadImg = chatHeadImg;
    this.chatHeadRelativeLayout = chatHeadRelativeLayout;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.txtLinearLayoutLeft = txtLinearLayoutLeft;
    this.txtLinearLayoutRight = txtLinearLayoutRight;
  }

  @NonNull
  public static LayoutChatHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and returns the binding for it; attachToRoot
    // true adds the view to root at once.
    return ViewDataBinding.<LayoutChatHeadBinding>inflateInternal(inflater, R.layout.layout_chat_head, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached and gets no container layout params.
    return ViewDataBinding.<LayoutChatHeadBinding>inflateInternal(inflater, R.layout.layout_chat_head, null, false, component);
  }

  public static LayoutChatHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for this layout ID; the cast assumes
    // the view was inflated from layout_chat_head.
    return (LayoutChatHeadBinding)bind(component, view, R.layout.layout_chat_head);
  }
}
