/*
 * Keeps an image cell in step with a PublishImageItem, observing the item's path field as well as
 * the item reference. setItem sets bit 1, a change notification from the observed path sets bit 0
 * through onFieldChange, and invalidateAll sets bit 2. executeBindings takes and clears these
 * flags under the lock, re-registers the path observer, and reloads the image when any bit is set.
 * It rebinds the two commands only for bits 1 or 2, so a path change alone reloads the image
 * without touching the click handlers.
 */
package com.welvalin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.BR;
import com.calvalin.joy.widget.SquareLayout;

import app.forum.publish.item.PublishImageItem;
import app.binding.command.BindingCommand;
import app.core.mvvm.binding.adapter.image.ImageBindingAdapter;
import app.core.base.binding.adapter.view.BindingAdapters;

/**
 * Binds a shown image: the item's image url field drives the image, and its two commands go on the
 * frame and remove button.
 */
public class ItemImageShowBindingImpl extends com.welvalin.app.databinding.ItemImageShowBinding {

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
    private final FrameLayout frameLayout;
    @NonNull
    private final ImageView mboundView3;

    // bit 0: image url field changed, bit 1: item changed, bit 2: everything invalidated
    private long mDirtyFlags = -1L;

    public ItemImageShowBindingImpl(@Nullable DataBindingComponent bindable, @NonNull View root) {
        // Four views are mapped; index 2 is the public image view handed to the base class, index
        // 3 the remove button.
        this(bindable, root, mapBindings(bindable, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemImageShowBindingImpl(DataBindingComponent bindable, View root,
            Object[] bindings) {
        // One local field slot is reserved, slot 0, which holds the item's path observable
        // registered in executeBindings.
        super(bindable, root, 1,
                (ImageView) bindings[2]);
        this.imageView.setTag(null);
        this.squareLayout = (SquareLayout) bindings[0];
        this.squareLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces the -1 start value; 0x4 alone still matches both the 0x7 and 0x6
            // masks, so the first pass does everything.
            mDirtyFlags = 0x4L;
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
            setItem((PublishImageItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable PublishImageItem Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeItemPath((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeItemPath(ObservableField<String> ItemPath, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification marks the path dirty; any other field id returns
            // false and schedules nothing.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand itemItemClick = null;
        BindingCommand itemItemPreClick = null;
        String itemPathGet = null;
        PublishImageItem item = this.item;
        ObservableField<String> itemPath = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a path change alone gives flags 0x1, so 0x1 & 0x6 is 0 and the commands are
            // neither read here nor rebound below.
            if ((dirtyFlags & 0x6L) != 0 && item != null) {
                itemItemClick = item.getItemClick();
                itemItemPreClick = item.getItemPreClick();
            }
            if (item != null) {
                itemPath = item.getPath();
            }
            // Registering on each pass moves the observer to the current item's path, or clears it
            // when that is null, so an old item's path stops reporting changes.
            updateRegistration(0, itemPath);
            // A null item or a null path field sends a null url to loadImage.
            itemPathGet = itemPath != null ? itemPath.get() : null;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapter.loadImage(this.imageView, itemPathGet,
                    0, false, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindCommand(this.frameLayout, itemItemPreClick, false);
            // The pre-click command goes on the frame and the click command on the remove button
            // at index 3.
            BindingAdapters.bindCommand(this.mboundView3, itemItemClick, false);
        }
    }
}
