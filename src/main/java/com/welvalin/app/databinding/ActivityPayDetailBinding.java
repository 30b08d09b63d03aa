/*
 * Exposes the image and two text views of the pay detail layout, plus the static factories that
 * build a binding for it. Overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to deprecated ones that inflate R.layout.activity_pay_detail via inflateInternal. bind wraps a
 * view already inflated from that layout, and the generated subclass finds the views and hands
 * them to the constructor.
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

/**
 * Binding for the activity_pay_detail layout. Each view field is fixed at construction and is
 * never reassigned.
 */
public abstract class ActivityPayDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public ActivityPayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvContent, TextView tvTitle) {
    // _localFieldCount sizes the base class's table of watched observables; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayDetailBinding>inflateInternal(inflater, R.layout.activity_pay_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves like the three-argument inflate with no parent, so the view comes back
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayDetailBinding>inflateInternal(inflater, R.layout.activity_pay_detail, null, false, component);
  }

  public static ActivityPayDetailBinding bind(@NonNull View view) {
    // bind expects a view inflated from activity_pay_detail, the layout id passed on by the
    // deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayDetailBinding)bind(component, view, R.layout.activity_pay_detail);
  }
}
