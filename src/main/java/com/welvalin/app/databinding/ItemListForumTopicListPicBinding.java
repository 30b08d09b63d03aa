/*
 * Declares the binding for the item_list_forum_topic_list_pic layout: it holds final references to
 * thirteen of the layout's views and one bindable ForumTopicItemViewModel, and leaves setItem to a
 * subclass. That subclass maps the views and passes them, in constructor order, to the base
 * constructor. The inflate and bind overloads without a component argument fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads, which inflate or bind that layout
 * through ViewDataBinding.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class ItemListForumTopicListPicBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button button;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final ImageView ivZan;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout llTag;
    /**
     * No adapter or layout manager is set on this list in this class.
     */
    @NonNull
    public final RecyclerView picList;
    /**
     * The five comment text views are separate fields, so showing another needs a new view in the
     * layout plus a field and constructor parameter here.
     */
    @NonNull
    public final TextView tvComment1;
    @NonNull
    public final TextView tvComment2;
    @NonNull
    public final TextView tvComment3;
    @NonNull
    public final TextView tvComment4;
    @NonNull
    public final TextView tvComment5;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvZan;
    // variables
    @Bindable
    public ForumTopicItemViewModel item;

    /**
     * Arguments are assigned by position, so two TextViews passed in swapped order would compile
     * yet bind the wrong views.
     */
    public ItemListForumTopicListPicBinding(Object bindable, View root, int localFieldCount, Button button, CircleImageView avatar, ImageView ivZan, LinearLayout contentLayout, LinearLayout llTag, RecyclerView picList, TextView tvComment1, TextView tvComment2, TextView tvComment3, TextView tvComment4, TextView tvComment5, TextView tvContent, TextView tvZan) {
        super(bindable, root, localFieldCount);
        this.button = button;
        this.avatar = avatar;
        this.ivZan = ivZan;
        this.contentLayout = contentLayout;
        this.llTag = llTag;
        this.picList = picList;
        this.tvComment1 = tvComment1;
        this.tvComment2 = tvComment2;
        this.tvComment3 = tvComment3;
        this.tvComment4 = tvComment4;
        this.tvComment5 = tvComment5;
        this.tvContent = tvContent;
        this.tvZan = tvZan;
    }

    public abstract void setItem(@Nullable ForumTopicItemViewModel item);

    @Nullable
    public ForumTopicItemViewModel getItem() {
        return item;
    }

    @NonNull
    public static ItemListForumTopicListPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListForumTopicListPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListForumTopicListPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindable) {
        return ViewDataBinding.<ItemListForumTopicListPicBinding>inflateInternal(inflater, R.layout.item_list_forum_topic_list_pic, root, attachToRoot,
                bindable);
    }

    @NonNull
    @Deprecated
    public static ItemListForumTopicListPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindable) {
        // This overload inflates without a parent and does not attach the result.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_forum_topic_list_pic, null, false, bindable);
    }

    public static ItemListForumTopicListPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListForumTopicListPicBinding bind(@NonNull View view, @Nullable Object bindable) {
        // The cast holds only for the root view of this layout.
        return (ItemListForumTopicListPicBinding) ViewDataBinding.bind(bindable, view, R.layout.item_list_forum_topic_list_pic);
    }
}
