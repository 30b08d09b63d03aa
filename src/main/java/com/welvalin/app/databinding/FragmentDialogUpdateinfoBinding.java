/*
 * Holds typed references to the ten views of the update-info dialog layout: two linear sections, a
 * relative layout, a progress bar and six text views. It also offers static helpers to inflate
 * that layout or bind an existing view to it. Overloads lacking a component argument add
 * DataBindingUtil's default component and delegate to the deprecated ones, which hand
 * R.layout.fragment_dialog_updateinfo to ViewDataBinding's internal inflate or bind. The fields
 * are final, so the constructor a subclass calls is the only place they are assigned.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.R;

public abstract class FragmentDialogUpdateinfoBinding extends ViewDataBinding {
  @NonNull public final RelativeLayout rlUpdate;

  @NonNull public final LinearLayout linearNewEdition;

  @NonNull public final LinearLayout linearUpdate;

  @NonNull public final ProgressBar pbProgressBar;

  @NonNull public final TextView tvAppVersionCode;

  @NonNull public final TextView tvFragmentUpdateUpdate;

  @NonNull public final TextView tvUpdateInfo;

  @NonNull public final TextView tvNextTime;

  @NonNull public final TextView tvStrongerUpdate;

  @NonNull public final TextView tvUpdateImmediately;

  /**
   * Parameters arrive in field order, not layout order. The subclass casts each mapped slot to the
   * matching parameter, for example slot 8 to rlUpdate and slot 10 to tvFragmentUpdateUpdate.
   */
  public FragmentDialogUpdateinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlUpdate, LinearLayout linearNewEdition,
      LinearLayout linearUpdate, ProgressBar pbProgressBar, TextView tvAppVersionCode,
      TextView tvFragmentUpdateUpdate, TextView tvUpdateInfo, TextView tvNextTime,
      TextView tvStrongerUpdate, TextView tvUpdateImmediately) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlUpdate = rlUpdate;
    this.linearNewEdition = linearNewEdition;
    this.linearUpdate = linearUpdate;
    this.pbProgressBar = pbProgressBar;
    this.tvAppVersionCode = tvAppVersionCode;
    this.tvFragmentUpdateUpdate = tvFragmentUpdateUpdate;
    this.tvUpdateInfo = tvUpdateInfo;
    this.tvNextTime = tvNextTime;
    this.tvStrongerUpdate = tvStrongerUpdate;
    this.tvUpdateImmediately = tvUpdateImmediately;
  }

  @NonNull
  public static FragmentDialogUpdateinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null and attachToRoot is true, the inflated tree is added to root. With
   * attachToRoot false, root only supplies layout parameters for the new tree.
   */
  @NonNull
  public static FragmentDialogUpdateinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogUpdateinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogUpdateinfoBinding>inflateInternal(inflater, R.layout.fragment_dialog_updateinfo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDialogUpdateinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogUpdateinfoBinding>inflateInternal(inflater, R.layout.fragment_dialog_updateinfo, null, false, component);
  }

  public static FragmentDialogUpdateinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for an existing view of this layout, using the given component.
   */
  @Deprecated
  public static FragmentDialogUpdateinfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDialogUpdateinfoBinding)bind(component, view, R.layout.fragment_dialog_updateinfo);
  }
}
