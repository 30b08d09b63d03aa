/*
 * Builds the share-code binding by mapping twelve view ids and the root RelativeLayout into a slot
 * array, then passing each typed view to the parent constructor. A single dirty flag is the only
 * mutable state. invalidateAll sets it and requests a rebind, and executeBindings clears it
 * without touching any view. All access to the flag is synchronized on the instance.
 */
package com.welvalin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.R;

/**
 * 分享二维码页面BindingImpl
 *
 */
public class ActivityShareCodeBindingImpl extends ActivityShareCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so view lookup depends only on the id table.
        sIncludes = null;
        // Ids are assigned slots 1 to 12, and slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_save_pic, 2);
        sViewsWithIds.put(R.id.rl_content, 3);
        sViewsWithIds.put(R.id.dv_head, 4);
        sViewsWithIds.put(R.id.iv_head, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.view_split, 7);
        sViewsWithIds.put(R.id.view_qr_pic, 8);
        sViewsWithIds.put(R.id.tv_wx, 9);
        sViewsWithIds.put(R.id.tv_pyq, 10);
        sViewsWithIds.put(R.id.tv_qq, 11);
        sViewsWithIds.put(R.id.tv_sina, 12);
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * Unlike the other screens, the root here is a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout mRootLayout;

    public ActivityShareCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots are requested: twelve ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityShareCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast must use the slot the table assigned. For example, tv_pyq is slot 10, and
        // bindings[10] is passed as tvPyq, the fifth view parameter; swapping two slots would
        // attach the wrong views to the fields.
        super(bindingComponent, root,0, (CardView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[5], (RelativeLayout) bindings[3], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[2], (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[9], (View) bindings[8], (View) bindings[7]);

        // Fails with a ClassCastException if the root in slot 0 is not a RelativeLayout.
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Removes the tag that mapping relied on to find the root.
        this.mRootLayout.setTag(null);
        // Links this binding to the root view.
        setRootTag(root);

        // Sets the flag to 1 and schedules the initial pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write and the read in hasPendingBindings consistent.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any variable id, ignores the value and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag, which is the whole effect of a binding pass here.
            mDirtyFlags = 0;
        }

    }
}
