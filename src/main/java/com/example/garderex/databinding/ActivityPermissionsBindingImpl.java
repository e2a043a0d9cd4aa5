/*
 * Concrete binding for R.layout.activity_permissions, with no variables and no observable fields.
 * Its constructor uses idToIndex to map views into an 11-slot array, hands them to the base class,
 * then marks itself dirty and requests a rebind. dirtyFlags, guarded by the instance lock, is the
 * only state it keeps: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it without touching any view.
 */
package com.example.garderex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.garderex.R;

public class ActivityPermissionsBindingImpl extends ActivityPermissionsBinding {
    /**
     * Maps each child view ID to its slot in the array from mapBindings; for example, btnNext goes
     * to slot 10, which the constructor casts to AppCompatButton. Slot 0 has no entry here and is
     * read as the ConstraintLayout passed in as relativeLayout3.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        idToIndex.put(R.id.glStart, 1);
        idToIndex.put(R.id.glEnd, 2);
        idToIndex.put(R.id.tvLanguage, 3);
        idToIndex.put(R.id.viewNotification, 4);
        idToIndex.put(R.id.swNotification, 5);
        idToIndex.put(R.id.viewStorage, 6);
        idToIndex.put(R.id.swStorage, 7);
        idToIndex.put(R.id.viewStatusFolder, 8);
        idToIndex.put(R.id.swStatusFolder, 9);
        idToIndex.put(R.id.btnNext, 10);
    }

    public ActivityPermissionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots hold index 0 plus the ten IDs listed in idToIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, idToIndex));
    }

    // The views are mapped before the superclass is constructed, so they are handed over here
    private ActivityPermissionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[10], (Guideline) bindings[2], (Guideline) bindings[1], (ConstraintLayout) bindings[0], (SwitchCompat) bindings[5], (SwitchCompat) bindings[9], (SwitchCompat) bindings[7], (AppCompatTextView) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[8], (LinearLayout) bindings[6]);
        // Sets every bit before invalidateAll narrows the value to 1; either way,
        // hasPendingBindings reports true until executeBindings runs.
        this.dirtyFlags = -1;
        // Clears the root's tag once mapping has used it; setRootTag then records this binding on
        // the root.
        this.relativeLayout3.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables; any nonzero value means a rebind
            // is pending.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every variableId.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, matching the local field
        // count of 0 passed to the superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing the bindings only clears the
            // pending flag, after which hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
}
