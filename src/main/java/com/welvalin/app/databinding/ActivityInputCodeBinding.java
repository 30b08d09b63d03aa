/*
 * Gives typed access to the back image, the PhoneCode view and two text views of the
 * activity_input_code layout, and carries an InputCodeVM model. Instances come from a static
 * inflate overload, which inflates R.layout.activity_input_code, or from bind on a view already
 * inflated from that layout. Both routes delegate to ViewDataBinding. The model is read through
 * getInputCodeVm and stored by a subclass through setInputCodeVm.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.R;
import com.calvalin.joy.mvvm.vm.InputCodeVM;
import com.calvalin.joy.widget.PhoneCode;

/**
 * Binding for the activity_input_code layout. Each view field is fixed at construction and is
 * never reassigned.
 */
public abstract class ActivityInputCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PhoneCode phoneCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvResend;

  @Bindable
  public InputCodeVM mInputCodeVm;

  /**
   * Takes views already resolved by a subclass; the component, root and count of observed fields
   * go to ViewDataBinding first.
   */
  public ActivityInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, PhoneCode phoneCode, TextView tvPhone, TextView tvResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.phoneCode = phoneCode;
    this.tvPhone = tvPhone;
    this.tvResend = tvResend;
  }

  /**
   * Null is accepted; storage is left to the implementation.
   */
  public abstract void setInputCodeVm(@Nullable InputCodeVM inputCodeVm);

  @Nullable
  public InputCodeVM getInputCodeVm() {
    // Returns null until a model has been set.
    return mInputCodeVm;
  }

  @NonNull
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputCodeBinding>inflateInternal(inflater, R.layout.activity_input_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityInputCodeBinding>inflateInternal(inflater, R.layout.activity_input_code, null, false, component);
  }

  public static ActivityInputCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view was inflated from activity_input_code.
    return (ActivityInputCodeBinding)bind(component, view, R.layout.activity_input_code);
  }
}
