/*
 * Holds typed references to the permission screen in R.layout.activity_permission: a next button,
 * two guidelines, three switches with their LinearLayout rows, and a text view. bind looks up ten
 * children by ID in a fixed order, recording each ID it is looking for, so a failed lookup
 * produces a NullPointerException naming that ID. It builds the binding only when all ten are
 * present. The root ConstraintLayout is stored twice, as rootView and as relativeLayout3, because
 * bind takes relativeLayout3 straight from the root instead of looking it up. inflate creates the
 * tree and then calls bind, so both entry points run the same checks.
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.garderex.R;

public final class ActivityPermissionBinding implements ViewBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final Guideline glEnd;
    @NonNull
    public final Guideline glStart;
    /**
     * When built by bind this is the same object as rootView, because it is assigned from the root
     * view rather than found by a search.
     */
    @NonNull
    public final ConstraintLayout relativeLayout3;
    public final ConstraintLayout rootView;
    @NonNull
    public final SwitchCompat swNotification;
    @NonNull
    public final SwitchCompat swStatusFolder;
    @NonNull
    public final SwitchCompat swStorage;
    @NonNull
    public final AppCompatTextView tvLanguage;
    @NonNull
    public final LinearLayout viewNotification;
    @NonNull
    public final LinearLayout viewStatusFolder;
    @NonNull
    public final LinearLayout viewStorage;

    /**
     * When called from bind, rootView2 and relativeLayout3 receive the same view. A direct caller
     * may pass two different views, and the fields then differ.
     */
    public ActivityPermissionBinding(@NonNull ConstraintLayout rootView2, @NonNull Button btnNext2, @NonNull Guideline glEnd2, @NonNull Guideline glStart2, @NonNull ConstraintLayout relativeLayout3, @NonNull SwitchCompat swNotification2, @NonNull SwitchCompat swStatusFolder2, @NonNull SwitchCompat swStorage2, @NonNull AppCompatTextView tvLanguage2, @NonNull LinearLayout viewNotification2, @NonNull LinearLayout viewStatusFolder2, @NonNull LinearLayout viewStorage2) {
        this.rootView = rootView2;
        this.btnNext = btnNext2;
        this.glEnd = glEnd2;
        this.glStart = glStart2;
        this.relativeLayout3 = relativeLayout3;
        this.swNotification = swNotification2;
        this.swStatusFolder = swStatusFolder2;
        this.swStorage = swStorage2;
        this.tvLanguage = tvLanguage2;
        this.viewNotification = viewNotification2;
        this.viewStatusFolder = viewStatusFolder2;
        this.viewStorage = viewStorage2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the result is the layout root. Attaching is done below
        // and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionBinding bind(@NonNull View rootView2) {
        // id is updated before every lookup. If btnNext and both guidelines exist but
        // swNotification does not, the thrown message names swNotification.
        int id = R.id.btnNext;
        Button btnNext2 = (Button) ViewBindings.findChildViewById(rootView2, R.id.btnNext);
        if (btnNext2 != null) {
            id = R.id.glEnd;
            Guideline glEnd2 = (Guideline) ViewBindings.findChildViewById(rootView2, R.id.glEnd);
            if (glEnd2 != null) {
                id = R.id.glStart;
                Guideline glStart2 = (Guideline) ViewBindings.findChildViewById(rootView2, R.id.glStart);
                if (glStart2 != null) {
                    // No lookup happens here because the root itself is used as relativeLayout3.
                    // This step can only fail with a ClassCastException, when the root is not a
                    // ConstraintLayout.
                    ConstraintLayout relativeLayout3 = (ConstraintLayout) rootView2;
                    id = R.id.swNotification;
                    SwitchCompat swNotification2 = (SwitchCompat) ViewBindings.findChildViewById(rootView2, R.id.swNotification);
                    if (swNotification2 != null) {
                        id = R.id.swStatusFolder;
                        SwitchCompat swStatusFolder2 = (SwitchCompat) ViewBindings.findChildViewById(rootView2, R.id.swStatusFolder);
                        if (swStatusFolder2 != null) {
                            id = R.id.swStorage;
                            SwitchCompat swStorage2 = (SwitchCompat) ViewBindings.findChildViewById(rootView2, R.id.swStorage);
                            if (swStorage2 != null) {
                                id = R.id.tvLanguage;
                                // The view with ID tvLanguage is cast to AppCompatTextView, so the
                                // layout element must be that class or a subclass of it.
                                AppCompatTextView tvLanguage2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.tvLanguage);
                                if (tvLanguage2 != null) {
                                    id = R.id.viewNotification;
                                    LinearLayout viewNotification2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.viewNotification);
                                    if (viewNotification2 != null) {
                                        id = R.id.viewStatusFolder;
                                        LinearLayout viewStatusFolder2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.viewStatusFolder);
                                        if (viewStatusFolder2 != null) {
                                            id = R.id.viewStorage;
                                            LinearLayout viewStorage2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.viewStorage);
                                            if (viewStorage2 != null) {
                                                // Reached only after all ten lookups succeed; the
                                                // root is cast to ConstraintLayout again for the
                                                // rootView argument.
                                                return new ActivityPermissionBinding((ConstraintLayout) rootView2, btnNext2, glEnd2, glStart2, relativeLayout3, swNotification2, swStatusFolder2, swStorage2, tvLanguage2, viewNotification2, viewStatusFolder2, viewStorage2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last ID looked up into its resource name for the message.
        // Lookups stop at the first failure, so only that one view is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
