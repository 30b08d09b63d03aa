/*
 * Exposes the single list view of the commonly-used fragment layout as rvList and offers static
 * inflate and bind helpers for that layout. Every helper ends in ViewDataBinding's internal
 * inflate or bind with R.layout.fragment_commonly_used. The forms without a component supply
 * DataBindingUtil's default component.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvalin.app.R;

public abstract class FragmentCommonlyUsedBinding extends ViewDataBinding {
  @NonNull public final RecyclerView rvList;

  /**
   * rvList is final and set only here, so a subclass passes the mapped RecyclerView when it calls
   * this constructor.
   */
  public FragmentCommonlyUsedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentCommonlyUsedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form, which inflates with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommonlyUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonlyUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonlyUsedBinding>inflateInternal(inflater, R.layout.fragment_commonly_used, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCommonlyUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonlyUsedBinding>inflateInternal(inflater, R.layout.fragment_commonly_used, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of creating a new tree.
   */
  public static FragmentCommonlyUsedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonlyUsedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommonlyUsedBinding)bind(component, view, R.layout.fragment_commonly_used);
  }
}
