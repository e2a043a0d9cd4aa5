/*
 * View binding for the activity_chat2 layout: it inflates the layout or accepts a root view,
 * resolves each of its fourteen required children by id, and keeps them in final fields so callers
 * reach views without repeated lookups. bind is the one place lookups happen; both inflate
 * overloads end in it, and it either returns a complete binding or throws naming the first absent
 * id.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.garderex.R;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityChat2Binding implements ViewBinding {
    /**
     * The layout's root, cast from the view given to bind; getRoot returns it.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ImageView back;

    @NonNull
    public final AppCompatImageView copy;

    @NonNull
    public final AppCompatImageView delete;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final CircleImageView ivProfile;

    @NonNull
    public final ConstraintLayout message1;

    @NonNull
    public final LinearLayout messageViewlayout;

    @NonNull
    public final RecyclerView recyclerViewChat;

    @NonNull
    public final AppCompatImageButton reply;

    @NonNull
    public final AppCompatImageView share;

    @NonNull
    public final AppCompatTextView textViewName;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final ScrollView welcomeContainer;

    /**
     * Stores the root and the fourteen children unchanged; bind calls it only after every lookup
     * succeeded, so each field is non-null.
     */
    public ActivityChat2Binding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
        @NonNull ImageView back, @NonNull AppCompatImageView copy, @NonNull AppCompatImageView delete,
        @NonNull AppCompatEditText editText, @NonNull CircleImageView ivProfile,
        @NonNull ConstraintLayout message1, @NonNull LinearLayout messageViewlayout,
        @NonNull RecyclerView recyclerViewChat, @NonNull AppCompatImageButton reply,
        @NonNull AppCompatImageView share, @NonNull AppCompatTextView textViewName,
        @NonNull ConstraintLayout toolbar, @NonNull ScrollView welcomeContainer) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.back = back;
        this.copy = copy;
        this.delete = delete;
        this.editText = editText;
        this.ivProfile = ivProfile;
        this.message1 = message1;
        this.messageViewlayout = messageViewlayout;
        this.recyclerViewChat = recyclerViewChat;
        this.reply = reply;
        this.share = share;
        this.textViewName = textViewName;
        this.toolbar = toolbar;
        this.welcomeContainer = welcomeContainer;
    }

    /**
     * Satisfies ViewBinding with the narrower RelativeLayout type so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChat2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChat2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here and applied by hand below, so the inflated root
        // itself, not the parent, is the view that bind receives.
        View root = inflater.inflate(R.layout.activity_chat2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChat2Binding bind(@NonNull View rootView) {
        // id holds the last id tried, so after a break the error can name the view that was
        // absent.
        int id;
        // The labeled block exits on the first missing child and lookups stop there, so with
        // several absent views only the earliest in this order is reported.
        missingId: {
            id = R.id.appbar;
            // findChildViewById returns null when no child view under rootView carries this id.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.copy;
            AppCompatImageView copy = ViewBindings.findChildViewById(rootView, id);
            if (copy == null) {
                break missingId;
            }

            id = R.id.delete;
            AppCompatImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.editText;
            AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.ivProfile;
            CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }

            id = R.id.message1;
            ConstraintLayout message1 = ViewBindings.findChildViewById(rootView, id);
            if (message1 == null) {
                break missingId;
            }

            id = R.id.messageViewlayout;
            LinearLayout messageViewlayout = ViewBindings.findChildViewById(rootView, id);
            if (messageViewlayout == null) {
                break missingId;
            }

            // Field names are camel-cased from the layout ids, so recycler_view_chat becomes
            // recyclerViewChat.
            id = R.id.recycler_view_chat;
            RecyclerView recyclerViewChat = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewChat == null) {
                break missingId;
            }

            id = R.id.reply;
            AppCompatImageButton reply = ViewBindings.findChildViewById(rootView, id);
            if (reply == null) {
                break missingId;
            }

            id = R.id.share;
            AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.textViewName;
            AppCompatTextView textViewName = ViewBindings.findChildViewById(rootView, id);
            if (textViewName == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.welcomeContainer;
            ScrollView welcomeContainer = ViewBindings.findChildViewById(rootView, id);
            if (welcomeContainer == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root cast throws ClassCastException if
            // the layout's top view is not a RelativeLayout.
            return new ActivityChat2Binding((RelativeLayout) rootView, appbar, back, copy, delete,
                    editText, ivProfile, message1, messageViewlayout, recyclerViewChat, reply,
                    share, textViewName, toolbar, welcomeContainer);
        }
        // getResourceName turns the numeric id into its resource name so the message names the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps callers from ever receiving a binding with a null field, matching the
        // NonNull annotations.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
