package com.welvalin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvalin.app.BR;
import com.welvalin.app.R;
import com.calvalin.joy.mvvm.vm.forum.TopicReportViewModel;

/**
 * The reason text is bound both ways to viewModel.msg: the field fills etContent, and every edit
 * of etContent is written back into the field.
 */
public class ActivityTopicReportBindingImpl extends ActivityTopicReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is etContent, found by its binding_1 tag.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the bindings[] indices read in the constructor below.
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_submit, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.msg.get()
            //         is viewModel.msg.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            TopicReportViewModel viewModel = mViewModel;
            ObservableField<java.lang.String> viewModelMsg = null;
            // With no view model or no msg field, the typed text is dropped.
            if (viewModel != null) {
                viewModelMsg = viewModel.getMsg();
                if (viewModelMsg != null) {
                    viewModelMsg.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityTopicReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 is etContent, and 2 to 4 are the ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTopicReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: viewModel.msg in local slot 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags used for the binding lookup are cleared once the views are mapped.
        this.etContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Until it runs, etContent has no text and no watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone falls under every mask in
                // executeBindings and older bits add nothing.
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
        // Returns false for any variable other than viewModel, so the caller knows it was not
        // taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.calvalin.joy.mvvm.vm.forum.TopicReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvalin.joy.mvvm.vm.forum.TopicReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the view-model bit. The next pass re-reads the text and moves the
            // registration to the new msg field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMsg((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMsg(ObservableField<java.lang.String> ViewModelMsg, int fieldId) {
        // ObservableField.set notifies with BR._all, so any other id is ignored.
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
            // Read and clear under the lock. A change that arrives during the pass sets a fresh
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopicReportViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelMsg = null;
        java.lang.String viewModelMsgGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.msg
                    viewModelMsg = viewModel.getMsg();
                }
                // Moves the slot 0 listener to the current msg field. With no view model the
                // listener is removed and the text becomes null.
                updateRegistration(0, viewModelMsg);


                if (viewModelMsg != null) {
                    // read viewModel.msg.get()
                    viewModelMsgGet = viewModelMsg.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // setText skips a value equal to the shown text, so a write-back does not move the
            // cursor.
            TextViewBindingAdapter.setText(this.etContent, viewModelMsgGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is installed once, on the full rebind.
            TextViewBindingAdapter.setTextWatcher(this.etContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.msg
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
