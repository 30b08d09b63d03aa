/*
 * Declares the binding for the item_vote_topic_messge layout: an avatar CircleImageView, content
 * and name text views, and the bindable mMessage holding the current TopicMessageItem. All inflate
 * and bind overloads go through ViewDataBinding with this layout id. They use DataBindingUtil's
 * default component unless one is passed in.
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
import com.calvalin.joy.widget.CircleImageView;

import app.forum.item.TopicMessageItem;

public abstract class ItemVoteTopicMessgeBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView nameView;

  @Bindable
  public TopicMessageItem mMessage;

  /**
   * The views arrive already looked up by the caller; the base class only keeps them as final
   * fields.
   */
  public ItemVoteTopicMessgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, TextView contentView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.contentView = contentView;
    this.nameView = nameView;
  }

  public abstract void setMessage(@Nullable TopicMessageItem message);

  @Nullable
  public TopicMessageItem getMessage() {
    // Returns mMessage as it stands, which is null until something assigns it.
    return mMessage;
  }

  @NonNull
  public static ItemVoteTopicMessgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVoteTopicMessgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root unattached.
    return ViewDataBinding.<ItemVoteTopicMessgeBinding>inflateInternal(inflater, R.layout.item_vote_topic_messge, null, false, component);
  }

  @NonNull
  public static ItemVoteTopicMessgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVoteTopicMessgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root and the binding is still
    // returned.
    return ViewDataBinding.<ItemVoteTopicMessgeBinding>inflateInternal(inflater, R.layout.item_vote_topic_messge, root, attachToRoot, component);
  }

  public static ItemVoteTopicMessgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoteTopicMessgeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from item_vote_topic_messge.
    return (ItemVoteTopicMessgeBinding) ViewDataBinding.bind(component, view, R.layout.item_vote_topic_messge);
  }
}
