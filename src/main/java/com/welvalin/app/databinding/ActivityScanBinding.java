/*
 * Declares the typed view handles for the activity_scan layout: a torch checkbox, an overlay
 * container, back and photo image views, a ScannerView mask and a SurfaceView preview. The static
 * inflate and bind methods resolve to the activity_scan layout, supply the default binding
 * component where none is given, and return the matching binding object. Callers then work with
 * the public view fields directly.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.R;
import com.calvalin.joy.widget.ScannerView;

public abstract class ActivityScanBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbxTorch;

  @NonNull
  public final FrameLayout flOverlayContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ScannerView scanActivityMask;

  @NonNull
  public final SurfaceView scanActivityPreview;

  /**
   * Stores the views passed in by the subclass in parameter order; _localFieldCount goes to
   * ViewDataBinding as the number of observable slots.
   */
  public ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbxTorch, FrameLayout flOverlayContainer, ImageView ivBack, ImageView ivPhoto,
      ScannerView scanActivityMask, SurfaceView scanActivityPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbxTorch = cbxTorch;
    this.flOverlayContainer = flOverlayContainer;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.scanActivityMask = scanActivityMask;
    this.scanActivityPreview = scanActivityPreview;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters, and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_scan, using the default binding component.
   */
  public static ActivityScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to ActivityScanBinding, matching the layout ID passed to bind.
    return (ActivityScanBinding)ViewDataBinding.bind(component, view, R.layout.activity_scan);
  }
}
