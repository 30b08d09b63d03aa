/*
 * Declares the binding type for item_vote_mine_header, exposing two image views, two
 * RelativeLayouts and a title TextView as public fields and holding one bindable MineHeaderItem.
 * The header item is set through the abstract setHeaderViewModel and read back with
 * getHeaderViewModel. Every static inflate or bind overload ends in inflateInternal or bind with
 * R.layout.item_vote_mine_header. The ones without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.R;

import app.forum.item.MineHeaderItem;

public abstract class ItemVoteMineHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout square;

  @NonNull
  public final TextView titleText;

  /**
   * Read by getHeaderViewModel, which returns null until an item has been stored.
   */
  @Bindable
  public MineHeaderItem mHeaderViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; in the sibling implementations it
   * equals the number of observable slots that updateRegistration uses.
   */
  public ItemVoteMineHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView rightImage, RelativeLayout topLayout,
      RelativeLayout square, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.topLayout = topLayout;
    this.square = square;
    this.titleText = titleText;
  }

  public abstract void setHeaderViewModel(@Nullable MineHeaderItem headerViewModel);

  @Nullable
  public MineHeaderItem getHeaderViewModel() {
    return mHeaderViewModel;
  }

  @NonNull
  public static ItemVoteMineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVoteMineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVoteMineHeaderBinding>inflateInternal(inflater, R.layout.item_vote_mine_header, null, false, component);
  }

  @NonNull
  public static ItemVoteMineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; with attachToRoot true the inflated view is added to root, otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVoteMineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoteMineHeaderBinding>inflateInternal(inflater, R.layout.item_vote_mine_header, root, attachToRoot, component);
  }

  public static ItemVoteMineHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoteMineHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_vote_mine_header.
    return (ItemVoteMineHeaderBinding)bind(component, view, R.layout.item_vote_mine_header);
  }
}
