/*
 * Binds the bottom_sheet_dialog_layout layout, whose RelativeLayout root holds a FrameLayout and
 * three TextViews. inflate creates the tree and delegates to bind. bind requires all four
 * children, found by ID below the root, and either returns an immutable binding or throws a
 * NullPointerException naming the first missing ID.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.garderex.R;

public final class BottomSheetDialogLayoutBinding implements ViewBinding {

    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout cantainerrLayout;

    @NonNull
    public final TextView textAdArea;

    @NonNull
    public final TextView textViewNo;

    @NonNull
    public final TextView textViewYes;

    /**
     * Stores the four child views and the root as given; validation happens only in bind.
     */
    public BottomSheetDialogLayoutBinding(@NonNull RelativeLayout rootView,
                                          @NonNull FrameLayout cantainerrLayout,
                                          @NonNull TextView textAdArea, @NonNull TextView textViewNo,
                                          @NonNull TextView textViewYes) {
        this.cantainerrLayout = cantainerrLayout;
        this.textAdArea = textAdArea;
        this.textViewNo = textViewNo;
        this.textViewYes = textViewYes;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not the parent, reaches bind; the parent
        // still supplies layout params for it.
        View root = inflater.inflate(R.layout.bottom_sheet_dialog_layout, parent, false);
        // attachToParent true with a null parent throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetDialogLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups stop at the first null; if textViewNo and textViewYes are both absent, only
        // textViewNo is reported.
        missingId:
        {
            // findChildViewById skips the root itself, so cantainerr_layout must be a descendant
            // even if the root has the same ID.
            id = R.id.cantainerr_layout;
            FrameLayout cantainerrLayout = ViewBindings.findChildViewById(rootView, id);
            if (cantainerrLayout == null) {
                break missingId;
            }

            id = R.id.text_adArea;
            TextView textAdArea = ViewBindings.findChildViewById(rootView, id);
            if (textAdArea == null) {
                break missingId;
            }

            id = R.id.textViewNo;
            TextView textViewNo = ViewBindings.findChildViewById(rootView, id);
            if (textViewNo == null) {
                break missingId;
            }

            id = R.id.textViewYes;
            TextView textViewYes = ViewBindings.findChildViewById(rootView, id);
            if (textViewYes == null) {
                break missingId;
            }

            // Every lookup succeeded; the root must be a RelativeLayout or the cast throws
            // ClassCastException.
            return new BottomSheetDialogLayoutBinding((RelativeLayout) rootView, cantainerrLayout,
                    textAdArea, textViewNo, textViewYes);
        }
        // id still holds the value that failed, and getResourceName renders it as
        // package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
