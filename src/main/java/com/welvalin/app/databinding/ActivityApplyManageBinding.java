/*
 * Abstract binding for activity_apply_manage: it holds the layout's back button, list, empty-text
 * and title views, and its static methods inflate or bind that layout and return the binding. The
 * plain inflate and bind overloads use DataBindingUtil's default component; the deprecated
 * overloads take the component explicitly. ActivityApplyManageBindingImpl finds the views and
 * passes them to the constructor.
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
 * Binding for the activity_apply_manage layout. Each view field is fixed at construction and is
 * never reassigned.
 */
public abstract class ActivityApplyManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already found by the subclass, which passes 0 as _localFieldCount since it
   * registers no observables.
   */
  public ActivityApplyManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvList, TextView tvEmpty, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityApplyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyManageBinding>inflateInternal(inflater, R.layout.activity_apply_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the layout's root gets no layout params from a container.
    return ViewDataBinding.<ActivityApplyManageBinding>inflateInternal(inflater, R.layout.activity_apply_manage, null, false, component);
  }

  /**
   * For a view already inflated from activity_apply_manage.
   */
  public static ActivityApplyManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyManageBinding)bind(component, view, R.layout.activity_apply_manage);
  }
}
