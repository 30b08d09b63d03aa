/*
 * Declares the binding type for the item_user_info layout, exposing its image view ivPick and text
 * view tvName as public fields for callers to fill directly, since no bindable variable is
 * declared. Each static inflate or bind overload ends in inflateInternal or bind with
 * R.layout.item_user_info. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPick;

  @NonNull
  public final TextView tvName;

  public ItemUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPick, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPick = ivPick;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is inflated without being attached to any
    // ViewGroup.
    return ViewDataBinding.<ItemUserInfoBinding>inflateInternal(inflater, R.layout.item_user_info, null, false, component);
  }

  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserInfoBinding>inflateInternal(inflater, R.layout.item_user_info, root, attachToRoot, component);
  }

  public static ItemUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_user_info, the layout id handed to
    // bind.
    return (ItemUserInfoBinding)bind(component, view, R.layout.item_user_info);
  }
}
