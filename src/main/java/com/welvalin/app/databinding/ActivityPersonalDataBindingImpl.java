/*
 * Concrete binding for activity_personal_data. mapBindings fills an 11-slot array from the id
 * table, and the constructor hands ten views to the parent and tags the root. A dirty flag records
 * whether a binding pass is pending. setVariable routes the BR.viewModel id to setViewModel, which
 * only keeps the reference. executeBindings reads nothing and just clears the flag.
 */
package com.welvalin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.BR;
import com.welvalin.app.R;

public class ActivityPersonalDataBindingImpl extends ActivityPersonalDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots, with slot 0 reserved for the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_save, 2);
        sViewsWithIds.put(R.id.view_split, 3);
        sViewsWithIds.put(R.id.dv_head, 4);
        sViewsWithIds.put(R.id.iv_head, 5);
        sViewsWithIds.put(R.id.pd_nick_name, 6);
        sViewsWithIds.put(R.id.pd1, 7);
        sViewsWithIds.put(R.id.pd2, 8);
        sViewsWithIds.put(R.id.pd3, 9);
        sViewsWithIds.put(R.id.pd4, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPersonalDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus ten ids. For example, R.id.pd_nick_name maps to slot 6, which
        // the constructor passes as pdNickName, while pd1 to pd4 take slots 7 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.calvalin.joy.widget.PersonalDataItem) bindings[7]
            , (com.calvalin.joy.widget.PersonalDataItem) bindings[8]
            , (com.calvalin.joy.widget.PersonalDataItem) bindings[9]
            , (com.calvalin.joy.widget.PersonalDataItem) bindings[10]
            , (com.calvalin.joy.widget.PersonalDataItem) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag that mapBindings relied on. setRootTag then attaches this binding to the
        // root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 instead of 0x1. setViewModel never touches the flag, so after
                // construction only this method and executeBindings change it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id of the view model
        if (BR.viewModel == variableId) {
            // A null variable passes the cast. Any object that is not a PerSonalDataVM throws
            // ClassCastException here.
            setViewModel((com.calvalin.joy.mvvm.vm.PerSonalDataVM) variable);
        }
        else {
            // Unknown ids return false, which tells the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvalin.joy.mvvm.vm.PerSonalDataVM ViewModel) {
        // Only stores the reference that getViewModel returns. No dirty bit is set and no rebind
        // is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor passed a local field count of 0 and nothing
        // observable is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock as invalidateAll, so hasPendingBindings then returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
