/*
 * Holds the twelve views of activity_pubilsh_topic, among them two RecyclerViews, two TabLayouts
 * and a NestedScrollView. It also holds two bindable slots, one for an AddViewItemBindingAdapter
 * and one for a PubilshTopicViewModel. Both slots are written through abstract setters that a
 * concrete subclass implements, and read back through plain getters. Static overloads without a
 * component argument resolve DataBindingUtil.getDefaultComponent() and forward to the overloads
 * that take one. Those overloads inflate the layout through inflateInternal or attach to an
 * existing view through bind.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.welvalin.app.R;
import com.calvalin.joy.adapter.AddViewItemBindingAdapter;
import com.calvalin.joy.mvvm.vm.forum.PubilshTopicViewModel;

public abstract class ActivityPubilshTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TabLayout tabType;

  @NonNull
  public final TabLayout tabCategory;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvSummary;

  @Bindable
  public AddViewItemBindingAdapter mAddViewItemAdapter;

  @Bindable
  public PubilshTopicViewModel mViewModel;

  /**
   * Order is critical: several parameters share a type, so swapped arguments compile but fill the
   * wrong fields. The shared types are the two RecyclerViews, the two TabLayouts, the two
   * LinearLayouts and the four TextViews.
   */
  public ActivityPubilshTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle, NestedScrollView nestedScrollView, RecyclerView rvImages,
      RecyclerView rvTags, TabLayout tabType, TabLayout tabCategory, LinearLayout toolbar,
      LinearLayout llSecond, TextView tvTip1, TextView tvTip2, TextView tvSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.nestedScrollView = nestedScrollView;
    this.rvImages = rvImages;
    this.rvTags = rvTags;
    this.tabType = tabType;
    this.tabCategory = tabCategory;
    this.toolbar = toolbar;
    this.llSecond = llSecond;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvSummary = tvSummary;
  }

  /**
   * Abstract, so any effect beyond storing the adapter depends on the subclass. The getter reads
   * the field directly and returns null until something assigns it.
   */
  public abstract void setAddViewItemAdapter(@Nullable AddViewItemBindingAdapter addViewItemAdapter);

  @Nullable
  public AddViewItemBindingAdapter getAddViewItemAdapter() {
    return mAddViewItemAdapter;
  }

  /**
   * Implemented by the subclass. getViewModel returns null until a view model has been assigned.
   */
  public abstract void setViewModel(@Nullable PubilshTopicViewModel viewModel);

  @Nullable
  public PubilshTopicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPubilshTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPubilshTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses no parent and does not attach, so the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<ActivityPubilshTopicBinding>inflateInternal(inflater, R.layout.activity_pubilsh_topic, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPubilshTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPubilshTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated views join root; when it is false root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityPubilshTopicBinding>inflateInternal(inflater, R.layout.activity_pubilsh_topic, root, attachToRoot, bindingComponent);
  }

  public static ActivityPubilshTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPubilshTopicBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated activity_pubilsh_topic layout; the result is cast
    // to this type.
    return (ActivityPubilshTopicBinding)bind(bindingComponent, view, R.layout.activity_pubilsh_topic);
  }
}
