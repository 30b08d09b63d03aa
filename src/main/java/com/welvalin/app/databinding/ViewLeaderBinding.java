/*
 * Gives typed access to the single ImageView of the view_leader layout, plus the static ways to
 * create that binding. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin. That twin hands the layout id to
 * ViewDataBinding's internal inflate or bind, and the registered mapper then picks the concrete
 * binding class.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.R;

/**
 * Binding for the view_leader layout. Each view field is fixed at construction and is
 * never reassigned.
 */
public abstract class ViewLeaderBinding extends ViewDataBinding {
  /**
   * Set once, by the constructor, from the inflated view tree.
   */
  @NonNull
  public final ImageView ivLeader;

  public ViewLeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeader = ivLeader;
  }

  @NonNull
  public static ViewLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLeaderBinding>inflateInternal(inflater, R.layout.view_leader, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached (root null, attachToRoot false), so the caller
    // must add it to a container itself.
    return ViewDataBinding.<ViewLeaderBinding>inflateInternal(inflater, R.layout.view_leader, null, false, component);
  }

  public static ViewLeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from view_leader, because the layout id passed
    // here decides which binding class is created.
    return (ViewLeaderBinding)bind(component, view, R.layout.view_leader);
  }
}
