/*
 * Abstract binding for activity_calibration: it holds the layout's back button, WheelScroller and
 * save text, and its static methods inflate or bind that layout and return the binding. The plain
 * inflate and bind overloads use DataBindingUtil's default component, while the deprecated ones
 * take it explicitly. ActivityCalibrationBindingImpl finds the views and passes them to the
 * constructor.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.R;
import com.calvalin.joy.widget.WheelScroller;

/**
 * Binding for the activity_calibration layout. Each view field is fixed at construction and is
 * never reassigned.
 */
public abstract class ActivityCalibrationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final WheelScroller scroller;

  @NonNull
  public final TextView tvSave;

  /**
   * The views arrive already found by the subclass, which passes 0 as _localFieldCount because it
   * registers no observables.
   */
  public ActivityCalibrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, WheelScroller scroller, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.scroller = scroller;
    this.tvSave = tvSave;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCalibrationBinding>inflateInternal(inflater, R.layout.activity_calibration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the layout's root gets no layout params from a container.
    return ViewDataBinding.<ActivityCalibrationBinding>inflateInternal(inflater, R.layout.activity_calibration, null, false, component);
  }

  /**
   * For a view already inflated from activity_calibration.
   */
  public static ActivityCalibrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalibrationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCalibrationBinding)bind(component, view, R.layout.activity_calibration);
  }
}
