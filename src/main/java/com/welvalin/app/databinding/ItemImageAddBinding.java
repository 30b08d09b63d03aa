/*
 * Base binding for item_image_add. It exposes one bindable VoteEntryItem and no view fields.
 * setItem is abstract and left to the concrete class, and getItem returns the stored field. Every
 * inflate overload resolves to inflateInternal with this layout id, defaulting the binding
 * component when none is given. bind attaches to a view already inflated from the layout.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.R;

import app.forum.publish.item.VoteEntryItem;

public abstract class ItemImageAddBinding extends ViewDataBinding {
    /**
     * Writing this field directly bypasses setItem, so no rebind is requested.
     */
    @Bindable
    public VoteEntryItem item;

    /**
     * The local field count comes from the concrete class.
     */
    public ItemImageAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable VoteEntryItem item);

    @Nullable
    public VoteEntryItem getItem() {
        // Returns null until an item is set.
        return item;
    }

    @NonNull
    public static ItemImageAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImageAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemImageAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemImageAddBinding>inflateInternal(inflater, R.layout.item_image_add, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemImageAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root null and attachToRoot false: the returned root view is detached.
        return ViewDataBinding.<ItemImageAddBinding>inflateInternal(inflater, R.layout.item_image_add, null, false, component);
    }

    public static ItemImageAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImageAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is an item_image_add root, because the lookup is keyed by
        // that layout id.
        return (ItemImageAddBinding)bind(component, view, R.layout.item_image_add);
    }
}
