/*
 * Declares the typed binding for the forum tab layout, exposing the app bar, the collapsing
 * toolbar, a search row with its text and image views, a toolbar, a MagicIndicator and a view
 * pager as final fields, each set once by the constructor. With no bindable variables, it only
 * gives typed access to views. The inflate and bind overloads all resolve to
 * R.layout.fragment_forum_tab, using DataBindingUtil's default component unless one is passed.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welvalin.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentForumTabBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final MagicIndicator magicIndicator3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView viewSearch;

  /**
   * Parameters run in field-name order, not layout order, so a caller must match each view to its
   * position. Two views of the same type placed in each other's positions would still compile.
   */
  public FragmentForumTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsing, TextView etSearch,
      LinearLayoutCompat llSearch, MagicIndicator magicIndicator3, Toolbar toolbar,
      ViewPager viewPager, ImageView viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsing = collapsing;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.magicIndicator3 = magicIndicator3;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.viewSearch = viewSearch;
  }

  /**
   * With no parent, the root's layout parameters from the XML are not turned into LayoutParams.
   */
  @NonNull
  public static FragmentForumTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForumTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForumTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both deprecated overloads pass the layout id straight to inflateInternal; the other
    // overloads forward to them with the default component.
    return ViewDataBinding.<FragmentForumTabBinding>inflateInternal(inflater, R.layout.fragment_forum_tab, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentForumTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentForumTabBinding>inflateInternal(inflater, R.layout.fragment_forum_tab, null, false, bindingComponent);
  }

  /**
   * Binds to an existing view from fragment_forum_tab instead of inflating, and casts the result
   * to this type.
   */
  public static FragmentForumTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForumTabBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentForumTabBinding)bind(bindingComponent, view, R.layout.fragment_forum_tab);
  }
}
