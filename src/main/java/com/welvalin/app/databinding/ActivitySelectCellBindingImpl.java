/*
 * Builds the select-cell binding by locating the layout's views and handing them to the parent
 * class. The static table maps each view id to a slot in the array that mapBindings fills, and the
 * private constructor casts those slots into the parent's fields. A single dirty flag tracks
 * pending work. It is set by invalidateAll and cleared by executeBindings, which has nothing to
 * write to the views.
 */
package com.welvalin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvalin.app.R;

/**
 * 选择小区页面BindingImpl
 *
 */
public class ActivitySelectCellBindingImpl extends ActivitySelectCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so only the id table below is needed to find views.
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_lately_cell, 3);
        sViewsWithIds.put(R.id.rv_select_cell, 4);
    }

    /**
     * Starts at -1 (all bits set) so that a binding counts as dirty before its first pass.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mRootLayout;

    public ActivitySelectCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are requested: slot 0 for the root and slots 1 to 4 for the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySelectCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the table. For example, tv_lately_cell was given slot 3, so
        // bindings[3] becomes tvLatelyCell.
        super(bindingComponent, root,0, (ImageView) bindings[1], (RecyclerView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);

        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has used it to find the view.
        this.mRootLayout.setTag(null);
        // Attaches this binding to the root view so the library can look it up from that view
        // later.
        setRootTag(root);

        // Marks the binding dirty and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both the flag update and the read in hasPendingBindings are done under the same
            // lock.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Ignores the id and value and reports true for every variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag, leaving hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }

    }
}
