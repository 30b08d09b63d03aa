/*
 * Holds typed references to nine views of the fragment_open_door layout: a header RelativeLayout,
 * three texts, a background image, a button, a MagicIndicator and two ViewPagers. The inflate
 * overloads differ only in which arguments they fill with defaults, and each one ends in
 * inflateInternal with this layout id. bind wraps a view that is already inflated. The subclass
 * those calls return finds the views and fills these final fields, so callers use them straight
 * after inflate or bind.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welvalin.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentOpenDoorBinding extends ViewDataBinding {
    @NonNull
    public final Button btSwitch;

    @NonNull
    public final ImageView ivDoorBg;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final RelativeLayout rlDoorHead;

    @NonNull
    public final TextView tvOcationCell;

    @NonNull
    public final TextView tvSwitch;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final ViewPager vpBanner;

    @NonNull
    public final ViewPager vpFragmentContainer;

    /**
     * The parameters come in field order, not layout order, and the subclass picks each one out of
     * its own slot in the bindings array.
     */
    public FragmentOpenDoorBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btSwitch,
            ImageView ivDoorBg, MagicIndicator magicIndicator, RelativeLayout rlDoorHead, TextView tvOcationCell,
            TextView tvSwitch, TextView tvText, ViewPager vpBanner, ViewPager vpFragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSwitch = btSwitch;
        this.ivDoorBg = ivDoorBg;
        this.magicIndicator = magicIndicator;
        this.rlDoorHead = rlDoorHead;
        this.tvOcationCell = tvOcationCell;
        this.tvSwitch = tvSwitch;
        this.tvText = tvText;
        this.vpBanner = vpBanner;
        this.vpFragmentContainer = vpFragmentContainer;
    }

    @NonNull
    public static FragmentOpenDoorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no root given, the chain ends in inflateInternal with root null and attachToRoot
        // false, so the returned view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is added, and root and attachToRoot pass through unchanged; with
        // attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOpenDoorBinding>inflateInternal(inflater, R.layout.fragment_open_door, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentOpenDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOpenDoorBinding>inflateInternal(inflater, R.layout.fragment_open_door, null, false, component);
    }

    public static FragmentOpenDoorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOpenDoorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view came from fragment_open_door, since the lookup is keyed by
        // that layout id.
        return (FragmentOpenDoorBinding)bind(component, view, R.layout.fragment_open_door);
    }
}
