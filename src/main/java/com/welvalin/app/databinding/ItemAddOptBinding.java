/*
 * Base binding for item_add_opt. Instead of view fields, it exposes one bindable VoteOptionItem.
 * setItem is abstract and left to the concrete class, while getItem returns the current field. The
 * static inflate and bind overloads create or wrap that concrete class for this layout id, and
 * they default the binding component when none is given.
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

import app.forum.publish.item.VoteOptionItem;

public abstract class ItemAddOptBinding extends ViewDataBinding {
    @Bindable
    public VoteOptionItem item;

    public ItemAddOptBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Null is allowed; the bound views then receive null text and a null command.
     */
    public abstract void setItem(@Nullable VoteOptionItem item);

    @Nullable
    public VoteOptionItem getItem() {
        // Returns null until an item has been set.
        return item;
    }

    @NonNull
    public static ItemAddOptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddOptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAddOptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths meet here with the item_add_opt layout id; the two-argument path
        // passes root null and attachToRoot false.
        return ViewDataBinding.<ItemAddOptBinding>inflateInternal(inflater, R.layout.item_add_opt, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemAddOptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAddOptBinding>inflateInternal(inflater, R.layout.item_add_opt, null, false, component);
    }

    public static ItemAddOptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddOptBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAddOptBinding)bind(component, view, R.layout.item_add_opt);
    }
}
