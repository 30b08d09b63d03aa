/*
 * Declares the binding type for item_vote_inner_opt, a layout with one TextView, optionText, and
 * one bindable VoteOptionViewModel. Callers set the view model through the abstract
 * setOptionViewModel and read it back through getOptionViewModel, which returns the field as last
 * stored. The static inflate and bind methods all reach inflateInternal or bind with
 * R.layout.item_vote_inner_opt, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.R;

import app.forum.publish.item.VoteOptionViewModel;

public abstract class ItemVoteInnerOptBinding extends ViewDataBinding {
  @NonNull
  public final TextView optionText;

  @Bindable
  public VoteOptionViewModel mOptionViewModel;

  public ItemVoteInnerOptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView optionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionText = optionText;
  }

  public abstract void setOptionViewModel(@Nullable VoteOptionViewModel optionViewModel);

  @Nullable
  public VoteOptionViewModel getOptionViewModel() {
    return mOptionViewModel;
  }

  @NonNull
  public static ItemVoteInnerOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVoteInnerOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no container layout parameters apply and the root is returned
    // unattached.
    return ViewDataBinding.<ItemVoteInnerOptBinding>inflateInternal(inflater, R.layout.item_vote_inner_opt, null, false, component);
  }

  @NonNull
  public static ItemVoteInnerOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVoteInnerOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoteInnerOptBinding>inflateInternal(inflater, R.layout.item_vote_inner_opt, root, attachToRoot, component);
  }

  public static ItemVoteInnerOptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoteInnerOptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_vote_inner_opt.
    return (ItemVoteInnerOptBinding)bind(component, view, R.layout.item_vote_inner_opt);
  }
}
