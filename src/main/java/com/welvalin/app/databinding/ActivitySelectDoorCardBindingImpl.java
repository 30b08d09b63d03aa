/*
 * Creates the door-card selection binding by mapping six view ids plus the root into an array and
 * passing the typed views to the parent class. A long dirty flag records whether a binding pass is
 * pending. invalidateAll sets it and asks for a rebind. executeBindings clears it, because there
 * is no data to write to the views, and hasPendingBindings reports on it.
 */
package com.welvalin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvalin.app.R;

/**
 * 选择门禁卡页面BindingImpl
 *
 */
public class ActivitySelectDoorCardBindingImpl extends ActivitySelectDoorCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Each id gets a slot from 1 to 6, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_select, 2);
        sViewsWithIds.put(R.id.view_split, 3);
        sViewsWithIds.put(R.id.tv_canuse_device, 4);
        sViewsWithIds.put(R.id.pb_scaning, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
    }

    /**
     * -1 sets every bit, so a new instance reports pending bindings.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mRootLayout;

    public ActivitySelectDoorCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: one for the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySelectDoorCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the table assigned. For example, pb_scaning is slot 5, so
        // bindings[5] becomes pbScaning, the second view parameter.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ProgressBar) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[4], (TextView) bindings[2], (View) bindings[3]);


        // Slot 0 is the root, which must be a ConstraintLayout or the cast fails.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag used to locate the root during mapping.
        this.mRootLayout.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);

        // Replaces the initial -1 with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is guarded by this object's lock in every method that touches it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever any flag bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // The id and value are not used, and the result is true for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change is always reported as not needing a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flag to zero, which is all a binding pass does here.
            mDirtyFlags = 0;
        }

    }
}
