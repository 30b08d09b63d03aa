/*
 * Concrete binding for activity_scan that only finds its views: six by ID plus the root
 * ConstraintLayout. It has no variables, observables or binding expressions, so each rebind pass
 * just clears the dirty flag.
 */
package com.welvalin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.R;

public class ActivityScanBindingImpl extends ActivityScanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The IDs map to slots 1 to 6 of the seven-slot array. The constructor casts each slot to the
    // type the abstract class expects, so the order here and the order there must agree.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.iv_photo, 2);
    sViewsWithIds.put(R.id.scan_activity_preview, 3);
    sViewsWithIds.put(R.id.scan_activity_mask, 4);
    sViewsWithIds.put(R.id.fl_overlay_container, 5);
    sViewsWithIds.put(R.id.cbx_torch, 6);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with all bits set; the constructor's invalidateAll then replaces that with 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityScanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityScanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable slots: nothing is ever registered, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.calvalin.joy.widget.ScannerView) bindings[4]
        , (android.view.SurfaceView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    // Accepts and ignores every variable ID by returning true.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view depends on data, so the pass only clears the flag that hasPendingBindings reads.
      mDirtyFlags = 0;
    }
  }
}
