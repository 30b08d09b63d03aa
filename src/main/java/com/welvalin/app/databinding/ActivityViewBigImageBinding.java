/*
 * Gives typed access to the two views of the activity_view_big_image layout (a ViewPager and an
 * index TextView) and creates bindings for that layout. The inflate overloads all end in
 * ViewDataBinding.inflateInternal, and the bind overloads in ViewDataBinding.bind, each with
 * R.layout.activity_view_big_image. Calls that omit a component fall back to
 * DataBindingUtil.getDefaultComponent(). The subclass that calls the constructor decides which
 * views fill the fields.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welvalin.app.R;

/**
 * Binding for the activity_view_big_image layout. Each view field is fixed at construction and is
 * never reassigned.
 */
public abstract class ActivityViewBigImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes the views already cast from its mapped array. The base class also receives
   * the observable slot count, which is 0 in the subclass shown.
   */
  public ActivityViewBigImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIndex, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIndex = tvIndex;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityViewBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewBigImageBinding>inflateInternal(inflater, R.layout.activity_view_big_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ActivityViewBigImageBinding>inflateInternal(inflater, R.layout.activity_view_big_image, null, false, component);
  }

  public static ActivityViewBigImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewBigImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViewBigImageBinding)bind(component, view, R.layout.activity_view_big_image);
  }
}
