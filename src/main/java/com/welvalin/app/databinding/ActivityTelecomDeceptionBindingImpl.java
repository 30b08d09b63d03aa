/*
 * Creates the telecom-fraud screen binding by mapping its root ConstraintLayout and one
 * back-button id into a two-slot array. It then passes the button to the parent class. A dirty
 * flag set by invalidateAll and cleared by executeBindings decides what hasPendingBindings
 * reports. No view is ever written, because there is no data to bind.
 */
package com.welvalin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.R;

/**
 * 电信诈骗页面BindingImpl
 *
 */
public class ActivityTelecomDeceptionBindingImpl extends ActivityTelecomDeceptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The back button takes slot 1, and slot 0 is the root.
        sViewsWithIds.put(R.id.iv_back, 1);
    }

    /**
     * All bits set marks a new binding as pending.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mRootLayout;

    public ActivityTelecomDeceptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the back button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityTelecomDeceptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the view registered for iv_back.
        super(bindingComponent, root, 0, (ImageView) bindings[1]);


        // Slot 0 must be a ConstraintLayout or the cast throws.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root tag that mapping used.
        this.mRootLayout.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);

        // Sets the flag to 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Updated under the instance lock, which is shared with the other flag methods.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means pending, including the starting -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Ignores its arguments and always reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A binding pass only resets the flag.
            mDirtyFlags = 0;
        }

    }
}
