/*
 * Declares the binding type for the personal-data row: it exposes the arrow icon and two text
 * views as final fields and offers static ways to get an instance. The bind variants wrap a view
 * that is already inflated, and the inflate variants create the layout from
 * R.layout.item_personal_data. Each overload that takes no component forwards to a deprecated
 * variant with DataBindingUtil's default component. As a result the deprecated methods are the
 * only places where the layout id appears.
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

public abstract class ItemPersonalDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass resolves the views before passing them in, so this constructor only stores them;
   * _localFieldCount tells the base how many observable fields the subclass will register.
   */
  public ItemPersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, TextView tvContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  public static ItemPersonalDataBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalDataBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever the base bind returns for this layout id; the cast only holds for a view
    // built from item_personal_data.
    return (ItemPersonalDataBinding)bind(component, view, R.layout.item_personal_data);
  }

  @NonNull
  public static ItemPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through as given: when it is true the inflated root is added to root.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalDataBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemPersonalDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_personal_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPersonalDataBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout params from a
    // container and is left unattached, so the caller must add it.
    return (ItemPersonalDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_personal_data, null, false, component);
  }
}
