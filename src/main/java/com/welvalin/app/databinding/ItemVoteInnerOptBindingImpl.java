/*
 * Binds item_vote_inner_opt, whose root is the optionText TextView itself, to a
 * VoteOptionViewModel. The text shows voteOption.get().content and clicks go to the model's
 * clickCommand. setOptionViewModel and changes to the voteOption observable set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits, re-registers
 * voteOption in slot 0 and writes the text, plus the command when the model itself changed.
 */
package com.welvalin.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvalin.app.BR;

public class ItemVoteInnerOptBindingImpl extends ItemVoteInnerOptBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemVoteInnerOptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the layout's only view is the root TextView, which arrives as
        // bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemVoteInnerOptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.optionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x7 and 0x6 masks, so the first pass sets both the text
                // and the click command.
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
        // 6 is the binding id of the option view model variable
        if (BR.viewModel == variableId) {
            setOptionViewModel((app.forum.publish.item.VoteOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptionViewModel(@Nullable app.forum.publish.item.VoteOptionViewModel OptionViewModel) {
        this.mOptionViewModel = OptionViewModel;
        synchronized(this) {
            // 0x2 marks the model itself as replaced. It is in both masks, so the text and the
            // click command are recomputed from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one executeBindings registers for optionViewModel.voteOption.
                return onChangeOptionViewModelVoteOption((androidx.databinding.ObservableField<com.calvalin.joy.bean.ZAForumVoteOption>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOptionViewModelVoteOption(androidx.databinding.ObservableField<com.calvalin.joy.bean.ZAForumVoteOption> OptionViewModelVoteOption, int fieldId) {
        // field id 0 stands for any change
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Only a whole-object notification marks the text dirty; any other field id leaves the
            // flags alone and returns false.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one lock lets a change during this pass set new bits
            // that schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.forum.publish.item.VoteOptionViewModel optionViewModel = mOptionViewModel;
        java.lang.String optionViewModelVoteOptionContent = null;
        androidx.databinding.ObservableField<com.calvalin.joy.bean.ZAForumVoteOption> optionViewModelVoteOption = null;
        com.calvalin.joy.bean.ZAForumVoteOption optionViewModelVoteOptionGet = null;
        app.binding.command.BindingCommand optionViewModelClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 is 0x2 | 0x4. For example, voteOption.set on the same model sets only 0x1, and
            // 0x1 & 0x6 is 0, so the command binding is left as it is while the text is rewritten.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (optionViewModel != null) {
                        // read optionViewModel.clickCommand
                        optionViewModelClickCommand = optionViewModel.getClickCommand();
                    }
            }

                    if (optionViewModel != null) {
                        // read optionViewModel.voteOption
                        optionViewModelVoteOption = optionViewModel.voteOption;
                    }
                    // Runs on every pass and points slot 0 at the current model's voteOption, so
                    // later set calls on it reach onFieldChange.
                    updateRegistration(0, optionViewModelVoteOption);


                    if (optionViewModelVoteOption != null) {
                        // read optionViewModel.voteOption.get()
                        optionViewModelVoteOptionGet = optionViewModelVoteOption.get();
                    }


                    // A null model, a null voteOption or a null value all leave the content null,
                    // and setText then receives null.
                    if (optionViewModelVoteOptionGet != null) {
                        // read optionViewModel.voteOption.get().content
                        optionViewModelVoteOptionContent = optionViewModelVoteOptionGet.getContent();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionText, optionViewModelVoteOptionContent);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            app.core.base.binding.adapter.view.BindingAdapters.bindCommand(this.optionText, optionViewModelClickCommand, false);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): optionViewModel.voteOption
        flag 1 (0x2L): optionViewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
