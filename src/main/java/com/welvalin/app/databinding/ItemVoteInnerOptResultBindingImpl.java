/*
 * Binds a vote-result card to a VoteOptionViewModel: contentText shows the option's content, and
 * countText shows its voteAmount followed by the text_opt_count string. setOptionViewModel and
 * changes to the voteOption observable mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, re-registers voteOption in slot 0 and writes both
 * texts. The CardView root, framelayout and viewProgress receive no values here.
 */
package com.welvalin.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvalin.app.BR;
import com.welvalin.app.R;

public class ItemVoteInnerOptResultBindingImpl extends ItemVoteInnerOptResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids send framelayout and viewProgress to indices 3 and 4. The tagged views fill 0
        // to 2, so mapBindings needs 5 slots, with index 1 as contentText and 2 as countText, in
        // the order the base constructor expects.
        sViewsWithIds.put(R.id.framelayout, 3);
        sViewsWithIds.put(R.id.viewProgress, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemVoteInnerOptResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVoteInnerOptResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Only views found by binding tag have their tag cleared; framelayout and viewProgress are
        // found by id and keep theirs.
        this.countText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so the first pass fills both texts.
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
            // 0x2 marks a replaced model. Any of the three bits makes executeBindings recompute
            // both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 matches the updateRegistration call for optionViewModel.voteOption in
                // executeBindings.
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
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one lock lets a change during this pass set new bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.forum.publish.item.VoteOptionViewModel optionViewModel = mOptionViewModel;
        java.lang.String optionViewModelVoteOptionContent = null;
        java.lang.String optionViewModelVoteOptionVoteAmountText1 = null;
        com.calvalin.joy.bean.ZAForumVoteOption optionViewModelVoteOptionGet = null;
        java.lang.Object optionViewModelVoteOptionVoteAmount = null;
        androidx.databinding.ObservableField<com.calvalin.joy.bean.ZAForumVoteOption> optionViewModelVoteOption = null;

        if ((dirtyFlags & 0x7L) != 0) {


                    if (optionViewModel != null) {
                        // read optionViewModel.voteOption
                        optionViewModelVoteOption = optionViewModel.voteOption;
                    }
                    // Runs on each pass, so slot 0 follows the current model's voteOption and
                    // later set calls on it come back through onFieldChange.
                    updateRegistration(0, optionViewModelVoteOption);


                    if (optionViewModelVoteOption != null) {
                        // read optionViewModel.voteOption.get()
                        optionViewModelVoteOptionGet = optionViewModelVoteOption.get();
                    }


                    // Content and voteAmount are read from the same option value, so both texts
                    // describe one option within a pass.
                    if (optionViewModelVoteOptionGet != null) {
                        // read optionViewModel.voteOption.get().content
                        optionViewModelVoteOptionContent = optionViewModelVoteOptionGet.getContent();
                        // read optionViewModel.voteOption.get().voteAmount
                        optionViewModelVoteOptionVoteAmount = optionViewModelVoteOptionGet.getVoteAmount();
                    }


                    // read (optionViewModel.voteOption.get().voteAmount) + (@string/text_opt_count)
                    optionViewModelVoteOptionVoteAmountText1 = (optionViewModelVoteOptionVoteAmount) + (countText.getResources().getString(R.string.text_opt_count));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The count text comes from string concatenation, with voteAmount typed as Object and
            // turned into text by its toString. For a voteAmount of 12, the text is 12 followed at
            // once by the text_opt_count string, looked up through countText's resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, optionViewModelVoteOptionVoteAmountText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, optionViewModelVoteOptionContent);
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
