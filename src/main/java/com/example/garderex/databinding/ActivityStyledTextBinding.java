/*
 * Holds typed references to the views of the activity_styled_text layout so callers can reach them
 * without their own lookups. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind finds ten required child views by ID and hands them, with the root cast
 * to RelativeLayout, to the constructor. Every field is final and set once, so a binding never
 * changes after it is built. If any required view is absent, bind throws instead of returning a
 * partial binding.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.garderex.R;

public final class ActivityStyledTextBinding implements ViewBinding {

    /**
     * getRoot returns this exact object, and bind sets it to the view that was searched.
     */
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout adView;

    @NonNull
    public final Button applyStyled;

    @NonNull
    public final ImageView backScreenButton;

    @NonNull
    public final RelativeLayout bar;

    @NonNull
    public final ImageView howToUse;

    @NonNull
    public final EditText inputText;

    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView textAdArea;

    @NonNull
    public final TextView toolbarText;

    /**
     * Stores the views without checking them; bind is the path that guarantees each argument was
     * found in the same tree.
     */
    public ActivityStyledTextBinding(@NonNull RelativeLayout rootView,
                                     @NonNull FrameLayout adView,
                                     @NonNull Button applyStyled, @NonNull ImageView backScreenButton,
                                     @NonNull RelativeLayout bar,
                                     @NonNull ImageView howToUse, @NonNull EditText inputText,
                                     @NonNull RelativeLayout main, @NonNull RecyclerView rv,
                                     @NonNull TextView textAdArea, @NonNull TextView toolbarText) {
        this.adView = adView;
        this.applyStyled = applyStyled;
        this.backScreenButton = backScreenButton;
        this.bar = bar;
        this.howToUse = howToUse;
        this.inputText = inputText;
        this.main = main;
        this.rv = rv;
        this.textAdArea = textAdArea;
        this.toolbarText = toolbarText;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStyledTextBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStyledTextBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned View is the layout root itself rather than the
        // parent, which bind needs for its cast; the parent still supplies layout params for the
        // root.
        View root = inflater.inflate(R.layout.activity_styled_text, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStyledTextBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before each lookup, so a break out of this labeled block leaves it
        // naming the first missing view; with both ad_view and rv absent, ad_view is reported
        // because it is checked first.
        missingId:
        {
            // findChildViewById searches below the root, not the root itself, so every ID here
            // must belong to a descendant.
            id = R.id.ad_view;
            FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.applyStyled;
            Button applyStyled = ViewBindings.findChildViewById(rootView, id);
            if (applyStyled == null) {
                break missingId;
            }

            id = R.id.backScreenButton;
            ImageView backScreenButton = ViewBindings.findChildViewById(rootView, id);
            if (backScreenButton == null) {
                break missingId;
            }

            id = R.id.bar;
            RelativeLayout bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }

            id = R.id.howToUse;
            ImageView howToUse = ViewBindings.findChildViewById(rootView, id);
            if (howToUse == null) {
                break missingId;
            }

            id = R.id.input_text;
            EditText inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) {
                break missingId;
            }

            id = R.id.main;
            RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
            if (main == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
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

            // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
            // the layout root is not a RelativeLayout.
            return new ActivityStyledTextBinding((RelativeLayout) rootView, adView, applyStyled,
                    backScreenButton, bar, howToUse, inputText, main, rv, textAdArea, toolbarText);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // names the view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
