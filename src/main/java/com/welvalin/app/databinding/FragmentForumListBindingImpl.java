/*
 * Pushes a forum list view model's state into its layout: an empty-state panel and a loading panel
 * shown or hidden from two boolean observable fields, an error text, and a recycler view fed by
 * the model's item binding and observable list plus an externally set adapter. setAdapter,
 * setViewModel, invalidateAll and the four onChange handlers each OR a bit into mDirtyFlags.
 * executeBindings later takes and clears those bits under the lock, re-reads only the view-model
 * values whose mask is hit, re-registers listeners on the observables it read and updates only the
 * matching views. Flag bits 0 to 3 belong to the watched fields, bit 4 to the adapter, bit 5 to
 * the view model and bit 6 to a full invalidation.
 */
package com.welvalin.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvalin.app.BR;
import com.welvalin.app.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentForumListBindingImpl extends FragmentForumListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots after the bound views 0 to 4,
        // so mapBindings can find the refresh layout and the loading image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.ivLoading, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentForumListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: the root, the recycler view, three bound child views and the two
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentForumListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots match onFieldChange cases 0 to 3. The views go to the parent
        // in its parameter order, for example ivLoading from slot 6.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Only views with binding expressions are untagged here; the two id-only views are left as
        // found.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidation bit. Every mask in executeBindings contains it, so
                // the next pass rebuilds every view, including the one-time recycler setup.
                mDirtyFlags = 0x40L;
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
        // Routes a generated variable id to its typed setter. The cast throws ClassCastException
        // on a wrong type, and an unknown id yields false.
        if (BR.adapter == variableId) {
            setAdapter((com.calvalin.joy.adapter.ForumItemBindingAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.calvalin.joy.mvvm.vm.forum.ForumListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.calvalin.joy.adapter.ForumItemBindingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 4 falls only inside masks 0x72 and 0x7f, so an adapter change re-runs just the
            // recycler adapter call. For example, 0x10 & 0x61 is 0, so the panels stay untouched.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding hear of the change at once, while the view update waits for
        // the requested rebind.
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calvalin.joy.mvvm.vm.forum.ForumListViewModel Value) {
        this.mViewModel = Value;
        synchronized(this) {
            // Bit 5 is in all four value masks, so a new view model re-reads its item binding,
            // list, flags and error text and re-registers all four listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration in executeBindings: 0 is the
        // empty-view flag, 1 the list, 2 the loading flag and 3 the error text. Returning true
        // asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowEmptyView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowLoadingView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowEmptyView(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowEmptyView, int fieldId) {
        switch (fieldId) {
            // Only the whole-object change id marks the field dirty; any other property id is
            // ignored and returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList ViewModelObservableList, int fieldId) {
        switch (fieldId) {
            // A whole-object change marks bit 1, which falls in mask 0x72 and reruns the recycler
            // adapter call.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsShowLoadingView(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowLoadingView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelErrorMsg(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMsg, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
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
            // Snapshotting and zeroing under the lock means a change that lands mid-pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsShowEmptyViewViewVISIBLEViewGONE = 0;
        com.calvalin.joy.adapter.ForumItemBindingAdapter adapter = mAdapter;
        com.calvalin.joy.mvvm.vm.forum.ForumListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList viewModelList = null;
        java.lang.String viewModelErrorMsgGet = null;
        boolean viewModelIsShowLoadingViewValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowEmptyView = null;
        java.lang.Boolean viewModelIsShowLoadingViewGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMsg = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowLoadingView = null;
        int viewModelIsShowLoadingViewViewVISIBLEViewGONE = 0;
        ItemBinding viewModelItemBinding = null;
        boolean viewModelIsShowEmptyViewValue = false;
        java.lang.Boolean viewModelIsShowEmptyViewGetValue = null;

        // 0x7f is the union of bits 0 to 6, which are all the bits the setters, handlers and
        // invalidateAll can set.
        if ((dirtyFlags & 0x7fL) != 0) {
                // 0x72 covers the list, the adapter, the view model and full invalidation. Item
                // binding and list are read together because the adapter call needs both.
                if ((dirtyFlags & 0x72L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.getItemBinding();
                            // read viewModel.observableList
                            viewModelList = viewModel.getObservableList();
                        }
                    // Moves the list listener to the current list; a null view model passes null,
                    // which drops the old registration.
                    updateRegistration(1, viewModelList);
                }
                // With a null view model or a null field value, safeUnbox yields false, so the
                // empty panel resolves to GONE.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isShowEmptyView
                            viewModelIsShowEmptyView = viewModel.isShowEmptyView();
                        }
                    updateRegistration(0, viewModelIsShowEmptyView);


                    if (viewModelIsShowEmptyView != null) {
                        // read viewModel.isShowEmptyView.get()
                        viewModelIsShowEmptyViewGetValue = viewModelIsShowEmptyView.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowEmptyView.get())
                    viewModelIsShowEmptyViewValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowEmptyViewGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsShowEmptyViewValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowEmptyView.get()) ? View.VISIBLE : View.GONE
                        viewModelIsShowEmptyViewViewVISIBLEViewGONE = ((viewModelIsShowEmptyViewValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The loading panel follows the same pattern under 0x64: a null model or a field
                // holding null gives false and GONE, while true gives VISIBLE.
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isShowLoadingView
                            viewModelIsShowLoadingView = viewModel.isShowLoadingView();
                        }
                    updateRegistration(2, viewModelIsShowLoadingView);


                    if (viewModelIsShowLoadingView != null) {
                        // read viewModel.isShowLoadingView.get()
                        viewModelIsShowLoadingViewGetValue = viewModelIsShowLoadingView.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowLoadingView.get())
                    viewModelIsShowLoadingViewValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowLoadingViewGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsShowLoadingViewValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowLoadingView.get()) ? View.VISIBLE : View.GONE
                        viewModelIsShowLoadingViewViewVISIBLEViewGONE = ((viewModelIsShowLoadingViewValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Under 0x68 the error text is read; with no view model or no field it stays null,
                // and the text view is set to null.
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.errorMsg
                            viewModelErrorMsg = viewModel.getErrorMsg();
                        }
                    updateRegistration(3, viewModelErrorMsg);


                    if (viewModelErrorMsg != null) {
                        // read viewModel.errorMsg.get()
                        viewModelErrorMsgGet = viewModelErrorMsg.get();
                    }
                }
        }
        // 0x61 means isShowEmptyView changed, the view model changed, or first setup.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView2.setVisibility(viewModelIsShowEmptyViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The library TextView adapter skips the set when the new text equals the current one,
            // avoiding a needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelErrorMsgGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView4.setVisibility(viewModelIsShowLoadingViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // This runs only on full invalidation, since no variable feeds it: the item animator
            // is removed and a linear layout manager is installed once per invalidation.
            this.recyclerView.setItemAnimator(null);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x72L) != 0) {

            // Runs when the list, itemBinding, the adapter or the view model changes; any of them may be
            // null here.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelList, adapter, null, null);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowEmptyView
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel.isShowLoadingView
        flag 3 (0x8L): viewModel.errorMsg
        flag 4 (0x10L): adapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isShowLoadingView.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isShowLoadingView.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isShowEmptyView.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isShowEmptyView.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
