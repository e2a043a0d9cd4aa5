/*
 * Wraps the activity_main1rtl layout in one object whose public final fields point at its views.
 * Both inflate methods build the tree and hand its root to bind. Bind looks up 27 children by id
 * in a fixed order and passes them, with the root, to the constructor. The first id not found ends
 * the search, and bind throws a NullPointerException naming it. The root has to be a DrawerLayout
 * and is kept under two fields, rootView and drawer.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.example.garderex.R;

/**
 * Holds 28 view fields besides rootView, none reassignable after construction; they are the live
 * views of the inflated tree, so changes made through them show on screen.
 */
public final class ActivityMain1rtlBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to DrawerLayout, so a root of any other type
   * fails with a ClassCastException.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final ImageView IVChat;

  @NonNull
  public final ImageView IVChatInsta;

  @NonNull
  public final ImageView IVChatMessenger;

  @NonNull
  public final ImageView IVMedia;

  @NonNull
  public final ImageView IVMediaInsta;

  @NonNull
  public final ImageView IVMediaMessenger;

  @NonNull
  public final ImageView IVStatusInsta;

  @NonNull
  public final ImageView IVstatus;

  @NonNull
  public final TextView TvInsta;

  @NonNull
  public final TextView TvMessenger;

  @NonNull
  public final TextView TvWhatsapp;

  /**
   * Found under id ad_view; left_drawer and text_adArea below map to leftDrawer and textAdArea the
   * same way, so the layout ids differ from the field names.
   */
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final MeowBottomNavigation bottomNavigation;

  @NonNull
  public final ImageView directChat;

  /**
   * Always the same object as rootView, since bind assigns the cast root here rather than
   * searching for a child.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ImageView drawerMenu;

  @NonNull
  public final LottieAnimationView inAppIcon;

  @NonNull
  public final LinearLayout leftDrawer;

  @NonNull
  public final RelativeLayout mainInstagram;

  @NonNull
  public final RelativeLayout mainMessenger;

  @NonNull
  public final RelativeLayout mainWhatsapp;

  @NonNull
  public final RelativeLayout mainlayout;

  @NonNull
  public final LinearLayout name;

  @NonNull
  public final TextView textAdArea;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final ViewPager viewpager;

  public ActivityMain1rtlBinding(@NonNull DrawerLayout rootView, @NonNull ImageView IVChat,
      @NonNull ImageView IVChatInsta, @NonNull ImageView IVChatMessenger, @NonNull ImageView IVMedia,
      @NonNull ImageView IVMediaInsta, @NonNull ImageView IVMediaMessenger,
      @NonNull ImageView IVStatusInsta, @NonNull ImageView IVstatus, @NonNull TextView TvInsta,
      @NonNull TextView TvMessenger, @NonNull TextView TvWhatsapp, @NonNull FrameLayout adView,
      @NonNull RelativeLayout bar, @NonNull RelativeLayout bottom,
      @NonNull MeowBottomNavigation bottomNavigation, @NonNull ImageView directChat,
      @NonNull DrawerLayout drawer, @NonNull ImageView drawerMenu,
      @NonNull LottieAnimationView inAppIcon, @NonNull LinearLayout leftDrawer,
      @NonNull RelativeLayout mainInstagram, @NonNull RelativeLayout mainMessenger,
      @NonNull RelativeLayout mainWhatsapp, @NonNull RelativeLayout mainlayout,
      @NonNull LinearLayout name, @NonNull TextView textAdArea, @NonNull TextView toolbarText,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.IVChat = IVChat;
    this.IVChatInsta = IVChatInsta;
    this.IVChatMessenger = IVChatMessenger;
    this.IVMedia = IVMedia;
    this.IVMediaInsta = IVMediaInsta;
    this.IVMediaMessenger = IVMediaMessenger;
    this.IVStatusInsta = IVStatusInsta;
    this.IVstatus = IVstatus;
    this.TvInsta = TvInsta;
    this.TvMessenger = TvMessenger;
    this.TvWhatsapp = TvWhatsapp;
    this.adView = adView;
    this.bar = bar;
    this.bottom = bottom;
    this.bottomNavigation = bottomNavigation;
    this.directChat = directChat;
    this.drawer = drawer;
    this.drawerMenu = drawerMenu;
    this.inAppIcon = inAppIcon;
    this.leftDrawer = leftDrawer;
    this.mainInstagram = mainInstagram;
    this.mainMessenger = mainMessenger;
    this.mainWhatsapp = mainWhatsapp;
    this.mainlayout = mainlayout;
    this.name = name;
    this.textAdArea = textAdArea;
    this.toolbarText = toolbarText;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Gives back the root DrawerLayout, which is also the drawer field.
    return rootView;
  }

  @NonNull
  public static ActivityMain1rtlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout params are not generated for any parent and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain1rtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and attaching is done below by hand; parent is still passed so
    // the inflater can create layout params for the root. With attachToParent true and a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main1rtl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, the root is already a child of parent before bind runs, so a missing view
    // throws after the add.
    return bind(root);
  }

  /**
   * Each lookup overwrites id before searching, so after a break it names the first view not
   * found. Example: if every view up to inAppIcon is found but left_drawer is absent, id holds
   * R.id.left_drawer and the message names it, whatever else is missing later.
   */
  @NonNull
  public static ActivityMain1rtlBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labeled block gives an early exit: a break skips the return, so a binding is built only
    // when all 27 lookups succeed, and any other run reaches the error code after the block.
    missingId: {
      id = R.id.IVChat;
      // findChildViewById returns null instead of throwing when nothing beneath rootView has the
      // id. The generic result is cast to the local's type, so a view with this id but of another
      // class throws ClassCastException.
      ImageView IVChat = ViewBindings.findChildViewById(rootView, id);
      if (IVChat == null) {
        break missingId;
      }

      id = R.id.IVChatInsta;
      ImageView IVChatInsta = ViewBindings.findChildViewById(rootView, id);
      if (IVChatInsta == null) {
        break missingId;
      }

      id = R.id.IVChatMessenger;
      ImageView IVChatMessenger = ViewBindings.findChildViewById(rootView, id);
      if (IVChatMessenger == null) {
        break missingId;
      }

      id = R.id.IVMedia;
      ImageView IVMedia = ViewBindings.findChildViewById(rootView, id);
      if (IVMedia == null) {
        break missingId;
      }

      id = R.id.IVMediaInsta;
      ImageView IVMediaInsta = ViewBindings.findChildViewById(rootView, id);
      if (IVMediaInsta == null) {
        break missingId;
      }

      id = R.id.IVMediaMessenger;
      ImageView IVMediaMessenger = ViewBindings.findChildViewById(rootView, id);
      if (IVMediaMessenger == null) {
        break missingId;
      }

      id = R.id.IVStatusInsta;
      ImageView IVStatusInsta = ViewBindings.findChildViewById(rootView, id);
      if (IVStatusInsta == null) {
        break missingId;
      }

      id = R.id.IVstatus;
      ImageView IVstatus = ViewBindings.findChildViewById(rootView, id);
      if (IVstatus == null) {
        break missingId;
      }

      id = R.id.TvInsta;
      TextView TvInsta = ViewBindings.findChildViewById(rootView, id);
      if (TvInsta == null) {
        break missingId;
      }

      id = R.id.TvMessenger;
      TextView TvMessenger = ViewBindings.findChildViewById(rootView, id);
      if (TvMessenger == null) {
        break missingId;
      }

      id = R.id.TvWhatsapp;
      TextView TvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (TvWhatsapp == null) {
        break missingId;
      }

      id = R.id.ad_view;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bar;
      RelativeLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      MeowBottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.directChat;
      ImageView directChat = ViewBindings.findChildViewById(rootView, id);
      if (directChat == null) {
        break missingId;
      }

      // The drawer is the root itself, not a looked-up child. A root that is not a DrawerLayout
      // throws ClassCastException here, after the first 16 lookups pass; a missing view among
      // those throws the NullPointerException first.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.drawerMenu;
      ImageView drawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (drawerMenu == null) {
        break missingId;
      }

      id = R.id.inAppIcon;
      LottieAnimationView inAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (inAppIcon == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      LinearLayout leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.mainInstagram;
      RelativeLayout mainInstagram = ViewBindings.findChildViewById(rootView, id);
      if (mainInstagram == null) {
        break missingId;
      }

      id = R.id.mainMessenger;
      RelativeLayout mainMessenger = ViewBindings.findChildViewById(rootView, id);
      if (mainMessenger == null) {
        break missingId;
      }

      id = R.id.mainWhatsapp;
      RelativeLayout mainWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (mainWhatsapp == null) {
        break missingId;
      }

      id = R.id.mainlayout;
      RelativeLayout mainlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainlayout == null) {
        break missingId;
      }

      id = R.id.name;
      LinearLayout name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.text_adArea;
      TextView textAdArea = ViewBindings.findChildViewById(rootView, id);
      if (textAdArea == null) {
        break missingId;
      }

      id = R.id.toolbarText;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The same root is cast again for the rootView argument, so rootView and drawer end up as
      // one object.
      return new ActivityMain1rtlBinding((DrawerLayout) rootView, IVChat, IVChatInsta,
          IVChatMessenger, IVMedia, IVMediaInsta, IVMediaMessenger, IVStatusInsta, IVstatus,
          TvInsta, TvMessenger, TvWhatsapp, adView, bar, bottom, bottomNavigation, directChat,
          drawer, drawerMenu, inAppIcon, leftDrawer, mainInstagram, mainMessenger, mainWhatsapp,
          mainlayout, name, textAdArea, toolbarText, viewpager);
    }
    // getResourceName gives the id's full package:type/name form, such as
    // <package>:id/left_drawer, and throws Resources.NotFoundException for an id these resources
    // don't know.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing, never by returning null or a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
