/*
 * Gives typed access to an image, a refresh layout, a list and a text view of the notification
 * layout, plus the static entry points that create a binding for it. Each inflate overload without
 * a component passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which inflates
 * R.layout.activity_notification through inflateInternal. bind does the same for a view that is
 * already inflated. The generated subclass finds the views and hands them to the constructor.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvalin.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the activity_notification layout. Each view field is fixed at construction and is
 * never reassigned.
 */
public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  public ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, SmartRefreshLayout refreshLayout, RecyclerView rvList, TextView tvTitle) {
    // _localFieldCount tells the base class how many observables the subclass may watch; the views
    // arrive already found and cast.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is returned unattached, and the caller must add it to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_notification, whose id is
    // passed so the base call builds the matching binding.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
