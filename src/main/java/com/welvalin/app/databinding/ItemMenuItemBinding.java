/*
 * Holds the check box, icon and name views of the menu item layout and offers static helpers that
 * either inflate R.layout.item_menu_item or bind an existing view of it. This class declares no
 * bindable variable; its three public fields give direct access to the views.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.R;

// 文件说明：菜单项布局的 DataBinding 入口。
public abstract class ItemMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Receives the views already found by the generated subclass; that caller fixes the order of the
   * three view parameters.
   */
  public ItemMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  /**
   * Convenience overload that passes the default binding component and no parent, so the root is
   * not attached.
   */
  @NonNull
  public static ItemMenuItemBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMenuItemBinding inflateLayoutWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateLayoutWithGroupAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variants: both end in inflateInternal with the menu item layout id and
   * differ only in whether a parent and an attach flag are passed.
   */
  @Deprecated
  @NonNull
  public static ItemMenuItemBinding inflateLayoutWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMenuItemBinding>inflateInternal(inflater, R.layout.item_menu_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemMenuItemBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMenuItemBinding>inflateInternal(inflater, R.layout.item_menu_item, null, false, component);
  }

  /**
   * Expects the root view of an inflated item_menu_item layout, since bind looks the binding up by
   * that layout id; the result is cast to this type.
   */
  public static ItemMenuItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemMenuItemBinding)bind(component, view, R.layout.item_menu_item);
  }
}
