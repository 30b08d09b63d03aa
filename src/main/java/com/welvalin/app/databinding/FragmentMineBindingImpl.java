/*
 * Implements the fragment_mine binding without variables or watched fields: the constructor asks
 * mapBindings for sixteen slots, gives fifteen id-mapped views to the parent and keeps the
 * RelativeLayout root from slot 0. invalidateAll sets the one dirty flag and requests a rebind,
 * and executeBindings only clears it. hasPendingBindings therefore turns false after the first
 * pass and stays false until the next invalidateAll.
 */
package com.welvalin.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvalin.app.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 15 in layout order. The root needs no id and sits in slot 0, so the
        // array size below is the entry count plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_mine_top, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_real_name, 5);
        sViewsWithIds.put(R.id.ui_mine_msg, 6);
        sViewsWithIds.put(R.id.ui_my_house, 7);
        sViewsWithIds.put(R.id.ui_my_car, 8);
        sViewsWithIds.put(R.id.ui_keys, 9);
        sViewsWithIds.put(R.id.ui_apply_manager, 10);
        sViewsWithIds.put(R.id.ui_cooperation, 11);
        sViewsWithIds.put(R.id.ui_use_proposal, 12);
        sViewsWithIds.put(R.id.ui_setting, 13);
        sViewsWithIds.put(R.id.iv_scan, 14);
        sViewsWithIds.put(R.id.ui_property_services, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // There are 0 local field bindings.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no local fields. Arguments are picked by slot in the parent's parameter order,
        // for example ivScan from slot 14 and uiPropertyServices from slot 15, so adding or moving
        // an id means updating both the table and these indexes.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.calvalin.joy.widget.UserInfoItem) bindings[10]
            , (com.calvalin.joy.widget.UserInfoItem) bindings[11]
            , (com.calvalin.joy.widget.UserInfoItem) bindings[9]
            , (com.calvalin.joy.widget.UserInfoItem) bindings[6]
            , (com.calvalin.joy.widget.UserInfoItem) bindings[8]
            , (com.calvalin.joy.widget.UserInfoItem) bindings[7]
            , (com.calvalin.joy.widget.UserInfoItem) bindings[15]
            , (com.calvalin.joy.widget.UserInfoItem) bindings[13]
            , (com.calvalin.joy.widget.UserInfoItem) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Any id is reported as set; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the same lock as invalidateAll and hasPendingBindings, so those methods see either
        // the set flag or zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
