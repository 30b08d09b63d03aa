/*
 * Connects an image-add list cell to a VoteEntryItem by attaching the item's click command to the
 * inner LinearLayout. setItem, reached directly or through setVariable, stores the item, sets bit
 * 0 and requests a rebind, while invalidateAll sets bit 1. executeBindings later takes and clears
 * the flags under the lock and reapplies the command when either bit is set. No observable fields
 * are registered, so a changed command inside the same item is not picked up until the item is set
 * again or everything is invalidated.
 */
package com.welvalin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.BR;
import com.calvalin.joy.widget.SquareLayout;

import app.forum.publish.item.VoteEntryItem;
import app.binding.command.BindingCommand;
import app.core.base.binding.adapter.view.BindingAdapters;

public class ItemImageAddBindingImpl extends ItemImageAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final SquareLayout squareLayout;
    @NonNull
    private final LinearLayout linearLayout;

    // bit 0: item changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public ItemImageAddBindingImpl(@Nullable DataBindingComponent bindable, @NonNull View root) {
        // mapBindings collects 2 views: index 0 is the root SquareLayout and index 1 the
        // LinearLayout that gets the command.
        this(bindable, root, mapBindings(bindable, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemImageAddBindingImpl(DataBindingComponent bindable, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false.
        super(bindable, root, 0);
        this.squareLayout = (SquareLayout) bindings[0];
        this.squareLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than or-ing replaces the -1 start value with bit 1 alone, which
            // still matches the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setItem((VoteEntryItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable VoteEntryItem Item) {
        this.item = Item;
        synchronized (this) {
            // Or-ing keeps a full invalidation that is already pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a flag set by another thread
            // afterwards waits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        BindingCommand itemItemClick = null;
        VoteEntryItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the command null, and that null is still passed to bindCommand
            // below.
            if (item != null) {
                itemItemClick = item.getItemClick();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindCommand(this.linearLayout, itemItemClick, false);
        }
    }

}
