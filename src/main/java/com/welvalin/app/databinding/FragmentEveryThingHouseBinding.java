/*
 * Binding type for the every-thing-house fragment layout that exposes no individual views, only
 * what ViewDataBinding itself provides, such as the root. Its static inflate helpers create a new
 * tree from R.layout.fragment_every_thing_house, and its bind helpers attach to an existing one.
 * Forms without a component pass DataBindingUtil's default component on to the deprecated forms,
 * which call ViewDataBinding's internal inflate or bind.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.R;

public abstract class FragmentEveryThingHouseBinding extends ViewDataBinding {
  /**
   * Takes only the component, root and observed-field count, since this type stores no view
   * references of its own.
   */
  public FragmentEveryThingHouseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentEveryThingHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEveryThingHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEveryThingHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEveryThingHouseBinding>inflateInternal(inflater, R.layout.fragment_every_thing_house, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEveryThingHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEveryThingHouseBinding>inflateInternal(inflater, R.layout.fragment_every_thing_house, null, false, component);
  }

  /**
   * Obtains the binding for a view already inflated from this layout, using the default component.
   */
  public static FragmentEveryThingHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEveryThingHouseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEveryThingHouseBinding)bind(component, view, R.layout.fragment_every_thing_house);
  }
}
