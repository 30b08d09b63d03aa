/*
 * Holds typed references to the four views of the select-cell screen and offers static ways to
 * obtain them. Callers either inflate R.layout.activity_select_cell with an inflate overload or
 * wrap an already-inflated view with bind. The one- and three-argument overloads pass
 * DataBindingUtil's default component on to the deprecated forms, which hand the work to
 * ViewDataBinding. A subclass supplies the actual view objects through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welvalin.app.R;

/**
 * 选择小区页面Binding
 *
 */
public abstract class ActivitySelectCellBinding extends ViewDataBinding {
    /**
     * Each of the four view fields is final and is assigned exactly once in the constructor, so it
     * cannot change for the life of the binding.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvSelectCell;

    @NonNull
    public final TextView tvLatelyCell;

    @NonNull
    public final TextView tvTitle;

    /**
     * Passes the component, root and local field count to ViewDataBinding, then stores the views.
     * Arguments must follow this parameter order, which is not the order in which the subclass
     * maps them.
     */
    public ActivitySelectCellBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView rvSelectCell, TextView tvLatelyCell, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvSelectCell = rvSelectCell;
        this.tvLatelyCell = tvLatelyCell;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivitySelectCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // root supplies the parent for layout parameters, and attachToRoot decides whether the
        // inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivitySelectCellBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // A null parent and false mean the inflated view is never attached here.
        return ViewDataBinding.<ActivitySelectCellBinding>inflateInternal(inflater, R.layout.activity_select_cell,
                null, false, component);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivitySelectCellBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        // inflateInternal inflates the layout into root as requested and returns its binding as
        // this type.
        return ViewDataBinding.<ActivitySelectCellBinding>inflateInternal(inflater, R.layout.activity_select_cell,
                root, attachToRoot, component);
    }

    public static ActivitySelectCellBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectCellBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning a binding for
        // R.layout.activity_select_cell.
        return (ActivitySelectCellBinding) ViewDataBinding.bind(component, view, R.layout.activity_select_cell);
    }
}
