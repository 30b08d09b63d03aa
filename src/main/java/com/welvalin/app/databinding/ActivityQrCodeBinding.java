/*
 * Declares the typed view handles ivBack and ivQrCode for the activity_qr_code layout, along with
 * the static methods that create a binding for it. The inflate overloads fill in the default
 * binding component and all end in inflateInternal with that layout. bind attaches a binding to a
 * view that is already inflated.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.R;

public abstract class ActivityQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the two views come
   * from the subclass's mapped bindings array.
   */
  public ActivityQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivQrCode = ivQrCode;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrCodeBinding>inflateInternal(inflater, R.layout.activity_qr_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityQrCodeBinding>inflateInternal(inflater, R.layout.activity_qr_code, null, false, component);
  }

  public static ActivityQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQrCodeBinding)ViewDataBinding.bind(component, view, R.layout.activity_qr_code);
  }
}
