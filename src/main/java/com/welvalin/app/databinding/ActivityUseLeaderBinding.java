/*
 * Gives typed access to the three views of the activity_use_leader layout (a ViewPager, a back
 * ImageView and a TextView button) and provides static factories that build a binding for that
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_use_leader, and every bind overload ends in ViewDataBinding.bind with the same
 * id. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The subclass
 * decides which views fill the fields by calling the constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.welvalin.app.R;

/**
 * Binding for the activity_use_leader layout. Each view field is fixed at construction and is
 * never reassigned.
 */
public abstract class ActivityUseLeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGoNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager vpLeader;

  /**
   * _localFieldCount sizes the base class's table of observable slots. The view arguments arrive
   * already cast by the subclass from the array that mapBindings returns.
   */
  public ActivityUseLeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGoNext, ImageView ivBack, ViewPager vpLeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoNext = btnGoNext;
    this.ivBack = ivBack;
    this.vpLeader = vpLeader;
  }

  @NonNull
  public static ActivityUseLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUseLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUseLeaderBinding>inflateInternal(inflater, R.layout.activity_use_leader, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUseLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUseLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout params are not resolved against
    // a container, and the caller must add the returned root itself.
    return ViewDataBinding.<ActivityUseLeaderBinding>inflateInternal(inflater, R.layout.activity_use_leader, null, false, component);
  }

  public static ActivityUseLeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUseLeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUseLeaderBinding)bind(component, view, R.layout.activity_use_leader);
  }
}
