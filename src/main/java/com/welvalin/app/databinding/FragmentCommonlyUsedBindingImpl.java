/*
 * Wires the commonly-used fragment binding. mapBindings fills a two-slot array with the root
 * ConstraintLayout and the list, and the private constructor hands the list to the parent. It then
 * clears the root's tag, tags the root with this binding and invalidates. Nothing is bound from
 * variables, so executeBindings only resets the dirty flag.
 */
package com.welvalin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.R;

public class FragmentCommonlyUsedBindingImpl extends FragmentCommonlyUsedBinding {

@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
private static final SparseIntArray sViewsWithIds;
private long mDirtyFlags = -1L;
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

static {
sIncludes = null;
sViewsWithIds = new SparseIntArray();
// The list goes to slot 1 and the root takes slot 0, so mapBindings is asked for 2 slots.
sViewsWithIds.put(R.id.rv_list, 1);
}

public FragmentCommonlyUsedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
// True from construction, and again after invalidateAll, until executeBindings runs, because the
// flag starts at -1 and invalidation sets it to 1.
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

private FragmentCommonlyUsedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
super(bindingComponent, root, 0
, (androidx.recyclerview.widget.RecyclerView) bindings[1]
);
this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
this.mboundView0.setTag(null);
setRootTag(root);
invalidateAll();
}

}
