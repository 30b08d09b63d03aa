/*
 * Declares the binding for the item_list_forum_topic_list_pic_detail layout, holding final
 * references to eight of its views and one bindable ForumTopicItemViewModel, with setItem left to
 * a subclass that maps the views and passes them to the constructor. Compared with the list-pic
 * binding, it has frameLayout, footerLayout and titleText instead of llTag and the seven text
 * views tvComment1 to tvComment5, tvContent and tvZan. The component-free inflate and bind
 * overloads use DataBindingUtil's default component and delegate to the deprecated overloads that
 * inflate or bind this layout.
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

public abstract class ItemListForumTopicListPicDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button button;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView ivZan;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RecyclerView picList;
    @NonNull
    public final TextView titleText;
    // variables
    @Bindable
    public ForumTopicItemViewModel item;

    /**
     * The argument order differs from the list-pic constructor, with frameLayout second and avatar
     * fourth, so a subclass must follow this signature rather than that one.
     */
    public ItemListForumTopicListPicDetailBinding(Object bindable, View root, int localFieldCount, Button button, FrameLayout frameLayout, ImageView ivZan, CircleImageView avatar, LinearLayout contentLayout, LinearLayout footerLayout, RecyclerView picList, TextView titleText) {
        super(bindable, root, localFieldCount);
        this.button = button;
        this.frameLayout = frameLayout;
        this.ivZan = ivZan;
        this.avatar = avatar;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.picList = picList;
        this.titleText = titleText;
    }

    public abstract void setItem(@Nullable ForumTopicItemViewModel item);

    @Nullable
    public ForumTopicItemViewModel getItem() {
        return item;
    }

    @NonNull
    public static ItemListForumTopicListPicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListForumTopicListPicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListForumTopicListPicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindable) {
        // Passing the parent lets the root's layout params be resolved against it even when
        // attachToRoot is false.
        return ViewDataBinding.<ItemListForumTopicListPicDetailBinding>inflateInternal(inflater, R.layout.item_list_forum_topic_list_pic_detail, root, attachToRoot,
                bindable);
    }

    @NonNull
    @Deprecated
    public static ItemListForumTopicListPicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindable) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_forum_topic_list_pic_detail, null, false, bindable);
    }

    public static ItemListForumTopicListPicDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListForumTopicListPicDetailBinding bind(@NonNull View view, @Nullable Object bindable) {
        // The cast holds only for the root view of this layout.
        return (ItemListForumTopicListPicDetailBinding) ViewDataBinding.bind(bindable, view, R.layout.item_list_forum_topic_list_pic_detail);
    }
}
