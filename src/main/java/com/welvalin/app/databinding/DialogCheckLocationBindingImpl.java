/*
 * Fills the check-location dialog binding. mapBindings collects the root frame and six id'd views
 * into a seven-slot array, and the private constructor casts them and passes them to the parent in
 * its parameter order. It then tags the root and invalidates. No variables or observed fields
 * exist, so a rebind only clears the dirty flag.
 */
package com.welvalin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.R;

public class DialogCheckLocationBindingImpl extends DialogCheckLocationBinding {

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
// Slot order follows the layout, not the parent's parameters: the constructor passes slot 2 first
// as ivBack and passes slot 1, the top bar, fourth as rlTop.
sViewsWithIds.put(R.id.rl_top, 1);
sViewsWithIds.put(R.id.iv_back, 2);
sViewsWithIds.put(R.id.iv_bg1, 3);
sViewsWithIds.put(R.id.tv_start_check, 4);
sViewsWithIds.put(R.id.pb, 5);
sViewsWithIds.put(R.id.tv_time, 6);
}

public DialogCheckLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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
// Every variable id is reported as accepted, though nothing is stored.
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

private DialogCheckLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
super(bindingComponent, root, 0
, (android.widget.ImageView) bindings[2]
, (android.widget.ImageView) bindings[3]
, (android.widget.ProgressBar) bindings[5]
, (android.widget.RelativeLayout) bindings[1]
, (android.widget.TextView) bindings[4]
, (android.widget.TextView) bindings[6]
);
this.mboundView0 = (android.widget.FrameLayout) bindings[0];
this.mboundView0.setTag(null);
setRootTag(root);
// Sets the dirty flag to 1 and requests a rebind, so a later pass runs executeBindings.
invalidateAll();
}

}
