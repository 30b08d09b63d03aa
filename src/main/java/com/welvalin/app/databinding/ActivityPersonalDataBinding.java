/*
 * Exposes the views of activity_personal_data, among them a header card and image and five
 * PersonalDataItem rows, together with a bindable PerSonalDataVM slot. Factory overloads resolve
 * the default component when none is given, and all of them reach inflateInternal or bind with the
 * same layout id. The view model is written through the abstract setViewModel, which the subclass
 * implements, and is read back through getViewModel.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.R;
import com.calvalin.joy.mvvm.vm.PerSonalDataVM;
import com.calvalin.joy.widget.PersonalDataItem;

public abstract class ActivityPersonalDataBinding extends ViewDataBinding {
  @NonNull
  public final CardView dvHead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final PersonalDataItem pd1;

  @NonNull
  public final PersonalDataItem pd2;

  @NonNull
  public final PersonalDataItem pd3;

  @NonNull
  public final PersonalDataItem pd4;

  @NonNull
  public final PersonalDataItem pdNickName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View viewSplit;

  @Bindable
  public PerSonalDataVM mViewModel;

  /**
   * Parameter order decides which view lands in which field. pd1 to pd4 and pdNickName share a
   * type, so reordered arguments still compile but move rows between fields.
   */
  public ActivityPersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView dvHead, ImageView ivBack, ImageView ivHead, PersonalDataItem pd1,
      PersonalDataItem pd2, PersonalDataItem pd3, PersonalDataItem pd4,
      PersonalDataItem pdNickName, TextView tvSave, View viewSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dvHead = dvHead;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.pd1 = pd1;
    this.pd2 = pd2;
    this.pd3 = pd3;
    this.pd4 = pd4;
    this.pdNickName = pdNickName;
    this.tvSave = tvSave;
    this.viewSplit = viewSplit;
  }

  /**
   * The concrete subclass implements this, and its setVariable routes the BR.viewModel id here.
   */
  public abstract void setViewModel(@Nullable PerSonalDataVM viewModel);

  @Nullable
  public PerSonalDataVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false, so the returned root is detached until the caller adds it
    // to a hierarchy.
    return ViewDataBinding.<ActivityPersonalDataBinding>inflateInternal(inflater, R.layout.activity_personal_data, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated views join root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityPersonalDataBinding>inflateInternal(inflater, R.layout.activity_personal_data, root, attachToRoot, bindingComponent);
  }

  public static ActivityPersonalDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalDataBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects the root view of an inflated activity_personal_data layout and casts the result to
    // this type.
    return (ActivityPersonalDataBinding)bind(bindingComponent, view, R.layout.activity_personal_data);
  }
}
