/*
 * Gives typed access to a phone input field and four text views of the activity_launch layout, and
 * carries a LaunchVM model. Instances come from a static inflate overload, which inflates
 * R.layout.activity_launch, or from bind on a view already inflated from that layout; both routes
 * delegate to ViewDataBinding. getLaunchVm reads the model, and a subclass stores it through the
 * abstract setLaunchVm.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.R;
import com.calvalin.joy.mvvm.vm.LaunchVM;

/**
 * Binding for the activity_launch layout. Each view field is fixed at construction and is
 * never reassigned.
 */
public abstract class ActivityLaunchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvOneKey;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  public LaunchVM mLaunchVm;

  /**
   * Receives views already resolved by a subclass, and hands the component, root and count of
   * observed fields to ViewDataBinding before storing them.
   */
  public ActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, TextView tvAppName, TextView tvGetCode, TextView tvOneKey, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.tvAppName = tvAppName;
    this.tvGetCode = tvGetCode;
    this.tvOneKey = tvOneKey;
    this.tvVersion = tvVersion;
  }

  /**
   * Null is accepted; how the model is stored is left to the implementation.
   */
  public abstract void setLaunchVm(@Nullable LaunchVM launchVm);

  @Nullable
  public LaunchVM getLaunchVm() {
    // Returns null until a model has been set.
    return mLaunchVm;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached until the caller
    // adds it to a hierarchy.
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, null, false, component);
  }

  public static ActivityLaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_launch, because the base bind result is cast to this type.
    return (ActivityLaunchBinding)bind(component, view, R.layout.activity_launch);
  }
}
