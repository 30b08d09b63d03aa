/*
 * Binds the webview screen layout: the constructor maps the inflated tree into a four-slot array,
 * hands the image, text and web views to the parent binding, tags the root and marks everything
 * dirty. With no variables or observed fields, executeBindings only clears the dirty flag, and
 * hasPendingBindings reports whether that flag is still set.
 */
package com.welvalin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.R;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {

@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
private static final SparseIntArray sViewsWithIds;
/**
 * Starts at -1 so a new binding reports pending work before its first executeBindings.
 * invalidateAll later sets it to 1, and executeBindings resets it to 0.
 */
private long mDirtyFlags = -1L;
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

static {
sIncludes = null;
sViewsWithIds = new SparseIntArray();
// Slot numbers index the mapBindings array: 1 is the back icon, 2 the title and 3 the web view.
// Slot 0 is the root layout, so the array size is 4.
sViewsWithIds.put(R.id.iv_back, 1);
sViewsWithIds.put(R.id.tv_title, 2);
sViewsWithIds.put(R.id.webview, 3);
}

public ActivityWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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

private ActivityWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
super(bindingComponent, root, 0
, (android.widget.ImageView) bindings[1]
, (android.widget.TextView) bindings[2]
, (android.webkit.WebView) bindings[3]
);
this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
this.mboundView0.setTag(null);
setRootTag(root);
invalidateAll();
}

}
