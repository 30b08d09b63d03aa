/*
 * Binds a MineHeaderItem view model to a header row made of two images, a name text and a title
 * text, and puts click commands on both images. Setting the view model, or a change in its
 * observable entity field, raises bits in mDirtyFlags under a lock and asks for a rebind.
 * executeBindings later takes a snapshot of those bits and pushes only the affected values to the
 * views. The entity field is registered again on every pass at slot 0, so replacing the bean
 * inside it reaches onFieldChange and causes a partial rebind.
 */
package com.welvalin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvalin.app.BR;
import com.welvalin.app.R;
import com.calvalin.joy.bean.MineHeaderBean;

import app.core.mvvm.binding.adapter.image.ImageBindingAdapter;
import app.core.base.binding.adapter.view.BindingAdapters;
import app.binding.command.BindingCommand;
import app.forum.item.MineHeaderItem;

public class ItemVoteMineHeaderBindingImpl extends ItemVoteMineHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 5 of the bindings array is the RelativeLayout with id square. It is found by that
        // id because executeBindings never writes to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.square, 5);
    }
    // views
    @NonNull
    private final TextView nameText;

    public ItemVoteMineHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-slot array. Index 2 is the name text
        // kept locally, and the other indexes go to the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVoteMineHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding listens to. Only the view model's
        // entity uses it, at slot 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings used to find each view.
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.topLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Forces a first full bind, and also replaces the all-ones starting value of mDirtyFlags
        // with just the invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks tested in executeBindings (0x7 and 0x6), so every
                // view is rewritten on the next pass.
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
        // Only the viewModel id is accepted. Any other id returns false so the caller can tell the
        // variable belongs elsewhere, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setHeaderViewModel((MineHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderViewModel(@Nullable MineHeaderItem HeaderViewModel) {
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            // Bit 0x2 is also in both masks, so a new view model refreshes the texts, the images
            // and the click commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the entity field registered in executeBindings; no other slot exists
                // here.
                return onBeanFieldChanged((ObservableField<MineHeaderBean>) object, fieldId);
        }
        return false;
    }
    private boolean onBeanFieldChanged(ObservableField<MineHeaderBean> entity, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change, as sent when the field's value is set, marks bit 0x1.
            // Other property ids are ignored and return false.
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
        // Taking the snapshot and clearing under the lock means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanHint = null;
        int headerViewModelDefaultEmptyResId = 0;
        String beanIcon = null;
        ObservableField<MineHeaderBean> entity = null;
        MineHeaderItem headerViewModel = this.mHeaderViewModel;
        BindingCommand headerViewModelItemHeaderClick = null;
        int headerViewModelDefaultHeadResId = 0;
        BindingCommand headerViewModelItemBgClick = null;
        MineHeaderBean bean = null;
        String beanName = null;
        String beanImage = null;

        // Mask 0x7 covers entity, view model and invalidate, so any of them means the bean values
        // must be read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (headerViewModel != null) {
                    // read headerViewModel.defaultEmptyResId
                    headerViewModelDefaultEmptyResId = headerViewModel.getDefaultEmptyResId();
                    // read headerViewModel.entity
                    entity = headerViewModel.entity;
                    // read headerViewModel.defaultHeadResId
                    headerViewModelDefaultHeadResId = headerViewModel.getDefaultHeadResId();
                }


                // Registering on each pass moves the slot 0 listener to the current entity field.
                // A null entity leaves nothing registered there.
                updateRegistration(0, entity);


                if (entity != null) {
                    // read headerViewModel.entity.get()
                    bean = entity.get();
                }


                // With no view model or no bean, all four strings stay null and both resource ids
                // stay 0. Those values are still passed to the views below.
                if (bean != null) {
                    // read headerViewModel.entity.get().hint
                    beanHint = bean.getHint();
                    // read headerViewModel.entity.get().name
                    beanName = bean.getName();
                    // read headerViewModel.entity.get().image
                    beanImage = bean.getImage();
                    // read headerViewModel.entity.get().icon
                    beanIcon = bean.getIcon();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

                // Mask 0x6 leaves out the entity bit because the commands come from the view model
                // itself. A new bean alone (bit 0x1) therefore skips this read and the click
                // binding below.
                if (headerViewModel != null) {
                    // read headerViewModel.itemHeaderClick
                    headerViewModelItemHeaderClick = headerViewModel.getItemHeaderClick();
                    // read headerViewModel.itemBgClick
                    headerViewModelItemBgClick = headerViewModel.getItemBgClick();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // leftImage gets the bean's image together with defaultEmptyResId, and rightImage gets
            // its icon together with defaultHeadResId.
            ImageBindingAdapter.loadImage(this.leftImage, beanImage, headerViewModelDefaultEmptyResId, false, false);
            ImageBindingAdapter.loadRoundImage(this.rightImage, beanIcon, 10, headerViewModelDefaultHeadResId);
            TextViewBindingAdapter.setText(this.nameText, beanName);
            TextViewBindingAdapter.setText(this.titleText, beanHint);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // leftImage runs itemBgClick and rightImage runs itemHeaderClick.
            BindingAdapters.onClickCommand(this.leftImage, headerViewModelItemBgClick, false);
            BindingAdapters.onClickCommand(this.rightImage, headerViewModelItemHeaderClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): headerViewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
