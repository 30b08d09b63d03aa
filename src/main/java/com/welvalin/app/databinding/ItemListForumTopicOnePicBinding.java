/*
 * Declares the view references and the static inflate and bind helpers for the single-picture
 * forum topic item layout, and leaves variable binding to a generated subclass. Inflation goes
 * through ViewDataBinding.inflateInternal with R.layout.item_list_forum_topic_one_pic, which
 * creates that subclass and passes the views it found to this constructor. Callers then set a
 * ForumTopicItemViewModel through setViewModel, whose implementation lives in that subclass.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvalin.app.R;
import com.calvalin.joy.widget.CircleImageView;

import app.forum.item.ForumTopicItemViewModel;

// 文件说明：论坛帖子单图列表项的 DataBinding 入口。
public abstract class ItemListForumTopicOnePicBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReply;

  @NonNull
  public final FrameLayout frameImages;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llTagContainer;

  @NonNull
  public final LinearLayout llCommentList;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvComment1;

  @NonNull
  public final TextView tvComment2;

  @NonNull
  public final TextView tvComment3;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final TextView tvTime;

  @Bindable
  public ForumTopicItemViewModel mViewModel;

  /**
   * Called from the layout's generated subclass with the views already located; the local field
   * count is the number of observables that subclass tracks, and the view parameters must follow
   * this order.
   */
  public ItemListForumTopicOnePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReply, FrameLayout frameImages, ImageView ivPic, CircleImageView civAvatar,
      ImageView ivZan, LinearLayout llTagContainer, LinearLayout llCommentList,
      RecyclerView rvComments, TextView tvContent, TextView tvComment1, TextView tvComment2,
      TextView tvComment3, TextView tvZan, TextView tvShareCount, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReply = btnReply;
    this.frameImages = frameImages;
    this.ivPic = ivPic;
    this.civAvatar = civAvatar;
    this.ivZan = ivZan;
    this.llTagContainer = llTagContainer;
    this.llCommentList = llCommentList;
    this.rvComments = rvComments;
    this.tvContent = tvContent;
    this.tvComment1 = tvComment1;
    this.tvComment2 = tvComment2;
    this.tvComment3 = tvComment3;
    this.tvZan = tvZan;
    this.tvShareCount = tvShareCount;
    this.tvTime = tvTime;
  }

  /**
   * Abstract, so how a new view model leads to a rebind is defined by the subclass.
   */
  public abstract void setViewModel(@Nullable ForumTopicItemViewModel viewModel);

  @Nullable
  public ForumTopicItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent by delegating with the default binding component; the returned root is
   * not attached anywhere.
   */
  @NonNull
  public static ItemListForumTopicOnePicBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true, the root is added to parent; when it is false, parent still supplies
   * the layout params.
   */
  @NonNull
  public static ItemListForumTopicOnePicBinding inflateLayoutWithGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateLayoutWithGroupAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variants: both end in inflateInternal with this layout id and differ only
   * in whether a parent and an attach flag are passed.
   */
  @Deprecated
  @NonNull
  public static ItemListForumTopicOnePicBinding inflateLayoutWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListForumTopicOnePicBinding>inflateInternal(inflater, R.layout.item_list_forum_topic_one_pic, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemListForumTopicOnePicBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemListForumTopicOnePicBinding>inflateInternal(inflater, R.layout.item_list_forum_topic_one_pic, null, false, component);
  }

  /**
   * The view must be the root of this layout, because bind looks up the binding by that layout id;
   * the result is cast to this type.
   */
  public static ItemListForumTopicOnePicBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListForumTopicOnePicBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemListForumTopicOnePicBinding)bind(component, view, R.layout.item_list_forum_topic_one_pic);
  }
}
