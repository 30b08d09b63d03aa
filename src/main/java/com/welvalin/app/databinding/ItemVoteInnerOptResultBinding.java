/*
 * Declares the binding type for item_vote_inner_opt_result, exposing framelayout, countText,
 * contentText and viewProgress as public fields and holding one bindable VoteOptionViewModel. The
 * implementation in this package fills countText and contentText from that model and leaves
 * framelayout and viewProgress to callers. setOptionViewModel is abstract, and getOptionViewModel
 * returns the stored field as last assigned. The static factories resolve to inflateInternal or
 * bind with R.layout.item_vote_inner_opt_result, using the default component when none is passed.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.R;

import app.forum.publish.item.VoteOptionViewModel;

public abstract class ItemVoteInnerOptResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView contentText;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewProgress;

  /**
   * A direct write here skips the dirty flag and rebind that setOptionViewModel performs in the
   * implementation, so the texts would keep their old values.
   */
  @Bindable
  public VoteOptionViewModel mOptionViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the implementation passes 1, for the
   * voteOption observable.
   */
  public ItemVoteInnerOptResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout framelayout, TextView countText, TextView contentText,
      View viewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framelayout = framelayout;
    this.countText = countText;
    this.contentText = contentText;
    this.viewProgress = viewProgress;
  }

  public abstract void setOptionViewModel(@Nullable VoteOptionViewModel optionViewModel);

  @Nullable
  public VoteOptionViewModel getOptionViewModel() {
    return mOptionViewModel;
  }

  @NonNull
  public static ItemVoteInnerOptResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVoteInnerOptResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVoteInnerOptResultBinding>inflateInternal(inflater, R.layout.item_vote_inner_opt_result, null, false, component);
  }

  @NonNull
  public static ItemVoteInnerOptResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVoteInnerOptResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoteInnerOptResultBinding>inflateInternal(inflater, R.layout.item_vote_inner_opt_result, root, attachToRoot, component);
  }

  public static ItemVoteInnerOptResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoteInnerOptResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_vote_inner_opt_result.
    return (ItemVoteInnerOptResultBinding)bind(component, view, R.layout.item_vote_inner_opt_result);
  }
}
