/*
 * Resolves four views of activity_home and routes the homeVm variable into the parent's field. The
 * constructor maps the view tree into five slots by sViewsWithIds and passes slots 1 to 4 to the
 * parent. It then clears the root's tag, ties the binding to the root and calls invalidateAll.
 * Setting the model, directly or by id through setVariable, only stores it; the dirty flags are
 * changed by invalidateAll and executeBindings alone.
 */
package com.welvalin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.BR;
import com.welvalin.app.R;

/**
 * Dirty bits: 0x1 homeVm, 0x2 invalidate all. No view reads a variable, so a rebind only
 * clears the flags.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 1);
        sViewsWithIds.put(R.id.tv_tab_door, 2);
        sViewsWithIds.put(R.id.tv_tab_forum, 3);
        sViewsWithIds.put(R.id.tv_tab_mine, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0 and the four mapped ids in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order matches argument order: fl_container 1, tv_tab_door 2, tv_tab_forum 3,
        // tv_tab_mine 4. Zero observed fields matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit; the homeVm bit stays clear.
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
        // Example: setVariable(BR.homeVm, vm) stores vm and returns true, while any other id
        // returns false and leaves mHomeVm as it was. A non-null object of another type fails the
        // cast with ClassCastException, and null passes and clears the model.
        if (BR.homeVm == variableId) {
            setHomeVm((com.calvalin.joy.mvvm.vm.HomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeVm(@Nullable com.calvalin.joy.mvvm.vm.HomeVM HomeVm) {
        // Only assigns the field: no dirty bit is set and no rebind is requested, so
        // hasPendingBindings does not change.
        this.mHomeVm = HomeVm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears both bits at once, so a later hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
