/*
 * Binds ForumViewModel data to the forum screen: the head icon URL and default head resource drive
 * the avatar image, and the hasNewMessage flag shows or hides the message badge. Setters and
 * field-change callbacks only OR bits into mDirtyFlags under the instance lock and request a
 * rebind. executeBindings later takes and clears those bits, reads the model, re-registers
 * listeners on its two observable fields, and updates only the views whose bits are set.
 * invalidateAll in the constructor makes the first pass a full one.
 */
package com.welvalin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.BR;
import com.welvalin.app.R;
import com.calvalin.joy.mvvm.vm.forum.ForumViewModel;

import app.core.mvvm.binding.adapter.image.ImageBindingAdapter;

public class ActivityForumBindingImpl extends ActivityForumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each named view that no expression touches to its slot in the bindings array. Slots
        // 0, 1 and 2, used for the root layout, roundMessageView and circleAvatar, are not listed
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.magic_indicator3, 5);
        sViewsWithIds.put(R.id.ivMsg, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.cardPublish, 8);
    }
    /**
     * The root LinearLayout, kept so its tag can be cleared; no expression writes to it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityForumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 through 8 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityForumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields watched: headIcon in slot 0 and hasNewMessage in slot 1,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.calvalin.joy.widget.CircleImageView) bindings[2]
            , (com.calvalin.joy.widget.SquareLayout) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (com.calvalin.joy.widget.RoundMessageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Clears the tags on the bound views so that only the root carries the tag set by
        // setRootTag.
        this.circleAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.roundMessageView.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebuild bit 0x8, replacing the all-ones initial value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough: every mask that
                // executeBindings tests (0xd, 0xe, 0xf) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added after the last pass, means executeBindings still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted. Any other id returns false, so the caller
        // can tell the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.calvalin.joy.mvvm.vm.forum.ForumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvalin.joy.mvvm.vm.forum.ForumViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the next executeBindings, which
        // reads mViewModel after taking the flags, sees this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new model refreshes the avatar and the badge
            // together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Casts rely on slot 0 being registered with the headIcon field and slot 1 with
                // hasNewMessage in executeBindings.
                return onChangeViewModelHeadIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasNewMessage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeadIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadIcon, int fieldId) {
        // Only a whole-value change (id 0) marks headIcon dirty; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as onChangeViewModelHeadIcon but sets bit 0x2, which only the badge
     * path (mask 0xe) tests.
     */
    private boolean onChangeViewModelHasNewMessage(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasNewMessage, int fieldId) {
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
        // Flags are copied and zeroed in one locked step, so a change that arrives while views are
        // being updated sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForumViewModel viewModel = mViewModel;
        java.lang.String viewModelHeadIconGet = null;
        int viewModelDefaultHeadResId;
        int viewModelHasNewMessageViewVISIBLEViewGONE;

        // Example: when only hasNewMessage changed, dirtyFlags is 0x2. Since 0x2 & 0xd is 0, the
        // image branch is skipped; since 0x2 & 0xe is 0x2, the badge visibility is recomputed.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers headIcon, viewModel and full rebuild; hasNewMessage changes alone skip the image
            // path.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelHeadIcon;
                if (viewModel != null) {
                    viewModelHeadIcon = viewModel.getHeadIcon();
                    // A null model yields resource 0 and a null headIcon, so the image loader
                    // receives empty inputs instead of failing.
                    viewModelDefaultHeadResId = viewModel.getDefaultHeadResId();
                } else {
                    viewModelHeadIcon = null;
                    viewModelDefaultHeadResId = 0;
                }
                // Re-registering moves the listener from the old headIcon field to the current one,
                // or drops it when null.
                updateRegistration(0, viewModelHeadIcon);
                if (viewModelHeadIcon != null) {
                    viewModelHeadIconGet = viewModelHeadIcon.get();
                }
            } else {
                viewModelDefaultHeadResId = 0;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<Boolean> viewModelHasNewMessage;
                if (viewModel != null) {
                    viewModelHasNewMessage = viewModel.getHasNewMessage();
                } else {
                    viewModelHasNewMessage = null;
                }
                // Slot 1 is re-pointed the same way as slot 0, so the current model's
                // hasNewMessage field is observed and a replaced one no longer is.
                updateRegistration(1, viewModelHasNewMessage);
                // A null model, a null field or a null Boolean all unbox to false, which sets the
                // badge to GONE.
                boolean viewModelHasNewMessageGet = safeUnbox(viewModelHasNewMessage != null ? viewModelHasNewMessage.get() : null);
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= viewModelHasNewMessageGet ? 0x20L : 0x10L;
                }
                viewModelHasNewMessageViewVISIBLEViewGONE = viewModelHasNewMessageGet ? View.VISIBLE : View.GONE;
            } else {
                viewModelHasNewMessageViewVISIBLEViewGONE = 0;
            }
        } else {
            viewModelHasNewMessageViewVISIBLEViewGONE = 0;
            viewModelDefaultHeadResId = 0;
        }
        // Runs for a new headIcon value, a new model or a full rebuild. With a null model the
        // loader receives a null URL and resource 0.
        if ((dirtyFlags & 0xdL) != 0) {
            // The head icon URL is loaded into circleAvatar, with viewModelDefaultHeadResId (the default head) as placeholder.
            ImageBindingAdapter.loadImage(this.circleAvatar, viewModelHeadIconGet, viewModelDefaultHeadResId, false, false);
        }
        // Skipped when only the headIcon bit is set, since 0x1 & 0xe is 0, so an avatar change
        // never touches the badge.
        if ((dirtyFlags & 0xeL) != 0) {
            this.roundMessageView.setVisibility(viewModelHasNewMessageViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x8 before any pass
     * runs. Every read and write of it happens under the instance lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel headIcon
        flag 1 (0x2L): viewModel hasNewMessage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): hasNewMessage is false
        flag 5 (0x20L): hasNewMessage is true
    flag mapping end*/
}
