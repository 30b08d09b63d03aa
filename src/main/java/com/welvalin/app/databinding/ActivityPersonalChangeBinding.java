/*
 * Holds direct references to the views of the activity_personal_change layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Each
 * overload without a component argument looks up DataBindingUtil.getDefaultComponent() and
 * forwards to the overload that takes one. Every path therefore ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and the
 * concrete subclass supplies the view fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.R;

public abstract class ActivityPersonalChangeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSplit;

  /**
   * Arguments must arrive in exactly this parameter order. tvSure and tvTitle share a type, so
   * swapping them still compiles and puts each view in the other's field.
   */
  public ActivityPersonalChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivBack, TextView tvSure, TextView tvTitle, View viewSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvSure = tvSure;
    this.viewSplit = viewSplit;
  }

  @NonNull
  public static ActivityPersonalChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the binding's root comes back detached
    // and the caller has to add it to a hierarchy.
    return ViewDataBinding.<ActivityPersonalChangeBinding>inflateInternal(inflater, R.layout.activity_personal_change, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPersonalChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Follows LayoutInflater rules: when attachToRoot is true the views are added to root, and
    // when it is false a non-null root only supplies layout parameters.
    return ViewDataBinding.<ActivityPersonalChangeBinding>inflateInternal(inflater, R.layout.activity_personal_change, root, attachToRoot, bindingComponent);
  }

  public static ActivityPersonalChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalChangeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated activity_personal_change layout; the result is cast
    // to this type.
    return (ActivityPersonalChangeBinding)bind(bindingComponent, view, R.layout.activity_personal_change);
  }
}
