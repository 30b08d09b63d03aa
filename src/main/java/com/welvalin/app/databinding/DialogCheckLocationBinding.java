/*
 * Declares the typed view handles of the check-location dialog layout and the static ways to
 * obtain them. The inflate overloads create a new view tree from the layout resource, and the bind
 * overloads attach to an existing view. Overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding's internal inflate or bind with the layout id. The six view fields are final and
 * are set once, by the constructor a subclass calls.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.R;

public abstract class DialogCheckLocationBinding extends ViewDataBinding {
  @NonNull public final ImageView ivBack;

  @NonNull public final ImageView ivBg1;

  @NonNull public final ProgressBar pb;

  @NonNull public final RelativeLayout rlTop;

  @NonNull public final TextView tvStartCheck;

  @NonNull public final TextView tvTime;

  /**
   * Subclasses pass each view already cast from the mapped array. _localFieldCount sizes the
   * parent's table of observed fields.
   */
  public DialogCheckLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivBg1, ProgressBar pb, RelativeLayout rlTop,
      TextView tvStartCheck, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBg1 = ivBg1;
    this.pb = pb;
    this.rlTop = rlTop;
    this.tvStartCheck = tvStartCheck;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogCheckLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCheckLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCheckLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCheckLocationBinding>inflateInternal(inflater, R.layout.dialog_check_location, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCheckLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container-derived layout parameters are
    // applied to the new root.
    return ViewDataBinding.<DialogCheckLocationBinding>inflateInternal(inflater, R.layout.dialog_check_location, null, false, component);
  }

  public static DialogCheckLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCheckLocationBinding)bind(component, view, R.layout.dialog_check_location);
  }
}
