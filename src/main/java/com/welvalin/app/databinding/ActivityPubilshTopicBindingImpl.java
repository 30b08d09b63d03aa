/*
 * Keeps the topic-publishing screen's views in step with a PubilshTopicViewModel and an
 * AddViewItemBindingAdapter. Each watched observable and each setter ORs its own bit into
 * mDirtyFlags under a lock and then asks for a rebind. executeBindings later takes and clears that
 * mask, re-reads only the dirty values, re-registers their listeners and pushes the values into
 * the views. Title, content and tvTip2 are two-way: three text watchers, installed on the first
 * full pass, copy the current text back into the matching observable fields, and that change flows
 * back through the same dirty-flag path.
 */
package com.welvalin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvalin.app.BR;
import com.welvalin.app.R;
import com.calvalin.joy.mvvm.vm.forum.PubilshTopicViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Bits of mDirtyFlags: 0x1 visible, 0x2 subtitle, 0x4 content, 0x8 summary, 0x10 tag list, 0x20
 * category name, 0x40 image, 0x80 title, 0x100 reply list, 0x200 adapter, 0x400 view model, 0x800
 * full invalidation. A read or view update runs when the mask it tests shares any bit with the
 * flags taken for that pass.
 */
public class ActivityPubilshTopicBindingImpl extends ActivityPubilshTopicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are found by ID and placed in slots 10 to 16 of
        // the array filled by mapBindings. Slot 0 holds the root and slots 1 to 9 hold the bound
        // views, as the constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.ivBack, 11);
        sViewsWithIds.put(R.id.ivPubilsh, 12);
        sViewsWithIds.put(R.id.nestedScrollView, 13);
        sViewsWithIds.put(R.id.tablayout, 14);
        sViewsWithIds.put(R.id.tablaRangyout, 15);
        sViewsWithIds.put(R.id.tvAddOpt, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout flContainer;
    @NonNull
    private final EditText etTitle;
    @NonNull
    private final LinearLayoutCompat llOptional;
    @NonNull
    private final EditText etContent;
    @NonNull
    private final TextView tvCategoryName;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener topicTitleListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getTitle()
            //         is viewModel.getTitle().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getTitle()
            androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
            // viewModel
            PubilshTopicViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTitle = viewModel.getTitle();
                // viewModel.getTitle() != null
                boolean viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {
                    // Setting the field notifies onTitleChanged, which marks 0x80 and leads back
                    // to setText on etTitle. TextViewBindingAdapter.setText leaves the view alone
                    // when the text has not changed, so the round trip stops there.
                    viewModelTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same pattern for etContent and viewModel.getContent(), with the same silent drop
     * when either one is null.
     */
    private androidx.databinding.InverseBindingListener contentListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getContent()
            //         is viewModel.getContent().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getContent()
            androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
            // viewModel
            PubilshTopicViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelContent = viewModel.getContent();
                // viewModel.getContent() != null
                boolean viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {
                    viewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same pattern, but the source is tvTip2, a TextView rather than an EditText, and
     * the target is viewModel.getSubtitle().
     */
    private androidx.databinding.InverseBindingListener subtitleListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSubtitle()
            //         is viewModel.getSubtitle().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTip2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSubtitle()
            androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
            // viewModel
            PubilshTopicViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSubtitle = viewModel.getSubtitle();
                // viewModel.getSubtitle() != null
                boolean viewModelSubtitleJavaLangObjectNull = (viewModelSubtitle) != (null);
                if (viewModelSubtitleJavaLangObjectNull) {
                    viewModelSubtitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Each handler of this kind marks its own bit only when the notice carries BR._all, and
     * returns true so the caller requests a rebind. Any other field ID returns false and leaves
     * the flags untouched.
     */
    private boolean onVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ObservableSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onContentChanged(androidx.databinding.ObservableField<java.lang.String> ObservableContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSummaryChanged(androidx.databinding.ObservableField<java.lang.String> ObservableSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x10 for any change to the tag list, which on the next pass re-reads the tag list and
     * item binding and calls setAdapter on rvTags again.
     */
    private boolean onTagListChanged(androidx.databinding.ObservableList list, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onCategoryNameChanged(androidx.databinding.ObservableField<java.lang.String> ObservableCategoryName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onImageChanged(androidx.databinding.ObservableField<java.lang.String> ObservableImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ObservableTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x100, which on the next pass re-reads the reply list and item binding and calls
     * setAdapter on rvImages again.
     */
    private boolean onReplyListChanged(androidx.databinding.ObservableList list, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onSummaryChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onTagListChanged((androidx.databinding.ObservableList) object, fieldId);
            case 5 :
                return onCategoryNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onImageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onReplyListChanged((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PubilshTopicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAddViewItemAdapter((com.calvalin.joy.adapter.AddViewItemBindingAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.calvalin.joy.mvvm.vm.forum.PubilshTopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddViewItemAdapter(@Nullable com.calvalin.joy.adapter.AddViewItemBindingAdapter AddViewItemAdapter) {
        this.mAddViewItemAdapter = AddViewItemAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    public ActivityPubilshTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the root, plus nine bound views, plus the seven IDs in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPubilshTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots this binding can watch, matching cases 0 to 8 of
        // onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.etContent = (android.widget.EditText) bindings[5];
        // Each bound view's tag is cleared once the view is stored, since the tag was only needed
        // by mapBindings to place the view in its slot.
        this.etContent.setTag(null);
        this.etTitle = (android.widget.EditText) bindings[1];
        this.etTitle.setTag(null);
        this.flContainer = (android.widget.FrameLayout) bindings[0];
        this.flContainer.setTag(null);
        this.llOptional = (LinearLayoutCompat) bindings[4];
        this.llOptional.setTag(null);
        this.rvImages.setTag(null);
        this.rvTags.setTag(null);
        this.tvCategoryName = (TextView) bindings[9];
        this.tvCategoryName.setTag(null);
        this.tvSummary.setTag(null);
        this.tvTip1.setTag(null);
        this.tvTip2.setTag(null);
        setRootTag(root);
        // Sets 0x800 and requests the first pass, which is also the pass that installs the text
        // watchers and layout managers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x800 alone still matches every mask, so the next pass
                // re-reads and re-applies everything.
                mDirtyFlags = 0x800L;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared inside the lock. A change that arrives while the views
            // are being updated therefore sets fresh bits and leads to another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        int viewModelVisibleJavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelVisibleGet = null;
        java.lang.String viewModelContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImage = null;
        androidx.databinding.ObservableList viewModelReplyList = null;
        androidx.databinding.ObservableList viewModelTagList = null;
        java.lang.String viewModelSummaryGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        com.calvalin.joy.adapter.AddViewItemBindingAdapter addViewItemAdapter = mAddViewItemAdapter;
        ItemBinding viewModelTagItem = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelCategoryNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        ItemBinding viewModelReplyItem = null;
        java.lang.String viewModelImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSummary = null;
        com.calvalin.joy.mvvm.vm.forum.PubilshTopicViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCategoryName = null;

        // This outer test wraps only the visibility read; the other reads test their own masks
        // directly.
        if ((dirtyFlags & 0xfffL) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getVisible()
                    viewModelVisible = viewModel.getVisible();
                }
                // Points slot 0 at the current visible field and drops the listener on any earlier
                // one. With null the slot is left unwatched.
                updateRegistration(0, viewModelVisible);


                if (viewModelVisible != null) {
                    // read viewModel.getVisible().get()
                    viewModelVisibleGet = viewModelVisible.get();
                }
                // safeUnbox turns a null Boolean into false. So true gives View.VISIBLE, while
                // false, an unset value, a null field or a null model gives View.GONE for
                // llOptional.
                boolean viewModelVisibleSafe = ViewDataBinding.safeUnbox(viewModelVisibleGet);
                if(viewModelVisibleSafe) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }


                // read viewModel.getVisible().get() ? View.VISIBLE : View.GONE
                viewModelVisibleJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelVisibleSafe) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xc02L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getSubtitle()
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                // The same read, register and get sequence repeats for each remaining observable,
                // each under its own bit plus 0x400 and 0x800.
                updateRegistration(1, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.getSubtitle().get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
        }
        if ((dirtyFlags & 0xc04L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getContent()
                    viewModelContent = viewModel.getContent();
                }
                updateRegistration(2, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.getContent().get()
                    viewModelContentGet = viewModelContent.get();
                }
        }
        if ((dirtyFlags & 0xc08L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getSummary()
                    viewModelSummary = viewModel.getSummary();
                }
                updateRegistration(3, viewModelSummary);


                if (viewModelSummary != null) {
                    // read viewModel.getSummary().get()
                    viewModelSummaryGet = viewModelSummary.get();
                }
        }
        if ((dirtyFlags & 0xe10L) != 0) {



                // getTagItem is read together with the list but is not registered. Only the
                // tag-list, adapter, view-model or full-invalidation bits bring it up to date.
                if (viewModel != null) {
                    // read viewModel.getTagItem()
                    viewModelTagItem = viewModel.getTagItem();
                    // read viewModel.getTagList()
                    viewModelTagList = viewModel.getTagList();
                }
                updateRegistration(4, viewModelTagList);
        }
        if ((dirtyFlags & 0xc20L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getCategoryName()
                    viewModelCategoryName = viewModel.getCategoryName();
                }
                updateRegistration(5, viewModelCategoryName);


                if (viewModelCategoryName != null) {
                    // read viewModel.getCategoryName().get()
                    viewModelCategoryNameGet = viewModelCategoryName.get();
                }
        }
        if ((dirtyFlags & 0xc40L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getImage()
                    viewModelImage = viewModel.getImage();
                }
                updateRegistration(6, viewModelImage);


                if (viewModelImage != null) {
                    // read viewModel.getImage().get()
                    viewModelImageGet = viewModelImage.get();
                }
        }
        if ((dirtyFlags & 0xf00L) != 0) {



                // Same pairing for the reply item binding and reply list; only the list, in slot
                // 8, is watched.
                if (viewModel != null) {
                    // read viewModel.getReplyItem()
                    viewModelReplyItem = viewModel.getReplyItem();
                    // read viewModel.getReplyList()
                    viewModelReplyList = viewModel.getReplyList();
                }
                updateRegistration(8, viewModelReplyList);
        }
        if ((dirtyFlags & 0xc80L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(7, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.getTitle().get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc80L) != 0) {

            // Each view write uses the value gathered above and runs only when its mask matched,
            // so views whose data did not change keep their current state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, viewModelTitleGet);
        }
        // Runs only on a full invalidation, so the watchers, item animators and layout managers
        // below are set once rather than on every change.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, topicTitleListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentListener);
            this.rvImages.setItemAnimator(null);
            // rvImages lays out its items in a grid of 3 columns; rvTags below uses a linear list.
            BindingRecyclerViewAdapters.setLayoutManager(this.rvImages, LayoutManagers.grid(3));
            this.rvTags.setItemAnimator(null);
            BindingRecyclerViewAdapters.setLayoutManager(this.rvTags, LayoutManagers.linear());
            // tvTip2 gets a watcher too, so any change to its text is copied into
            // viewModel.getSubtitle().
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTip2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, subtitleListener);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Applies the VISIBLE or GONE value worked out in the visibility read.
            this.llOptional.setVisibility(viewModelVisibleJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelContentGet);
        }
        if ((dirtyFlags & 0xf00L) != 0) {

            // rvImages is filled from the reply list and reply item binding, while rvTags is
            // filled from the tag list; both are handed the same AddViewItemBindingAdapter
            // reference, which may be null.
            BindingRecyclerViewAdapters.setAdapter(this.rvImages, viewModelReplyItem, viewModelReplyList, addViewItemAdapter, null, null);
        }
        if ((dirtyFlags & 0xe10L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.rvTags, viewModelTagItem, viewModelTagList, addViewItemAdapter, null, null);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryName, viewModelCategoryNameGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // tvTip1 shows the view model's image string as text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip1, viewModelImageGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSummary, viewModelSummaryGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Setting tvTip2's text here also fires subtitleListener, which writes the same string
            // back into the subtitle field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip2, viewModelSubtitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
