/*
 * Binds a reply-message row to a TopicMessageItem. setMessage marks bit 0x2, a set() on the
 * message's entity field marks 0x1, and invalidateAll sets 0x4. executeBindings takes and clears
 * the flags under the lock, registers the entity field in slot 0, and rewrites the avatar, texts
 * and thumbnail. The root click command is read only when the item itself changes or everything is
 * invalidated.
 */
package com.welvalin.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvalin.app.BR;
import com.calvalin.joy.bean.TopicMessageBean;

import app.binding.command.BindingCommand;
import app.core.base.binding.adapter.view.BindingAdapters;
import app.core.mvvm.binding.adapter.image.ImageBindingAdapter;
import app.forum.item.TopicMessageItem;

/**
 * Binding for a "reply to my comment" row. It tracks the message's observable entity, so the
 * avatar, texts and thumbnail refresh when the entity is replaced.
 */
public class ItemVoteTopicMessgeBindingImpl extends ItemVoteTopicMessgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, every view with a binding is located by its layout tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Shows the entity's getContent2 text.
     */
    @NonNull
    private final android.widget.TextView replyView;
    @NonNull
    private final android.widget.TextView dateView;
    @NonNull
    private final android.widget.ImageView imageView;

    public ItemVoteTopicMessgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, all found by tag: the root, avatar 1, name 2, content 3, reply 4, date 5,
        // image 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The base class receives the avatar, content and name views from slots 1, 3 and 2, in that
     * order; the remaining views are kept in this class's own fields.
     */
    private ItemVoteTopicMessgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the message's entity observable, registered in slot 0.
        super(bindingComponent, root, 1
            , (com.calvalin.joy.widget.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.contentView.setTag(null);
        this.nameView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.replyView = (android.widget.TextView) bindings[4];
        this.replyView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[5];
        this.dateView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[6];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within both section masks, 0x7 and 0x6, so the next bind rewrites
                // every view.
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
        // The variable id is BR.viewModel, but it is routed to setMessage, which also announces
        // BR.viewModel.
        if (BR.viewModel == variableId) {
            setMessage((TopicMessageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable TopicMessageItem Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageEntity((ObservableField<TopicMessageBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks bit 0x1; the parameter itself is not read.
     */
    private boolean onChangeMessageEntity(ObservableField<TopicMessageBean> MessageEntity, int fieldId) {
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
        // Taking and clearing the flags together under the lock lets a change made during the bind
        // trigger a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopicMessageItem message = mMessage;
        ObservableField<TopicMessageBean> messageEntity = null;
        TopicMessageBean messageEntityGet = null;
        int messageDefaultHeadResId = 0;
        int messageDefaultEmptyResId = 0;
        java.lang.String entityIcon = null;
        java.lang.String entityName = null;
        java.lang.String entityContent = null;
        java.lang.String entityContent2 = null;
        java.lang.String entityDate = null;
        java.lang.String entityImage = null;
        int imageViewVisibility = 0;
        BindingCommand messageItemClick = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null item, both resource ids stay 0 and no entity is registered.
                if (message != null) {
                    // read message.defaultHeadResId
                    messageDefaultHeadResId = message.getDefaultHeadResId();
                    // read message.defaultEmptyResId
                    messageDefaultEmptyResId = message.getDefaultEmptyResId();
                    // read message.entity
                    messageEntity = message.entity;
                }
                // Moves slot 0's listener to the current entity field, or drops it when there is
                // none, so an earlier item's field stops dirtying this row.
                updateRegistration(0, messageEntity);


                if (messageEntity != null) {
                    // read message.entity.get()
                    messageEntityGet = messageEntity.get();
                }


                // With no entity, all six strings stay null, so the texts are cleared and the
                // thumbnail is hidden.
                if (messageEntityGet != null) {
                    entityIcon = messageEntityGet.getIcon();
                    entityName = messageEntityGet.getName();
                    entityContent = messageEntityGet.getContent();
                    entityContent2 = messageEntityGet.getContent2();
                    entityDate = messageEntityGet.getDate();
                    entityImage = messageEntityGet.getImage();
                }
                // A message without a picture shows no thumbnail.
                imageViewVisibility = ((TextUtils.isEmpty(entityImage)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // 0x6 means the item changed or everything was invalidated; an entity set() gives
            // dirty 0x1, and 0x1 & 0x6 is 0, so the click command is not read again.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (message != null) {
                        // read message.itemClick
                        messageItemClick = message.getItemClick();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The same click command stays on the root until the item changes.
            BindingAdapters.bindCommand(this.rootLayout, messageItemClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The avatar falls back to defaultHeadResId, while the thumbnail falls back to
            // defaultEmptyResId.
            ImageBindingAdapter.loadImage(this.avatarView, entityIcon, messageDefaultHeadResId, false, false);
            TextViewBindingAdapter.setText(this.nameView, entityName);
            TextViewBindingAdapter.setText(this.contentView, entityContent);
            TextViewBindingAdapter.setText(this.replyView, entityContent2);
            TextViewBindingAdapter.setText(this.dateView, entityDate);
            // The loader is still called when the thumbnail is GONE, with the null or empty image
            // value.
            this.imageView.setVisibility(imageViewVisibility);
            ImageBindingAdapter.loadImage(this.imageView, entityImage, messageDefaultEmptyResId, false, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message.entity
        flag 1 (0x2L): message
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
