/*
 * Completes the update-info dialog binding. mapBindings fills an eleven-slot array with the root
 * LinearLayout at slot 0 and the ten id'd views at slots 1 to 10, and the private constructor
 * casts each slot to the parent's matching parameter. It then clears the root tag, tags the root
 * with this binding and invalidates. No variables or observed fields exist, so executeBindings has
 * nothing to set and only clears the dirty flag.
 */
package com.welvalin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.R;

public class FragmentDialogUpdateinfoBindingImpl extends FragmentDialogUpdateinfoBinding {

@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
private static final SparseIntArray sViewsWithIds;
private long mDirtyFlags = -1L;
@NonNull
private final android.widget.LinearLayout mboundView0;

static {
sIncludes = null;
sViewsWithIds = new SparseIntArray();
// Slot numbers here decide which view each parent field receives. For example,
// iv_fragment_update_rl at slot 8 becomes rlUpdate, and tv_fragment_update_updateInfo at slot 3
// becomes tvUpdateInfo.
sViewsWithIds.put(R.id.linear_new_edition, 1);
sViewsWithIds.put(R.id.tv_app_version_code, 2);
sViewsWithIds.put(R.id.tv_fragment_update_updateInfo, 3);
sViewsWithIds.put(R.id.linear_update, 4);
sViewsWithIds.put(R.id.tv_next_time, 5);
sViewsWithIds.put(R.id.tv_update_immediately, 6);
sViewsWithIds.put(R.id.tv_stronger_update, 7);
sViewsWithIds.put(R.id.iv_fragment_update_rl, 8);
sViewsWithIds.put(R.id.pb_progressButton_progressBar, 9);
sViewsWithIds.put(R.id.tv_fragment_update_update, 10);
}

public FragmentDialogUpdateinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
// Eleven slots cover the ten ids above plus the root at slot 0.
this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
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
// Always false: no observable fields are tracked, so field changes never trigger a rebind.
return false;
}

private FragmentDialogUpdateinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
super(bindingComponent, root, 0
, (android.widget.RelativeLayout) bindings[8]
, (android.widget.LinearLayout) bindings[1]
, (android.widget.LinearLayout) bindings[4]
, (android.widget.ProgressBar) bindings[9]
, (android.widget.TextView) bindings[2]
, (android.widget.TextView) bindings[10]
, (android.widget.TextView) bindings[3]
, (android.widget.TextView) bindings[5]
, (android.widget.TextView) bindings[7]
, (android.widget.TextView) bindings[6]
);
this.mboundView0 = (android.widget.LinearLayout) bindings[0];
this.mboundView0.setTag(null);
setRootTag(root);
invalidateAll();
}

}
