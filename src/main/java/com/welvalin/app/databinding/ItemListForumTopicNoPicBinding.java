/*
 * Declares the binding for the item_list_forum_topic_no_pic layout, holding final references to
 * thirteen of its views and one bindable ForumTopicItemViewModel, with setItem left to a subclass.
 * Its fields and constructor signature match the list-pic binding exactly, including picList, so
 * the two differ only in the layout resource they inflate and bind. The component-free inflate and
 * bind overloads use DataBindingUtil's default component and delegate to the deprecated overloads.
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

public abstract class ItemListForumTopicNoPicBinding extends ViewDataBinding {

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
     * picList is declared for this layout too; its adapter and layout manager are not set in this
     * class.
     */
    @NonNull
    public final RecyclerView picList;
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
     * Fields are filled by position, so the subclass must pass its mapped views in exactly this
     * order; same-typed TextViews in the wrong order would compile and bind the wrong views.
     */
    public ItemListForumTopicNoPicBinding(Object bindable, View root, int localFieldCount, Button button, CircleImageView avatar, ImageView ivZan, LinearLayout contentLayout, LinearLayout llTag, RecyclerView picList, TextView tvComment1, TextView tvComment2, TextView tvComment3, TextView tvComment4, TextView tvComment5, TextView tvContent, TextView tvZan) {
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

    /**
     * Returns the last stored item, which is null until one is set.
     */
    @Nullable
    public ForumTopicItemViewModel getItem() {
        return item;
    }

    @NonNull
    public static ItemListForumTopicNoPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListForumTopicNoPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListForumTopicNoPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindable) {
        return ViewDataBinding.<ItemListForumTopicNoPicBinding>inflateInternal(inflater, R.layout.item_list_forum_topic_no_pic, root, attachToRoot,
                bindable);
    }

    @NonNull
    @Deprecated
    public static ItemListForumTopicNoPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindable) {
        // Inflates with no parent and no attach, returning a detached root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_forum_topic_no_pic, null, false, bindable);
    }

    public static ItemListForumTopicNoPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListForumTopicNoPicBinding bind(@NonNull View view, @Nullable Object bindable) {
        // The cast holds only for the root of an item_list_forum_topic_no_pic layout.
        return (ItemListForumTopicNoPicBinding) ViewDataBinding.bind(bindable, view, R.layout.item_list_forum_topic_no_pic);
    }
}
