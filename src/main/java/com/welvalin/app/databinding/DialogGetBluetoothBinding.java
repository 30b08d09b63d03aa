/*
 * Gives typed access to the three views of the Bluetooth prompt dialog layout (a back icon, a top
 * bar and a text view), plus static helpers that inflate that layout or bind an existing view to
 * it. The overloads without a component fill in DataBindingUtil's default component and delegate
 * to the deprecated forms. Those forms pass R.layout.dialog_get_bluetooth to ViewDataBinding's
 * internal inflate or bind.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.R;

public abstract class DialogGetBluetoothBinding extends ViewDataBinding {
  @NonNull public final ImageView ivBack;

  @NonNull public final RelativeLayout rlGpsTop;

  @NonNull public final TextView tvSetBluetooth;

  public DialogGetBluetoothBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlGpsTop, TextView tvSetBluetooth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlGpsTop = rlGpsTop;
    this.tvSetBluetooth = tvSetBluetooth;
  }

  @NonNull
  public static DialogGetBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null and attachToRoot is true, the new tree is added to root. Otherwise it is
   * returned unattached.
   */
  @NonNull
  public static DialogGetBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGetBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGetBluetoothBinding>inflateInternal(inflater, R.layout.dialog_get_bluetooth, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGetBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGetBluetoothBinding>inflateInternal(inflater, R.layout.dialog_get_bluetooth, null, false, component);
  }

  /**
   * Forwards with DataBindingUtil's default component to the overload below, which obtains the
   * binding for this layout id from the existing view.
   */
  public static DialogGetBluetoothBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGetBluetoothBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGetBluetoothBinding)bind(component, view, R.layout.dialog_get_bluetooth);
  }
}
