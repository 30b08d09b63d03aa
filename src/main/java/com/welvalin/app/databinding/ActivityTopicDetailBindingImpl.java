/*
 * Drives the topic detail list. It watches the view model's observable list and reapplies the
 * RecyclerView adapter whenever the list, the view model or the item adapter changes. Setters and
 * list callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, re-reads the list and item binding when the bits call for
 * it, moves the list listener to slot 0, and passes everything to BindingRecyclerViewAdapters. The
 * layout manager and item animator are applied only on a full rebind.
 */
package com.welvalin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.BR;
import com.welvalin.app.R;
import com.calvalin.joy.adapter.ForumItemBindingAdapter;
import com.calvalin.joy.mvvm.vm.forum.ActivityTopicDetailViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * The topic, its share row and its comments are one list: rvList shows viewModel.observableList,
 * laid out by viewModel.itemBinding, through the forumItemAdapter.
 */
public class ActivityTopicDetailBindingImpl extends ActivityTopicDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 hold the root and rvList, which are found by binding tag.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_more, 5);
        sViewsWithIds.put(R.id.iv_share, 6);
        sViewsWithIds.put(R.id.ll_container, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.ll_empty, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTopicDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots: the root and the list found by tag, then ids 2 to 10 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTopicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable is watched: the view model's list in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The list's binding tag is cleared too, since it was only needed to locate the view.
        this.rvList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind flag; it falls in every mask executeBindings tests, so
                // all three steps run.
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
        // Dispatches by generated BR id. An unknown id returns false so callers can tell this
        // layout lacks the variable, and a value of the wrong type fails at the cast.
        if (BR.adapter == variableId) {
            setForumItemAdapter((ForumItemBindingAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ActivityTopicDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ActivityTopicDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells listeners of this binding's viewModel property;
        // requestRebind schedules executeBindings rather than running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setForumItemAdapter(@Nullable ForumItemBindingAdapter ForumItemAdapter) {
        this.mForumItemAdapter = ForumItemAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other local field id is
                // ignored.
                return onChangeViewModelObservableList((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList ViewModelObservableList, int fieldId) {
        // Only a whole-object change marks flag 0x1; returning true lets the base class schedule a
        // rebind.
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
        // Taking and zeroing the flags in one locked step means changes that arrive during this
        // pass set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityTopicDetailViewModel viewModel = mViewModel;
        ObservableList viewModelObservableList = null;
        ItemBinding viewModelItemBinding = null;
        ForumItemBindingAdapter forumItemAdapter = mForumItemAdapter;

        // 0xb covers flags 0, 1 and 3. For example, after setViewModel the flags are 0x2: 0x2 &
        // 0xb reads the new list and item binding, 0x2 & 0x8 skips the layout manager, and 0x2 &
        // 0xf sets the adapter again.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.getObservableList();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
                // Registers the list on slot 0, replacing any list watched before; passing null,
                // when there is no view model, drops the old listener.
                updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Item animator and layout manager are set only on a full rebind.
                this.rvList.setItemAnimator(null);
                BindingRecyclerViewAdapters.setLayoutManager(this.rvList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // The adapter is reapplied whenever the list, the adapter or the view model
                // changes; a null item binding or list is passed through.
                BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelObservableList, forumItemAdapter, null, null);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x8 before the
     * first rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): forumItemAdapter
        flag 3 (0x8L): null
    flag mapping end*/
}
