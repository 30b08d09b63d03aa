/*
 * Holds typed references to the twelve views of the share-code screen. These include a card
 * header, a content container, a picture view, a save button, a title and four share-target text
 * views. Callers get an instance by inflating R.layout.activity_share_code or by wrapping an
 * inflated view with bind. The short overloads add DataBindingUtil's default component and forward
 * to the deprecated ones, which call into ViewDataBinding.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.R;

/**
 * 分享二维码页面Binding
 *
 */
public abstract class ActivityShareCodeBinding extends ViewDataBinding {
    @NonNull
    public final CardView dvHead;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivHead;

    /**
     * The content container is exposed as a RelativeLayout, so callers can reach its children or
     * capture it as a whole.
     */
    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final TextView tvPyq;

    @NonNull
    public final TextView tvQq;

    @NonNull
    public final TextView tvSavePic;

    @NonNull
    public final TextView tvSina;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWx;

    /**
     * Exposed as a plain View, so only generic View operations are available on it without a cast.
     */
    @NonNull
    public final View viewQrPic;

    @NonNull
    public final View viewSplit;

    /**
     * Views arrive in alphabetical field order, so the subclass must reorder its mapped slots to
     * match.
     */
    public ActivityShareCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView dvHead, ImageView ivBack, ImageView ivHead, RelativeLayout rlContent, TextView tvPyq, TextView tvQq, TextView tvSavePic, TextView tvSina, TextView tvTitle, TextView tvWx, View viewQrPic, View viewSplit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dvHead = dvHead;
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.rlContent = rlContent;
        this.tvPyq = tvPyq;
        this.tvQq = tvQq;
        this.tvSavePic = tvSavePic;
        this.tvSina = tvSina;
        this.tvTitle = tvTitle;
        this.tvWx = tvWx;
        this.viewQrPic = viewQrPic;
        this.viewSplit = viewSplit;
    }

    @NonNull
    public static ActivityShareCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached view with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShareCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // root is used as the parent for layout parameters, and attachToRoot controls whether the
        // view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityShareCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // Passes null and false so inflation never attaches the view.
        return ViewDataBinding.<ActivityShareCodeBinding>inflateInternal(inflater, R.layout.activity_share_code,
                null, false, component);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityShareCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
        // Forwards root and attachToRoot unchanged to inflateInternal for this layout.
        return ViewDataBinding.<ActivityShareCodeBinding>inflateInternal(inflater, R.layout.activity_share_code,
                root, attachToRoot, component);
    }

    public static ActivityShareCodeBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShareCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast on the assumption that the view belongs to
        // R.layout.activity_share_code.
        return (ActivityShareCodeBinding) ViewDataBinding.bind(component, view, R.layout.activity_share_code);
    }
}
