/*
 * Declares the typed binding for the fragment_mine layout, exposing fifteen views as final fields:
 * a ConstraintLayout, two ImageViews, three TextViews and nine UserInfoItem views. With no
 * bindable variables, it serves only as typed view access. Every inflate and bind overload
 * resolves to R.layout.fragment_mine, falling back to DataBindingUtil's default component when
 * none is passed.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.R;
import com.calvalin.joy.widget.UserInfoItem;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMineTop;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvTitle;

  /**
   * UserInfoItem is a custom widget; the binding only holds the instance and calls nothing on it.
   */
  @NonNull
  public final UserInfoItem uiApplyManager;

  @NonNull
  public final UserInfoItem uiCooperation;

  @NonNull
  public final UserInfoItem uiKeys;

  @NonNull
  public final UserInfoItem uiMineMsg;

  @NonNull
  public final UserInfoItem uiMyCar;

  @NonNull
  public final UserInfoItem uiMyHouse;

  @NonNull
  public final UserInfoItem uiPropertyServices;

  @NonNull
  public final UserInfoItem uiSetting;

  @NonNull
  public final UserInfoItem uiUseProposal;

  /**
   * Parameters run in field-name order, while the layout assigns slots in its own order, so the
   * subclass must look up each view by slot. Several views share a type, so a view placed in the
   * wrong position still compiles.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMineTop, ImageView ivHead, ImageView ivScan, TextView tvName, TextView tvRealName,
      TextView tvTitle, UserInfoItem uiApplyManager, UserInfoItem uiCooperation, UserInfoItem uiKeys,
      UserInfoItem uiMineMsg, UserInfoItem uiMyCar, UserInfoItem uiMyHouse, UserInfoItem uiPropertyServices, UserInfoItem uiSetting,
      UserInfoItem uiUseProposal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMineTop = clMineTop;
    this.ivHead = ivHead;
    this.ivScan = ivScan;
    this.tvName = tvName;
    this.tvRealName = tvRealName;
    this.tvTitle = tvTitle;
    this.uiApplyManager = uiApplyManager;
    this.uiCooperation = uiCooperation;
    this.uiKeys = uiKeys;
    this.uiMineMsg = uiMineMsg;
    this.uiMyCar = uiMyCar;
    this.uiMyHouse = uiMyHouse;
    this.uiPropertyServices = uiPropertyServices;
    this.uiSetting = uiSetting;
    this.uiUseProposal = uiUseProposal;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not turned into LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and attachToRoot decides whether the new view is
    // added to it right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated fragment_mine view; the two-argument form casts the base-class
   * result to this type.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentMineBinding)bind(bindingComponent, view, R.layout.fragment_mine);
  }
}
