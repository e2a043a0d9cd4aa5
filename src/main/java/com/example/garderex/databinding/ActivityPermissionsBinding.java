/*
 * Declares the data-binding base type for R.layout.activity_permissions, exposing its button,
 * guidelines, switches, rows and text view as final fields. The class is abstract, so a subclass
 * creates the instances. Every inflate overload leads to ViewDataBinding.inflateInternal and every
 * bind overload to ViewDataBinding.bind, both keyed by this layout ID, and the result is cast to
 * this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.garderex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.garderex.R;

public abstract class ActivityPermissionsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnNext;
    @NonNull
    public final Guideline glEnd;
    @NonNull
    public final Guideline glStart;
    @NonNull
    public final ConstraintLayout relativeLayout3;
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
     * Passes the binding component, root view and number of observed local fields up to
     * ViewDataBinding, then stores the views that the subclass has already mapped from the tree.
     */
    public ActivityPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnNext2, Guideline glEnd2, Guideline glStart2, ConstraintLayout relativeLayout32, SwitchCompat swNotification2, SwitchCompat swStatusFolder2, SwitchCompat swStorage2, AppCompatTextView tvLanguage2, LinearLayout viewNotification2, LinearLayout viewStatusFolder2, LinearLayout viewStorage2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext2;
        this.glEnd = glEnd2;
        this.glStart = glStart2;
        this.relativeLayout3 = relativeLayout32;
        this.swNotification = swNotification2;
        this.swStatusFolder = swStatusFolder2;
        this.swStorage = swStorage2;
        this.tvLanguage = tvLanguage2;
        this.viewNotification = viewNotification2;
        this.viewStatusFolder = viewStatusFolder2;
        this.viewStorage = viewStorage2;
    }

    @NonNull
    public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload, which inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout under parent, attaching it only if asked, and
        // returns the binding created for it. The cast fails if that binding is not an
        // ActivityPermissionsBinding.
        return (ActivityPermissionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_permissions, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPermissionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_permissions, null, false, component);
    }

    public static ActivityPermissionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPermissionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that already exists instead of inflating a new one. The cast assumes
        // the binding made for this layout extends this class.
        return (ActivityPermissionsBinding) ViewDataBinding.bind(component, view, R.layout.activity_permissions);
    }
}
