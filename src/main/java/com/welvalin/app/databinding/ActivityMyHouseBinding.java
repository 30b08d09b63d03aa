/*
 * Declares the binding type for the activity_my_house layout: final fields for a back image, a
 * list, an apply label and a title, plus static factories. Each factory without a component
 * argument uses DataBindingUtil's default component and forwards to a deprecated overload. That
 * overload passes the layout to ViewDataBinding's inflate or bind path and casts the result. The
 * concrete subclass fills the four fields through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welvalin.app.R;

/**
 * Binding for the activity_my_house layout. Each view field is fixed at construction and is
 * never reassigned.
 */
public abstract class ActivityMyHouseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A TextView found by its tv_apply id; any click handling is set up outside this binding.
   */
  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvTitle;

  public ActivityMyHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvList, TextView tvApply, TextView tvTitle) {
    // Hands the component, root and observed-field count to ViewDataBinding before the view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.tvApply = tvApply;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMyHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the
    // returned view.
    return ViewDataBinding.<ActivityMyHouseBinding>inflateInternal(inflater, R.layout.activity_my_house, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityMyHouseBinding>inflateInternal(inflater, R.layout.activity_my_house, null, false, component);
  }

  public static ActivityMyHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be an activity_my_house root, and the binding found for it is cast
    // to this type.
    return (ActivityMyHouseBinding)bind(component, view, R.layout.activity_my_house);
  }
}
