/*
 * Holds typed references to the views of the activity_forum_search_list layout, including a
 * ClearEditText search box and an ivClear image. It also holds two bindable variables, a
 * ForumItemBindingAdapter and a ForumListViewModel. Static factories inflate that layout or wrap a
 * view already holding it. Those without a component argument pass DataBindingUtil's default
 * component on to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind
 * with the activity_forum_search_list layout id. All views are final and set once by the
 * constructor, and the variables change through the abstract setters.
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
import com.calvalin.joy.mvvm.vm.forum.ForumListViewModel;
import com.calvalin.joy.widget.ClearEditText;

public abstract class ActivityForumSearchListBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etSearch;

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
  public final ImageView ivClear;

  /**
   * Returned by getAdapter. Subclasses write it in setAdapter, and a plain assignment has no side
   * effect on the views.
   */
  @Bindable
  public ForumItemBindingAdapter mAdapter;

  /**
   * Returned by getViewModel. It is typed as ForumListViewModel, unlike the ActivityListViewModel
   * used by the list screen's binding.
   */
  @Bindable
  public ForumListViewModel mViewModel;

  /**
   * Stores each view into its final field in the same order as the field declarations.
   * _localFieldCount goes to the base class as the number of observable slots.
   */
  public ActivityForumSearchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText etSearch, ImageView ivBack, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, Toolbar toolbar, TextView tvSubmit, ImageView ivClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
    this.ivClear = ivClear;
  }

  public abstract void setAdapter(@Nullable ForumItemBindingAdapter adapter);

  @Nullable
  public ForumItemBindingAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Same contract as setAdapter, for the ForumListViewModel.
   */
  public abstract void setViewModel(@Nullable ForumListViewModel viewModel);

  @Nullable
  public ForumListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityForumSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the new hierarchy is
   * returned unattached.
   */
  @NonNull
  public static ActivityForumSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForumSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForumSearchListBinding>inflateInternal(inflater, R.layout.activity_forum_search_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the supplied component.
   */
  @NonNull
  @Deprecated
  public static ActivityForumSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForumSearchListBinding>inflateInternal(inflater, R.layout.activity_forum_search_list, null, false, component);
  }

  public static ActivityForumSearchListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of bind, given the activity_forum_search_list layout id, to this binding
   * type.
   */
  @Deprecated
  public static ActivityForumSearchListBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ActivityForumSearchListBinding)bind(component, view, R.layout.activity_forum_search_list);
  }
}
