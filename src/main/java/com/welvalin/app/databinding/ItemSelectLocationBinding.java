/*
 * Declares the binding type for a location-selection row around one bindable ActivityOptionItem.
 * The getter returns the stored field. The setter is abstract so that the implementation can mark
 * dirty bits and schedule a rebind when the item changes. The static bind and inflate methods wrap
 * or create R.layout.item_select_location. The overloads without a component forward to the
 * deprecated ones with DataBindingUtil's default component.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.R;

import app.forum.publish.item.ActivityOptionItem;

public abstract class ItemSelectLocationBinding extends ViewDataBinding {
  /**
   * The field is public, so assigning it directly skips the dirty bit and the rebind that
   * setLocation performs; the views only refresh through the setter or setVariable.
   */
  @Bindable
  public ActivityOptionItem location;

  /**
   * No views are passed in, because the implementation keeps its own references to the bound
   * views.
   */
  public ItemSelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemSelectLocationBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectLocationBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from item_select_location.
    return (ItemSelectLocationBinding)bind(component, view, R.layout.item_select_location);
  }

  @NonNull
  public static ItemSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectLocationBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemSelectLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_location, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSelectLocationBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached and without container layout
    // params.
    return (ItemSelectLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_location, null, false, component);
  }

  @Nullable
  public ActivityOptionItem getLocation() {
    // Stays null until setLocation or setVariable stores an item.
    return this.location;
  }

  public abstract void setLocation(@Nullable ActivityOptionItem location);
}
