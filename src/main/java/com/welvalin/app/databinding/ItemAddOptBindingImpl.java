/*
 * Binds a VoteOptionItem to a row made of a LinearLayout root, an ImageView and an EditText, with
 * the text bound both ways. setItem sets bit 0x2, a change to the item's observable content sets
 * 0x1, and invalidateAll sets 0x4. executeBindings takes those bits, writes the content text into
 * the EditText, sets the item's remove command as the image's click, and attaches a text watcher
 * only on a full invalidate. Edits travel back through editTextandroidTextAttrChanged into
 * item.content, whose change reaches onFieldChange and sets 0x1 again.
 */
package com.welvalin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvalin.app.BR;

import app.forum.publish.item.VoteOptionItem;
import app.core.base.binding.adapter.view.BindingAdapters;
import app.binding.command.BindingCommand;

public class ItemAddOptBindingImpl extends ItemAddOptBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * There is no id map, so the image and text views are reached only through bindings slots 1
     * and 2.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.EditText editText;
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into item.content
            String textString = TextViewBindingAdapter.getTextString(editText);
            VoteOptionItem item = ItemAddOptBindingImpl.this.item;
            if (item != null) {
                ObservableField<String> itemContent = item.getContent();
                if (itemContent != null) {
                    // Setting the observable notifies its callbacks, which ends in onFieldChange
                    // with local id 0, sets 0x1 and schedules a pass that writes this text back
                    // into the EditText.
                    itemContent.set(textString);
                }
            }
        }
    };

    public ItemAddOptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAddOptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which updateRegistration(0, ...) fills with item.content.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.editText = (android.widget.EditText) bindings[2];
        this.editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set alone here, but the 0x6 and 0x7 masks include it. A full invalidate
                // therefore redoes the text, the click command and the watcher.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted, and it goes to setItem; any other id returns false and
        // stores nothing. A variable that is not a VoteOptionItem makes the cast throw
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setItem((VoteOptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable VoteOptionItem Item) {
        this.item = Item;
        synchronized(this) {
            // Example: flags 0x2 pass the 0x7 and 0x6 masks, so the text and the remove command
            // are read again. 0x2 & 0x4 is 0, so no second watcher is attached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only registered field, item.content.
                return onTextFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTextFieldChanged(androidx.databinding.ObservableField<java.lang.String> ItemContent, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the content dirty; any other field id returns false and causes no
            // rebind.
            case BR._all: {
                synchronized(this) {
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
        synchronized(this) {
            // The swap happens under the lock, so a change that arrives during this pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemContentGet = null;
        VoteOptionItem item = this.item;
        BindingCommand itemItemRemoveClick = null;
        androidx.databinding.ObservableField<java.lang.String> ItemContent = null;

        // Example: a content change alone gives 0x1, which passes this mask but not 0x6, so only
        // the text is refreshed and the click binding stays as it was.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.content
                    ItemContent = item.getContent();
                }
                // Slot 0 is registered again on every pass, so the watch follows the current
                // item's content, or is dropped when that content is null. Edits to a replaced
                // item's content then no longer trigger rebinds.
                updateRegistration(0, ItemContent);


                if (ItemContent != null) {
                    // read item.content.get()
                    ItemContentGet = ItemContent.get();
                }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (item != null) {
                        // read item.itemRemoveClick
                        itemItemRemoveClick = item.getItemRemoveClick();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null item leaves itemItemRemoveClick null, and that null goes to the adapter.
            BindingAdapters.onClickCommand(this.mboundView1, itemItemRemoveClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The text is null when the item or its content is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, ItemContentGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only with bit 0x4, that is after invalidateAll, including the call in the
            // constructor. Only the inverse listener is supplied; the three callback slots are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.content
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
