/*
 * Declares the binding type for the activity_message layout, with final fields for a back image, a
 * title and a RecyclerView. The factory overloads without a component look up DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads give ViewDataBinding
 * the layout to inflate or bind and cast the result to this type. The subclass supplies the
 * mapping from views to slots.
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
 * Binding for the activity_message layout. Each view field is fixed at construction and is
 * never reassigned.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Holds the RecyclerView found by id; any adapter is attached by code outside this binding.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  public ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvList, TextView tvTitle) {
    // The observed-field count goes to the parent before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers do not have to pass one; the four-argument overload
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the returned binding's root is already inside root; when it is
    // false, the caller must add it.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no layout parameters from a container until
    // the caller adds it.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be an activity_message root; the binding found for it is cast to this type.
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
