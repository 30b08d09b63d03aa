/*
 * Holds typed references to the views of the activity_forum_list layout and two bindable
 * variables, a ForumItemBindingAdapter and an ActivityListViewModel. Static factories inflate the
 * layout or bind an existing view. Factories without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads, which give the activity_forum_list layout id to
 * ViewDataBinding.inflateInternal or bind. Views are final and fixed by the constructor, and the
 * two variables change only through the abstract setters.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvalin.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calvalin.joy.adapter.ForumItemBindingAdapter;
import com.calvalin.joy.mvvm.vm.forum.ActivityListViewModel;

public abstract class ActivityForumListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * The current item adapter, returned by getAdapter; writing the field directly does not trigger
   * a rebind.
   */
  @Bindable
  public ForumItemBindingAdapter mAdapter;

  /**
   * The current list model, returned by getViewModel; like mAdapter, a plain assignment has no
   * effect on the views.
   */
  @Bindable
  public ActivityListViewModel mViewModel;

  /**
   * Parameters arrive in a different order from the field declarations and each is stored once.
   * _localFieldCount is passed to the base class as the number of observable slots.
   */
  public ActivityForumListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      Toolbar toolbar, TextView tvSubmit, TextView tvTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  public abstract void setAdapter(@Nullable ForumItemBindingAdapter adapter);

  @Nullable
  public ForumItemBindingAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Same contract as setAdapter, for the list model.
   */
  public abstract void setViewModel(@Nullable ActivityListViewModel viewModel);

  @Nullable
  public ActivityListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityForumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only provides layout parameters unless attachToRoot is true, in which case the new
   * hierarchy is added to it.
   */
  @NonNull
  public static ActivityForumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForumListBinding>inflateInternal(inflater, R.layout.activity_forum_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is inflated without container layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityForumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForumListBinding>inflateInternal(inflater, R.layout.activity_forum_list, null, false, component);
  }

  /**
   * Wraps a view that already contains the activity_forum_list hierarchy.
   */
  public static ActivityForumListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of bind, given the activity_forum_list layout id, to this binding type.
   */
  @Deprecated
  public static ActivityForumListBinding bindView(@NonNull View view, @Nullable Object component) {
    return (ActivityForumListBinding)bind(component, view, R.layout.activity_forum_list);
  }
}
