/*
 * Declares the binding type for the comment-share row around one bindable CommentShareViewModel.
 * getShare returns the stored field, and setShare is abstract so that the implementation decides
 * how a new model marks the views for rebinding. The static bind methods wrap an already inflated
 * view, and the inflate methods create R.layout.item_topic_detail_comment_share. The overloads
 * without a component forward to deprecated variants with DataBindingUtil's default component.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.R;

import app.forum.item.CommentShareViewModel;

public abstract class ItemTopicDetailCommentShareBinding extends ViewDataBinding {
  /**
   * The field is public, so a direct assignment skips whatever setShare does to schedule a rebind.
   */
  @Bindable
  public CommentShareViewModel share;

  /**
   * Only the base state is set up here; no view references are passed in.
   */
  public ItemTopicDetailCommentShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemTopicDetailCommentShareBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicDetailCommentShareBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result for this layout id, which only holds for a view built from
    // item_topic_detail_comment_share.
    return (ItemTopicDetailCommentShareBinding)bind(component, view, R.layout.item_topic_detail_comment_share);
  }

  @NonNull
  public static ItemTopicDetailCommentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTopicDetailCommentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicDetailCommentShareBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The parent and attachToRoot are passed straight to inflateInternal along with the explicit
    // component.
    return (ItemTopicDetailCommentShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_topic_detail_comment_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTopicDetailCommentShareBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached and without container layout
    // params.
    return (ItemTopicDetailCommentShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_topic_detail_comment_share, null, false, component);
  }

  @Nullable
  public CommentShareViewModel getShare() {
    // Stays null until setShare stores a model.
    return this.share;
  }

  public abstract void setShare(@Nullable CommentShareViewModel share);
}
