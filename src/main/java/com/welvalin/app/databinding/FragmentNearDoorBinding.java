/*
 * Holds typed references to the three id-bearing views of the fragment_near_door layout: a check
 * image, a switch image of a custom image view type and a content text. Every static inflate
 * overload ends in inflateInternal with that layout id, and DataBindingUtil's default component is
 * filled in whenever the caller gives none. The bind overloads wrap a view that is already
 * inflated instead of creating one. Finding the views and tracking changes is left to the concrete
 * subclass that these factories return.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.joke.bamenshenqi.usercenter.ui.widget.DelayUpImageView;
import com.welvalin.app.R;

public abstract class FragmentNearDoorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final DelayUpImageView ivSwitch;

    @NonNull
    public final TextView tvContent;

    /**
     * The fields are final and set only here, from views the subclass has already found in the
     * inflated tree, so callers read them directly with no lookups.
     */
    public FragmentNearDoorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheck,
            DelayUpImageView ivSwitch, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.ivSwitch = ivSwitch;
        this.tvContent = tvContent;
    }

    @NonNull
    public static FragmentNearDoorBinding inflate(@NonNull LayoutInflater inflater) {
        // This goes through the two-argument overload, which passes null as root and false for
        // attachToRoot, so the returned root view is detached and the caller must add it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNearDoorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is supplied, and root and attachToRoot pass through unchanged;
        // when attachToRoot is true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNearDoorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNearDoorBinding>inflateInternal(inflater, R.layout.fragment_near_door, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentNearDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentNearDoorBinding>inflateInternal(inflater, R.layout.fragment_near_door, null, false, component);
    }

    public static FragmentNearDoorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNearDoorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_near_door inflation, because the
        // lookup is keyed by that layout id.
        return (FragmentNearDoorBinding)bind(component, view, R.layout.fragment_near_door);
    }
}
