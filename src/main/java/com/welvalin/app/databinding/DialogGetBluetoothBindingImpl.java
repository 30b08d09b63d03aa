/*
 * Fills the Bluetooth dialog binding from an inflated tree. mapBindings places the root frame at
 * slot 0 and the three id'd views at slots 1 to 3, and the private constructor casts them into the
 * parent's fields. It then tags the root and marks all bindings dirty. Without variables or
 * observed fields, executeBindings just clears the flag.
 */
package com.welvalin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.R;

public class DialogGetBluetoothBindingImpl extends DialogGetBluetoothBinding {

@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
private static final SparseIntArray sViewsWithIds;
private long mDirtyFlags = -1L;
@NonNull
private final android.widget.FrameLayout mboundView0;

static {
sIncludes = null;
sViewsWithIds = new SparseIntArray();
// Slots 1, 2 and 3 hold the top bar, back icon and text view. The constructor reorders them to
// ivBack, rlGpsTop, tvSetBluetooth to match the parent's parameters.
sViewsWithIds.put(R.id.rl_gps_top, 1);
sViewsWithIds.put(R.id.iv_back, 2);
sViewsWithIds.put(R.id.tv_set_bluetooth, 3);
}

public DialogGetBluetoothBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
}

    @Override
    public void executeBindings() {
synchronized(this) {
mDirtyFlags = 0;
}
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
return variableSet;
}

    @Override
    public void invalidateAll() {
synchronized(this) {
mDirtyFlags = 1;
}
requestRebind();
}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
return false;
}

private DialogGetBluetoothBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
super(bindingComponent, root, 0
, (android.widget.ImageView) bindings[2]
, (android.widget.RelativeLayout) bindings[1]
, (android.widget.TextView) bindings[3]
);
this.mboundView0 = (android.widget.FrameLayout) bindings[0];
// Clears the tag left on the root view once it has been mapped into the array.
this.mboundView0.setTag(null);
setRootTag(root);
invalidateAll();
}

}
