/*
 * Resolves four views of activity_input_code and routes the inputCodeVm variable into the parent's
 * field. The constructor maps the view tree into slots by sViewsWithIds, casts each slot to the
 * parent's parameter type, clears the root's tag, ties the binding to the root and calls
 * invalidateAll. Setting the model by either route only stores it and does not change the dirty
 * flags.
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
 * Dirty bits: 0x1 inputCodeVm, 0x2 invalidate all. No view reads a variable, so a rebind only
 * clears the flags.
 */
public class ActivityInputCodeBindingImpl extends ActivityInputCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the four ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_phone, 2);
        sViewsWithIds.put(R.id.phone_code, 3);
        sViewsWithIds.put(R.id.tv_resend, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInputCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 must exceed the highest slot, 4, by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityInputCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: phone_code is in slot 3 but is the second view
        // argument, and tv_phone is in slot 2 but is the third. A slot change above must be
        // matched here, or the cast to PhoneCode fails.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.calvalin.joy.widget.PhoneCode) bindings[3]
            , (android.widget.TextView) bindings[2]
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
                // Sets only the 0x2 bit; the inputCodeVm bit stays clear.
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
        // Example: setVariable(BR.inputCodeVm, vm) stores vm and returns true, while any other id
        // returns false and changes nothing. A non-null object of another type throws
        // ClassCastException, and null passes and clears the model.
        if (BR.inputCodeVm == variableId) {
            setInputCodeVm((com.calvalin.joy.mvvm.vm.InputCodeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputCodeVm(@Nullable com.calvalin.joy.mvvm.vm.InputCodeVM InputCodeVm) {
        // Only assigns the field; no dirty bit is set and no rebind is requested, so
        // hasPendingBindings is unaffected.
        this.mInputCodeVm = InputCodeVm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing all bits ends the pending state that invalidateAll began.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
