/*
 * Binds the chat_item1 layout, whose RelativeLayout root holds two CardViews and a TextView. Both
 * inflate overloads build the tree and call bind, which finds the three required children by ID
 * and returns an immutable binding, or throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.garderex.R;

public final class ChatItem1Binding implements ViewBinding {

    public final RelativeLayout rootView;

    @NonNull
    public final CardView cardLayout;

    @NonNull
    public final TextView message;

    @NonNull
    public final CardView viewSelected;

    /**
     * Stores the views without checks; bind is what makes them non-null and from one tree.
     */
    public ChatItem1Binding(@NonNull RelativeLayout rootView,
                            @NonNull CardView cardLayout,
                            @NonNull TextView message,
                            @NonNull CardView viewSelected) {
        this.cardLayout = cardLayout;
        this.message = message;
        this.viewSelected = viewSelected;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatItem1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatItem1Binding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root itself reaches bind; the parent only supplies
        // layout params unless attachToParent adds it.
        View root = inflater.inflate(R.layout.chat_item1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatItem1Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With cardLayout present but message missing, the break happens at message, viewSelected
        // is never looked up, and message is reported.
        missingId:
        {
            id = R.id.cardLayout;
            CardView cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.viewSelected;
            CardView viewSelected = ViewBindings.findChildViewById(rootView, id);
            if (viewSelected == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout, or ClassCastException is
            // thrown.
            return new ChatItem1Binding((RelativeLayout) rootView, cardLayout, message,
                    viewSelected);
        }
        // id holds the last ID tried, which is the missing one, rendered here as its resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
