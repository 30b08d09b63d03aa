/*
 * Holds typed references to the six views of the door-card selection screen, including a progress
 * bar, a list and a divider view. Callers obtain an instance by inflating
 * R.layout.activity_select_door_card or by binding an existing view. The short inflate and bind
 * overloads add DataBindingUtil's default component and delegate to the deprecated forms. Those
 * forms call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvalin.app.R;

/**
 * 选择门禁卡页面Binding
 *
 */
public abstract class ActivitySelectDoorCardBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once by the constructor from the references a subclass
     * passes in.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ProgressBar pbScaning;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvCanuseDevice;

    @NonNull
    public final TextView tvSelect;

    /**
     * Declared as a plain View because only its presence and position in the layout are exposed.
     */
    @NonNull
    public final View viewSplit;

    /**
     * The parameters come in alphabetical field order, so a subclass has to pass its mapped views
     * in this order.
     */
    public ActivitySelectDoorCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ProgressBar pbScaning, RecyclerView rvList, TextView tvCanuseDevice, TextView tvSelect, View viewSplit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.pbScaning = pbScaning;
        this.rvList = rvList;
        this.tvCanuseDevice = tvCanuseDevice;
        this.tvSelect = tvSelect;
        this.viewSplit = viewSplit;
    }

    @NonNull
    public static ActivitySelectDoorCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectDoorCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivitySelectDoorCardBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Always inflates with no parent and without attaching.
        return ViewDataBinding.<ActivitySelectDoorCardBinding>inflateInternal(inflater,
                R.layout.activity_select_door_card, null, false, component);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivitySelectDoorCardBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        // Keeps both the caller's root and attach choice and returns the binding typed as this
        // class.
        return ViewDataBinding.<ActivitySelectDoorCardBinding>inflateInternal(inflater,
                R.layout.activity_select_door_card, root, attachToRoot, component);
    }

    public static ActivitySelectDoorCardBinding bind(@NonNull View view) {
        // Binds a view that already shows this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectDoorCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.activity_select_door_card.
        return (ActivitySelectDoorCardBinding) ViewDataBinding.bind(component, view, R.layout.activity_select_door_card);
    }
}
