/*
 * Keeps references to the back ImageView, a MagicIndicator, a plain View and a ViewPager from the
 * activity_property_pay layout. Static overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those
 * overloads inflate the layout through inflateInternal or attach to an existing view through bind.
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
import androidx.viewpager.widget.ViewPager;

import com.welvalin.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityPropertyPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator miIndicator;

  @NonNull
  public final View viewPp;

  @NonNull
  public final ViewPager vpPp;

  /**
   * Each final field is assigned once here from the views the subclass extracts, in this parameter
   * order.
   */
  public ActivityPropertyPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, MagicIndicator miIndicator, View viewPp, ViewPager vpPp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.miIndicator = miIndicator;
    this.viewPp = viewPp;
    this.vpPp = vpPp;
  }

  @NonNull
  public static ActivityPropertyPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPropertyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // in a hierarchy.
    return ViewDataBinding.<ActivityPropertyPayBinding>inflateInternal(inflater, R.layout.activity_property_pay, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPropertyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPropertyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the views are added to root; when it is false root only
    // contributes layout parameters.
    return ViewDataBinding.<ActivityPropertyPayBinding>inflateInternal(inflater, R.layout.activity_property_pay, root, attachToRoot, bindingComponent);
  }

  public static ActivityPropertyPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPropertyPayBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The given view must be the root of an inflated activity_property_pay layout; the result is
    // cast to this type.
    return (ActivityPropertyPayBinding)bind(bindingComponent, view, R.layout.activity_property_pay);
  }
}
