/*
 * Describes the topic-detail screen binding. It holds ten typed views and two @Bindable slots, one
 * for an ActivityTopicDetailViewModel and one for a ForumItemBindingAdapter. The views are fixed
 * by the constructor, while the view model and adapter are set later through abstract setters that
 * a subclass implements, and read back through plain getters. Instances come from inflating
 * R.layout.activity_topic_detail or binding an existing view. The short overloads add
 * DataBindingUtil's default component and forward to the deprecated forms, which call
 * ViewDataBinding.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvalin.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calvalin.joy.adapter.ForumItemBindingAdapter;
import com.calvalin.joy.mvvm.vm.forum.ActivityTopicDetailViewModel;

/**
 * 话题详情页面Binding
 *
 */
public abstract class ActivityTopicDetailBinding extends ViewDataBinding {
    /**
     * The ten view fields are final and set once by the constructor, in the order its parameters
     * list them.
     */
    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivMore;

    /**
     * A separate container that can be switched on when the list has nothing to show.
     */
    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RecyclerView rvList;

    /**
     * SmartRefreshLayout from the scwang library, exposed so screen code can control the refresh
     * and load-more states.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    public ActivityTopicDetailViewModel mViewModel;

    /**
     * Likewise null until setForumItemAdapter runs. Readers must handle null.
     */
    @Bindable
    public ForumItemBindingAdapter mForumItemAdapter;

    /**
     * Unlike the other bindings, the parameters follow layout order rather than alphabetical
     * order, so a subclass must pass views in exactly this order.
     */
    public ActivityTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContainer, ImageView ivBack, ImageView ivShare, ImageView ivMore, LinearLayout llEmpty, LinearLayout llBottom, RecyclerView rvList, SmartRefreshLayout refreshLayout, Toolbar toolbar, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.ivMore = ivMore;
        this.llEmpty = llEmpty;
        this.llBottom = llBottom;
        this.rvList = rvList;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract, so the subclass decides how storing the view model updates the layout. null is
     * allowed.
     */
    public abstract void setViewModel(@Nullable ActivityTopicDetailViewModel viewModel);

    @Nullable
    public ActivityTopicDetailViewModel getViewModel() {
        // Returns whatever was last stored, or null if nothing has been set yet.
        return mViewModel;
    }

    /**
     * Abstract setter for the adapter. null is permitted.
     */
    public abstract void setForumItemAdapter(@Nullable ForumItemBindingAdapter forumItemAdapter);

    @Nullable
    public ForumItemBindingAdapter getForumItemAdapter() {
        // Returns the stored adapter without any check, so the result may be null.
        return mForumItemAdapter;
    }

    @NonNull
    public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Always a detached inflation of R.layout.activity_topic_detail.
        return ViewDataBinding.<ActivityTopicDetailBinding>inflateInternal(inflater, R.layout.activity_topic_detail,
                null, false, component);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        // Forwards root and attachToRoot unchanged and returns the binding typed as this class.
        return ViewDataBinding.<ActivityTopicDetailBinding>inflateInternal(inflater, R.layout.activity_topic_detail,
                root, attachToRoot, component);
    }

    public static ActivityTopicDetailBinding bind(@NonNull View view) {
        // Wraps an already-inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTopicDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from R.layout.activity_topic_detail.
        return (ActivityTopicDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_topic_detail);
    }
}
