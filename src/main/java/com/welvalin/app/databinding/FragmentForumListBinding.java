/*
 * Declares the typed binding for the forum list layout: it exposes the loading image, the recycler
 * view and the refresh layout as final fields and keeps two bindable variables, an item adapter
 * and a forum list view model, whose setters are left to a subclass. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_forum_list, filling in DataBindingUtil's default component when the caller
 * gives none.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvalin.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calvalin.joy.adapter.ForumItemBindingAdapter;
import com.calvalin.joy.mvvm.vm.forum.ForumListViewModel;

public abstract class FragmentForumListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * getAdapter reads this back, and only the subclass setter writes it, so assigning the field
   * directly would skip the dirty flag and the rebind.
   */
  @Bindable
  public ForumItemBindingAdapter mAdapter;

  @Bindable
  public ForumListViewModel mViewModel;

  public FragmentForumListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoading, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * An implementation must store the adapter in mAdapter and schedule a rebind, since getAdapter
   * reads that field.
   */
  public abstract void setAdapter(@Nullable ForumItemBindingAdapter adapter);

  @Nullable
  public ForumItemBindingAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable ForumListViewModel viewModel);

  @Nullable
  public ForumListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the parent supplies layout parameters, and attachToRoot decides whether the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentForumListBinding>inflateInternal(inflater, R.layout.fragment_forum_list, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentForumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentForumListBinding>inflateInternal(inflater, R.layout.fragment_forum_list, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_forum_list instead of inflating a new one.
   */
  public static FragmentForumListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForumListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentForumListBinding)bind(bindingComponent, view, R.layout.fragment_forum_list);
  }
}
