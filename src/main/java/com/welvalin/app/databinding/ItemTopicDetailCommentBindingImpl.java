/*
 * Binds a topic comment row. The comment's nested entity supplies the avatar image, nickname and
 * update time, and its three commands are attached to the reply button, the avatar, the nickname
 * and the row root. setComment, reached directly or through setVariable, sets the comment bit. A
 * change to the registered entity field arrives through onFieldChange and sets its own bit.
 * executeBindings takes a snapshot of the flags and, by mask, refreshes either the entity-driven
 * views or all views.
 */
package com.welvalin.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.BR;
import com.welvalin.app.R;

import app.core.mvvm.binding.adapter.image.ImageBindingAdapter;
import app.core.base.binding.adapter.view.BindingAdapters;
import app.binding.command.BindingCommand;
import app.forum.item.TopicCommentItem;

public class ItemTopicDetailCommentBindingImpl extends ItemTopicDetailCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_comment is the only view mapped by id, at slot 5. Slot 0 is the root, and mapBindings
        // fills slots 1 to 4 from the layout's binding tags, hence the size 6.
        sViewsWithIds.put(R.id.tv_comment, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final android.widget.TextView nicknameView;
    @NonNull
    private final android.widget.TextView uptimeView;

    public ItemTopicDetailCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTopicDetailCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is comment.entity, matching the single updateRegistration call.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (com.calvalin.joy.widget.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameView = (android.widget.TextView) bindings[2];
        this.nicknameView.setTag(null);
        this.uptimeView = (android.widget.TextView) bindings[4];
        this.uptimeView.setTag(null);
        replyButton.setTag(null);
        this.avatarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and belongs to both masks, 0x7 and 0x6, so every
                // view is rebound.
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
        // BR.viewModel is the only id accepted; any other id returns false and stores nothing.
        if (BR.viewModel == variableId) {
            setComment((TopicCommentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable TopicCommentItem Comment) {
        this.comment = Comment;
        synchronized(this) {
            // 0x2 marks a new comment; it matches both masks, so the commands, text and entity
            // views all refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the entity field registered in executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChatChanged((androidx.databinding.ObservableField<com.calvalin.joy.bean.ZAChat>) object, fieldId);
        }
        return false;
    }
    private boolean onChatChanged(androidx.databinding.ObservableField<com.calvalin.joy.bean.ZAChat> CommentEntityChat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in 0x7 but not in 0x6. For example, an entity change alone
                    // refreshes the avatar, nickname and uptime but leaves the commands and the
                    // comment text as they were.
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
            // The flags are read and zeroed under one lock, so a change that lands during the pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int commentDefaultHeadResId = 0;
        com.calvalin.joy.bean.ZAChat commentEntityChatGet = null;
        java.lang.String entityChatProfileGet = null;
        TopicCommentItem comment = this.comment;
        java.lang.String entityChatNicknameGet = null;
        androidx.databinding.ObservableField<com.calvalin.joy.bean.ZAChat> commentEntityChat = null;
        java.lang.String entityChatUptimeGet = null;
        BindingCommand commentItemClick = null;
        BindingCommand commentItemBackClick = null;
        BindingCommand commentItemGoHomeClick = null;

        if ((dirtyFlags & 0x7L) != 0) {





                if (comment != null) {
                    // read comment.defaultHeadResId
                    commentDefaultHeadResId = comment.getDefaultHeadResId();
                    // read comment.entity
                    commentEntityChat = comment.entity;
                }
                // Re-registering every pass moves the slot-0 listener to the current entity field,
                // or drops it when there is no comment.
                updateRegistration(0, commentEntityChat);


                if (commentEntityChat != null) {
                    // read comment.entity.get()
                    commentEntityChatGet = commentEntityChat.get();
                }


                // If the entity field or its value is null, the profile, nickname and uptime stay
                // null, and those nulls are what the views receive.
                if (commentEntityChatGet != null) {
                    // read comment.entity.get().profile
                    entityChatProfileGet = commentEntityChatGet.getProfile();
                    // read comment.entity.get().nickname
                    entityChatNicknameGet = commentEntityChatGet.getNickname();
                    // read comment.entity.get().uptime
                    entityChatUptimeGet = commentEntityChatGet.getUptime();
                }
            // 0x6 is 0x2|0x4: the commands are re-read only for a new comment or a full
            // invalidation.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (comment != null) {
                        // read comment.itemClick
                        commentItemClick = comment.getItemClick();
                        // read comment.itemBackClick
                        commentItemBackClick = comment.getItemBackClick();
                        // read comment.itemGoHomeClick
                        commentItemGoHomeClick = comment.getItemGoHomeClick();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The reply button gets itemGoHomeClick, the avatar and the nickname share
            // itemBackClick, and the row root gets itemClick.
            BindingAdapters.bindCommand(this.replyButton, commentItemGoHomeClick, false);
            BindingAdapters.bindCommand(this.avatarView, commentItemBackClick, false);
            BindingAdapters.bindCommand(this.rootLayout, commentItemClick, false);
            BindingAdapters.bindCommand(this.nicknameView, commentItemBackClick, false);
            // The content is read here without a registration, so later changes inside that field
            // do not trigger a rebind; only a new comment or a full invalidation refreshes the
            // text, and a null comment sets null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentView, comment != null ? comment.getContent().get() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // loadImage receives the profile string and the comment's default head resource id,
            // which stay null and 0 when the comment is missing.
            ImageBindingAdapter.loadImage(this.avatarView, entityChatProfileGet, commentDefaultHeadResId, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, entityChatNicknameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uptimeView, entityChatUptimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment.entity
        flag 1 (0x2L): comment
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
