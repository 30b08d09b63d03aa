/*
 * Declares the login screen's binding type, which holds four view references, a bindable LoginVM
 * slot, and static factories that inflate or bind the activity_login layout. Each factory without
 * a component argument fetches DataBindingUtil's default component, which may be null. It then
 * delegates to the overload that takes one, and that overload hands the layout to
 * ViewDataBinding's inflate or bind path. The concrete subclass supplies setLoginVm.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.R;
import com.calvalin.joy.mvvm.vm.LoginVM;

/**
 * Binding for the activity_login layout. Each view field is fixed at construction and is
 * never reassigned.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvOneKey;

  /**
   * Holds whatever setLoginVm stores and is returned by getLoginVm; it stays null until a view
   * model is set.
   */
  @Bindable
  public LoginVM mLoginVm;

  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, ImageView ivBack, TextView tvGetCode, TextView tvOneKey) {
    // _localFieldCount sizes the parent's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.tvGetCode = tvGetCode;
    this.tvOneKey = tvOneKey;
  }

  public abstract void setLoginVm(@Nullable LoginVM loginVm);

  @Nullable
  public LoginVM getLoginVm() {
    return mLoginVm;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_login inflation, and the binding found
    // for it is cast to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
