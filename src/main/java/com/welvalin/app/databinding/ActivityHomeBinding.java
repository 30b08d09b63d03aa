/*
 * Gives typed access to the container frame and three tab text views of the activity_home layout,
 * and carries a HomeVM model for it. Instances come from the static inflate overloads, which
 * inflate R.layout.activity_home, or from bind on a view already inflated from it; both delegate
 * to ViewDataBinding. The model is read through getHomeVm, while storing it is left to a subclass
 * through setHomeVm.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.R;
import com.calvalin.joy.mvvm.vm.HomeVM;

/**
 * Binding for the activity_home layout. Each view field is fixed at construction and is
 * never reassigned.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvTabDoor;

  @NonNull
  public final TextView tvTabForum;

  @NonNull
  public final TextView tvTabMine;

  @Bindable
  public HomeVM mHomeVm;

  /**
   * Takes views already resolved by a subclass; _localFieldCount is the number of observed fields
   * passed on to ViewDataBinding.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, TextView tvTabDoor, TextView tvTabForum, TextView tvTabMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tvTabDoor = tvTabDoor;
    this.tvTabForum = tvTabForum;
    this.tvTabMine = tvTabMine;
  }

  /**
   * Null is accepted; how the value is stored is up to the implementation.
   */
  public abstract void setHomeVm(@Nullable HomeVM homeVm);

  @Nullable
  public HomeVM getHomeVm() {
    // Returns null until a model has been set.
    return mHomeVm;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails the cast unless the view was inflated from activity_home.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
