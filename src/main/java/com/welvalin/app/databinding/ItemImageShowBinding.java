/*
 * Declares the binding for the item_image_show layout: it holds the layout's image view and one
 * bindable PublishImageItem, and leaves setItem to a subclass. The inflate and bind overloads
 * without a component argument fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads, which inflate or bind R.layout.item_image_show through ViewDataBinding.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.R;

import app.forum.publish.item.PublishImageItem;

public abstract class ItemImageShowBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView imageView;
    // variables
    @Bindable
    public PublishImageItem item;

    /**
     * localFieldCount is the number of observable slots the subclass tracks;
     * ItemImageShowBindingImpl passes 1 and hands in the image view it mapped.
     */
    public ItemImageShowBinding(Object bindable, View root, int localFieldCount, ImageView imageView) {
        super(bindable, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setItem(@Nullable PublishImageItem item);

    @Nullable
    public PublishImageItem getItem() {
        return item;
    }

    @NonNull
    public static ItemImageShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImageShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemImageShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindable) {
        return ViewDataBinding.<ItemImageShowBinding>inflateInternal(inflater, R.layout.item_image_show, root,
                attachToRoot, bindable);
    }

    @NonNull
    @Deprecated
    public static ItemImageShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindable) {
        // With a null parent and attachToRoot false, the inflated root is returned detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_image_show, null, false, bindable);
    }

    public static ItemImageShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImageShowBinding bind(@NonNull View view, @Nullable Object bindable) {
        // The cast holds only for a view that is the root of an item_image_show layout.
        return (ItemImageShowBinding) ViewDataBinding.bind(bindable, view, R.layout.item_image_show);
    }
}
