/*
 * Holds typed references to the views of the activity_forum layout and a bindable ForumViewModel.
 * Static factories build the binding, either by inflating the layout from a LayoutInflater or by
 * wrapping a view that is already inflated. Each overload without a component argument passes
 * DataBindingUtil's default component to a deprecated overload, which hands the activity_forum
 * layout id to ViewDataBinding.inflateInternal or bind. View fields are final and set once by the
 * constructor, so a subclass must pass every view in, and the view model changes only through the
 * abstract setViewModel.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welvalin.app.R;
import com.calvalin.joy.mvvm.vm.forum.ForumViewModel;
import com.calvalin.joy.widget.CircleImageView;
import com.calvalin.joy.widget.RoundMessageView;
import com.calvalin.joy.widget.SquareLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityForumBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardPublish;

  @NonNull
  public final CircleImageView circleAvatar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RoundMessageView roundMessageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SquareLayout ivMsg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read by getViewModel. Subclasses write it inside setViewModel, where dirty tracking and
   * rebinding happen, so assigning the field directly does not refresh any view.
   */
  @Bindable
  public ForumViewModel mViewModel;

  /**
   * Views arrive in a different order from the field declarations and each is stored once.
   * _localFieldCount tells the base class how many observable slots the subclass watches.
   */
  public ActivityForumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardPublish, ImageView ivBack, CircleImageView circleAvatar,
      SquareLayout ivMsg, MagicIndicator magicIndicator, RoundMessageView roundMessageView,
      Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPublish = cardPublish;
    this.ivBack = ivBack;
    this.circleAvatar = circleAvatar;
    this.ivMsg = ivMsg;
    this.magicIndicator = magicIndicator;
    this.roundMessageView = roundMessageView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable ForumViewModel viewModel);

  @Nullable
  public ForumViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned hierarchy is
   * not added to it.
   */
  @NonNull
  public static ActivityForumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForumBinding>inflateInternal(inflater, R.layout.activity_forum, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * container.
   */
  @NonNull
  @Deprecated
  public static ActivityForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForumBinding>inflateInternal(inflater, R.layout.activity_forum, null, false, component);
  }

  /**
   * Wraps a view that already holds the activity_forum hierarchy instead of inflating a new one.
   */
  public static ActivityForumBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForumBinding bindView(@NonNull View view, @Nullable Object component) {
    return (ActivityForumBinding)bind(component, view, R.layout.activity_forum);
  }
}
