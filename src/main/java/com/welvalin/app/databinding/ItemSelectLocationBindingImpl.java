/*
 * Binds one location option row: the item's content text goes to nameView, its select flag shows
 * or hides markView, and its itemClick command is attached to the row root. setLocation, reached
 * directly or through setVariable, stores the item and sets the location bit. Changes inside the
 * item's two observable fields arrive through onFieldChange and set their own bits.
 * executeBindings takes a snapshot of the flag word and clears it under the lock, then uses masks
 * so that each view is updated only when a bit it depends on is set.
 */
package com.welvalin.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.BR;

import app.core.base.binding.adapter.view.BindingAdapters;
import app.binding.command.BindingCommand;
import app.forum.publish.item.ActivityOptionItem;

public class ItemSelectLocationBindingImpl extends ItemSelectLocationBinding  {

    /**
     * Both tables are null because there are no included layouts and no views mapped by id alone;
     * mapBindings fills its 3 slots with the root and the two bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.ImageView markView;

    public ItemSelectLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is location.content and slot 1 is location.select. They match the
        // updateRegistration calls.
        super(bindingComponent, root, 2);
        // Each captured view has its tag cleared, so after construction only the root carries this
        // binding through setRootTag.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.markView = (android.widget.ImageView) bindings[2];
        this.markView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; every mask in executeBindings includes it, so a
                // full invalidation rebinds all three views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only id accepted; any other id returns false and nothing is stored.
        if (BR.viewModel == variableId) {
            setLocation((ActivityOptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocation(@Nullable ActivityOptionItem Location) {
        this.location = Location;
        synchronized(this) {
            // OR-ing keeps bits already set by field changes. 0x4 is part of all three masks (0xd,
            // 0xc and 0xe), so a new location refreshes the text, the click command and the mark.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Any other slot returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> Location_name, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1 and returns true; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> LocationVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags inside one lock means a change that arrives during the
            // pass sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> locationName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> locationVisible = null;
        int locationVisibleViewVISIBLEViewGONE = 0;
        boolean locationVisibleGet = false;
        java.lang.String locationNameGet = null;
        ActivityOptionItem location = this.location;
        BindingCommand locationItemClick = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8: content changed, new location, or full invalidation. For
            // example, a select-only change sets 0x2, and 0x2 & 0xd is 0, so the content is not
            // read again.
            if ((dirtyFlags & 0xdL) != 0) {

                if (location != null) {
                    // read location.content
                    locationName = location.getContent();
                }
                // Registering on every pass, even with null, moves the slot-0 listener to the
                // current content field, so a field from a replaced location no longer marks this
                // row.
                updateRegistration(0, locationName);


                if (locationName != null) {
                    // read location.content.get()
                    locationNameGet = locationName.get();
                }
            }
            // 0xc is 0x4|0x8, so the click command is re-read only for a new location or a full
            // invalidation, not for changes inside its fields.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (location != null) {
                        // read location.itemClick
                        locationItemClick = location.getItemClick();
                    }
            }
            // 0xe is 0x2|0x4|0x8: select changed, new location, or full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (location != null) {
                        // read location.select
                        locationVisible = location.getSelect();
                    }
                    updateRegistration(1, locationVisible);


                    if (locationVisible != null) {
                        // read location.select.get()
                        locationVisibleGet = ViewDataBinding.safeUnbox(locationVisible.get());
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(locationVisibleGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read location.select.get() ? View.VISIBLE : View.GONE
                    locationVisibleViewVISIBLEViewGONE = ((locationVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no location, locationItemClick stays null and that null is what gets bound to
            // the row.
            BindingAdapters.bindCommand(this.rootLayout, locationItemClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Text is set only under 0xd, so a select-only change leaves nameView untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, locationNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.markView.setVisibility(locationVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): location.content
        flag 1 (0x2L): location.select
        flag 2 (0x4L): location
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): location.select.get() is false
        flag 5 (0x20L): location.select.get() is true
    flag mapping end*/
}
