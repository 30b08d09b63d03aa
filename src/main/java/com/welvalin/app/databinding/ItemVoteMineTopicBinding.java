/*
 * Declares the binding for the item_vote_mine_topic layout: the two text views it exposes, the
 * bindable mTopic holding the current TopicItemModel, and static factories. Each inflate and bind
 * overload ends in ViewDataBinding, which builds the concrete binding for this layout id.
 * Overloads without a component argument use DataBindingUtil's default component.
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

import app.forum.item.TopicItemModel;

public abstract class ItemVoteMineTopicBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public TopicItemModel mTopic;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register
   * listeners for.
   */
  public ItemVoteMineTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.titleView = titleView;
  }

  /**
   * The subclass decides what setting the topic marks dirty and which views it refreshes.
   */
  public abstract void setTopic(@Nullable TopicItemModel topic);

  @Nullable
  public TopicItemModel getTopic() {
    return mTopic;
  }

  @NonNull
  public static ItemVoteMineTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVoteMineTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root unattached.
    return ViewDataBinding.<ItemVoteMineTopicBinding>inflateInternal(inflater, R.layout.item_vote_mine_topic, null, false, component);
  }

  @NonNull
  public static ItemVoteMineTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVoteMineTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root and the binding is still
    // returned.
    return ViewDataBinding.<ItemVoteMineTopicBinding>inflateInternal(inflater, R.layout.item_vote_mine_topic, root, attachToRoot, component);
  }

  public static ItemVoteMineTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoteMineTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from item_vote_mine_topic.
    return (ItemVoteMineTopicBinding) ViewDataBinding.bind(component, view, R.layout.item_vote_mine_topic);
  }
}
