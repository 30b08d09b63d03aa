/*
 * Exposes the single back-button view of the telecom-fraud screen and static ways to create the
 * binding. Inflating R.layout.activity_telecom_deception or binding an inflated view goes through
 * the short overloads. These add DataBindingUtil's default component and call the deprecated
 * forms, which use ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.R;

/**
 * 电信诈骗页面Binding
 *
 */
public abstract class ActivityTelecomDeceptionBinding extends ViewDataBinding {
    /**
     * The only view reference kept. It is final and set once by the constructor.
     */
    @NonNull
    public final ImageView ivBack;

    /**
     * Passes the component, root and local field count up to ViewDataBinding before storing the
     * back button.
     */
    public ActivityTelecomDeceptionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
    }

    @NonNull
    public static ActivityTelecomDeceptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflation without a parent returns a detached view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTelecomDeceptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
        // root provides layout parameters and, if attachToRoot is true, becomes the parent of the
        // inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityTelecomDeceptionBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // Never attaches the view, because the parent is null and attachToRoot is false.
        return ViewDataBinding.<ActivityTelecomDeceptionBinding>inflateInternal(inflater,
                R.layout.activity_telecom_deception, null, false, component);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityTelecomDeceptionBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
        // Keeps the caller's root and attach flag unchanged.
        return ViewDataBinding.<ActivityTelecomDeceptionBinding>inflateInternal(inflater,
                R.layout.activity_telecom_deception, root, attachToRoot, component);
    }

    public static ActivityTelecomDeceptionBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTelecomDeceptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is from R.layout.activity_telecom_deception.
        return (ActivityTelecomDeceptionBinding) ViewDataBinding.bind(component, view, R.layout.activity_telecom_deception);
    }
}
