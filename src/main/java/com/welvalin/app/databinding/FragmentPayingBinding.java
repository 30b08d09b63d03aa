/*
 * Holds typed references to the two id-bearing views of fragment_paying: a SmartRefreshLayout and
 * a RecyclerView. The subclass fills these as final fields, once. Each inflate overload reduces to
 * inflateInternal with this layout id, using DataBindingUtil's default component when none is
 * passed. bind wraps an existing view instead of inflating a new one.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvalin.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPayingBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvList;

    /**
     * Both views arrive already found by the subclass, so the fields are never reassigned after
     * this.
     */
    public FragmentPayingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmartRefreshLayout refreshLayout, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }

    @NonNull
    public static FragmentPayingBinding inflate(@NonNull LayoutInflater inflater) {
        // This chain passes null as root and false for attachToRoot, so the caller must attach the
        // returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPayingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is added here; root and attachToRoot go through to inflateInternal
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPayingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPayingBinding>inflateInternal(inflater, R.layout.fragment_paying, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentPayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPayingBinding>inflateInternal(inflater, R.layout.fragment_paying, null, false, component);
    }

    public static FragmentPayingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPayingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is a fragment_paying root, because the lookup uses that
        // layout id.
        return (FragmentPayingBinding)bind(component, view, R.layout.fragment_paying);
    }
}
