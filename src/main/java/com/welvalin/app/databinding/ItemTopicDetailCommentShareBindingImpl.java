/*
 * Binds a comment-share list item: a LinearLayout root holding two TextViews whose texts follow
 * the content and content2 observable fields of the bound share view model. setShare, or a change
 * in either observable, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under the lock, re-registers the observables it reads, and writes
 * only the texts whose bits call for it. The flag mapping at the end of the class gives the
 * meaning of each bit.
 */
package com.welvalin.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvalin.app.BR;

public class ItemTopicDetailCommentShareBindingImpl extends ItemTopicDetailCommentShareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemTopicDetailCommentShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root and the two TextViews. With sViewsWithIds null, each view is
        // found through its binding tag, which the private constructor then clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTopicDetailCommentShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch, share.content and
        // share.content2, with registration slots 0 and 1.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Every text starts out pending, so the first executeBindings writes both TextViews, with
        // null if no share has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing it in loses nothing, since 0x8 lies inside both
                // of the text masks that executeBindings tests.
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
        // 6 is the binding id of the share variable
        if (BR.viewModel == variableId) {
            setShare((app.forum.item.CommentShareViewModel) variable);
        }
        else {
            // Any other id is refused, and the false result tells the caller the variable was not
            // handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShare(@Nullable app.forum.item.CommentShareViewModel Share) {
        this.share = Share;
        synchronized(this) {
            // 0x4 is inside both text masks, so both observables are read again from the new
            // object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShareFirstText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeShareSecondText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareFirstText(androidx.databinding.ObservableField<java.lang.String> ShareFirstText, int fieldId) {
        // field id 0 stands for any change
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True reports that the binding became dirty; a notification for any other field id
            // leaves the flags alone.
            return true;
        }
        return false;
    }
    private boolean onChangeShareSecondText(androidx.databinding.ObservableField<java.lang.String> ShareSecondText, int fieldId) {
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
            // Copying and zeroing the flags under one lock means a change that arrives while the
            // texts are being written sets fresh bits for another pass and is not cleared by this
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.forum.item.CommentShareViewModel share = this.share;
        java.lang.String shareSecondText = null;
        java.lang.String shareFirstText = null;
        androidx.databinding.ObservableField<java.lang.String> shareFirstText1 = null;
        androidx.databinding.ObservableField<java.lang.String> shareSecondText1 = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 | 0x4 | 0x8. A change to content2 alone sets only 0x2, and 0x2 & 0xd is
            // 0, so mboundView1 keeps its text while mboundView2 is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                if (share != null) {
                    // read share.content
                    shareFirstText1 = share.getContent();
                }
                // Points slot 0 at whatever observable the current share returns, so later changes
                // to it arrive through onFieldChange with localFieldId 0.
                updateRegistration(0, shareFirstText1);


                if (shareFirstText1 != null) {
                    // read share.content.get()
                    shareFirstText = shareFirstText1.get();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the matching rule for content2 and mboundView2.
            if ((dirtyFlags & 0xeL) != 0) {

                if (share != null) {
                    // read share.content2
                    shareSecondText1 = share.getContent2();
                }
                updateRegistration(1, shareSecondText1);


                if (shareSecondText1 != null) {
                    // read share.content2.get()
                    shareSecondText = shareSecondText1.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, shareFirstText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shareSecondText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): share.content
        flag 1 (0x2L): share.content2
        flag 2 (0x4L): share
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
