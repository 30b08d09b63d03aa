/*
 * References the two ImageViews and three TextViews of the activity_property_services layout.
 * Static factories that take no component resolve the default one and forward to the overloads
 * that do. Those overloads inflate through inflateInternal or attach through bind, always with the
 * same layout id, and the concrete subclass supplies the views.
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

public abstract class ActivityPropertyServicesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLinkTel;

  @NonNull
  public final TextView tvServiceTitle;

  /**
   * Three parameters are TextViews, so the order must match exactly. A swap still compiles but
   * shows address, phone and title text in the wrong views.
   */
  public ActivityPropertyServicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivCall, TextView tvAddress,
      TextView tvLinkTel, TextView tvServiceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCall = ivCall;
    this.tvAddress = tvAddress;
    this.tvLinkTel = tvLinkTel;
    this.tvServiceTitle = tvServiceTitle;
  }

  @NonNull
  public static ActivityPropertyServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPropertyServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached until the
    // caller adds it.
    return ViewDataBinding.<ActivityPropertyServicesBinding>inflateInternal(inflater, R.layout.activity_property_services, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPropertyServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPropertyServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // LayoutInflater semantics apply: attachToRoot true adds the views to root, and false only
    // uses root for layout parameters.
    return ViewDataBinding.<ActivityPropertyServicesBinding>inflateInternal(inflater, R.layout.activity_property_services, root, attachToRoot, bindingComponent);
  }

  public static ActivityPropertyServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPropertyServicesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects the root of an inflated activity_property_services layout and casts the result to
    // this type.
    return (ActivityPropertyServicesBinding)bind(bindingComponent, view, R.layout.activity_property_services);
  }
}
