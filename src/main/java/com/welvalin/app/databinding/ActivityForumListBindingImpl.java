/*
 * Connects an ActivityListViewModel and a ForumItemBindingAdapter to the forum list's
 * RecyclerView. The two setters and the list's change callback OR bits into mDirtyFlags under the
 * instance lock and request a rebind. executeBindings then takes those bits, re-reads the
 * observable list and item binding from the model, re-registers its one listener on the list, and
 * hands list, binder and adapter to BindingRecyclerViewAdapters.setAdapter. The linear layout
 * manager and the cleared item animator are applied only on a full pass, which the constructor's
 * invalidateAll guarantees for the first one.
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
import com.calvalin.joy.mvvm.vm.forum.ActivityListViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityForumListBindingImpl extends ActivityForumListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 7 name views that no expression touches. Slot 0 (the root layout) and slot 1
        // (recyclerView) are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvSubmit, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.tvTag, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityForumListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityForumListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which holds the model's observable list.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag on the bound RecyclerView so only the root keeps the tag set by
        // setRootTag.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that triggers the layout manager setup, so calling
                // invalidateAll runs that setup again.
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
        // Two variable ids are accepted, adapter and viewModel; any other id returns false.
        if (BR.adapter == variableId) {
            setAdapter((ForumItemBindingAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.calvalin.joy.mvvm.vm.forum.ActivityListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable ForumItemBindingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 falls inside the 0xf mask, so a new adapter makes executeBindings re-read
            // the list and reassign the RecyclerView adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calvalin.joy.mvvm.vm.forum.ActivityListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 has the same effect as the adapter bit, because any of the four bits reruns
            // the whole list path.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdapterList((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapterList(ObservableList AdapterList, int fieldId) {
        // Only the whole-value change id sets bit 0x1; other ids are ignored and return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForumItemBindingAdapter adapter = mAdapter;
        ObservableList adapterList = null;
        ItemBinding adapterBinder = null;
        ActivityListViewModel viewModel = mViewModel;

        // Mask 0xf includes every bit, so any change reruns this block.
        if ((dirtyFlags & 0xfL) != 0) {



                // With a null model, list and binder stay null, so slot 0 is unregistered and
                // setAdapter receives null for both.
                if (viewModel != null) {
                    // read viewModel.observableList
                    adapterList = viewModel.getObservableList();
                    // read viewModel.itemBinding
                    adapterBinder = viewModel.getItemBinding();
                }
                // Moves the listener to the current list, so later changes to that list reach
                // onFieldChange slot 0, and a list the model no longer returns is no longer
                // observed.
                updateRegistration(0, adapterList);
        }
        // Only a full pass (bit 0x8) clears the item animator and installs a linear layout
        // manager, so a new adapter or model keeps the layout manager already on the view.
        if ((dirtyFlags & 0x8L) != 0) {
                this.recyclerView.setItemAnimator(null);
                BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        // Runs on every pass, passing the current binder, list and adapter, any of which may be
        // null.
        if ((dirtyFlags & 0xfL) != 0) {
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, adapterBinder, adapterList, adapter, null, null);
        }
    }
    /**
     * The all-ones initial value is replaced by 0x8 in the constructor, and every read and write
     * happens under the instance lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapterList
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
