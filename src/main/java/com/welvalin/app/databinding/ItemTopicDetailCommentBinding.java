/*
 * Declares the binding type for a comment row in topic detail: it exposes the reply button, the
 * avatar and the comment text views, and holds one bindable TopicCommentItem. The getter returns
 * the stored item. setComment is abstract so that the implementation can mark dirty bits and
 * schedule a rebind. The bind and inflate methods wrap or create
 * R.layout.item_topic_detail_comment. The overloads without a component forward to deprecated
 * variants that pass DataBindingUtil's default component.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.R;
import com.calvalin.joy.widget.CircleImageView;

import app.forum.item.TopicCommentItem;

public abstract class ItemTopicDetailCommentBinding extends ViewDataBinding {
  /**
   * Public and bindable; assigning it directly bypasses setComment, so the views do not refresh
   * until something else triggers a pass.
   */
  @Bindable
  public TopicCommentItem comment;

  @NonNull
  public final Button replyButton;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView commentView;

  /**
   * The views arrive already cast by the subclass, in the order replyButton, avatarView,
   * commentView, and are only stored here.
   */
  public ItemTopicDetailCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button replyButton,
      CircleImageView avatarView, TextView commentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.replyButton = replyButton;
    this.avatarView = avatarView;
    this.commentView = commentView;
  }

  public static ItemTopicDetailCommentBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicDetailCommentBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind for this layout id; the cast only holds for a view built
    // from item_topic_detail_comment.
    return (ItemTopicDetailCommentBinding)bind(component, view, R.layout.item_topic_detail_comment);
  }

  @NonNull
  public static ItemTopicDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTopicDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicDetailCommentBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot are passed through: with a parent and attachToRoot false, the root
    // gets the parent's layout params but is not added.
    return (ItemTopicDetailCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_topic_detail_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTopicDetailCommentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTopicDetailCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_topic_detail_comment, null, false, component);
  }

  @Nullable
  public TopicCommentItem getComment() {
    // Stays null until setComment or setVariable stores a comment.
    return this.comment;
  }

  public abstract void setComment(@Nullable TopicCommentItem comment);
}
