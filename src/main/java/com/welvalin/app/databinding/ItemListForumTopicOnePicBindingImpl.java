/*
 * Binds a forum topic row that has one picture to a ForumTopicItemViewModel. A new view model, a
 * full invalidate or a set() on one of its six observable fields marks bits in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock and rewrites
 * only the views whose sections are marked. The observable fields are registered for listening
 * inside executeBindings, so changes to them are only seen after the first bind. The click
 * commands are read and attached again only when the view model itself is replaced or everything
 * is invalidated.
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
import com.welvalin.app.R;
import com.calvalin.joy.bean.TopicBean;
import com.calvalin.joy.bean.ZAForumComment;
import com.calvalin.joy.bean.ZAForumUser;

import app.binding.command.BindingCommand;
import app.core.base.binding.adapter.view.BindingAdapters;
import app.core.mvvm.binding.adapter.image.ImageBindingAdapter;
import app.forum.item.ForumTopicItemViewModel;

/**
 * Binding for the forum topic row with one picture. Bits 0 to 5 of mDirtyFlags track the
 * observable fields of the view model, bit 6 (0x40) marks a new view model and bit 7 (0x80) a
 * full invalidate, so the 0xc0 part of every mask means "view model replaced or everything
 * invalidated".
 */
public class ItemListForumTopicOnePicBindingImpl extends ItemListForumTopicOnePicBinding {

    /**
     * The row has no included layouts, so mapBindings only walks this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots for views that are found by id rather than by binding
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The like icon is found by id by the view model's favorite callbacks; the comment list
        // has no binding.
        sViewsWithIds.put(R.id.ivZan, 18);
        // Slots 18 and 19 are the exact indices the private constructor reads for the like icon
        // and the comment list.
        sViewsWithIds.put(R.id.rv_comments, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout llHeader;
    @NonNull
    private final android.widget.TextView tvNickname;
    @NonNull
    private final android.widget.TextView tvForumTag;
    /**
     * The actions bar takes two bindings, the layoutCommand through bindView and the
     * favoriteCommand as its click.
     */
    @NonNull
    private final android.widget.LinearLayout llActions;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x80
     * before the first bind; all reads and writes go through synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 20 slots, 0 to 17 from tagged views and 18 and 19 from sViewsWithIds, and
     * the private constructor casts each slot to its view type.
     */
    public ItemListForumTopicOnePicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemListForumTopicOnePicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable slots, ids 0 to 5, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[13]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.calvalin.joy.widget.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // The layout tags were only needed to locate the views; they are cleared once the views
        // are held in fields.
        this.btnReply.setTag(null);
        this.frameImages.setTag(null);
        this.ivPic.setTag(null);
        this.civAvatar.setTag(null);
        this.llTagContainer.setTag(null);
        this.llCommentList.setTag(null);
        this.tvContent.setTag(null);
        this.tvComment1.setTag(null);
        this.tvComment2.setTag(null);
        this.tvComment3.setTag(null);
        this.tvZan.setTag(null);
        this.tvShareCount.setTag(null);
        this.tvTime.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llHeader = (android.widget.LinearLayout) bindings[1];
        this.llHeader.setTag(null);
        this.tvNickname = (android.widget.TextView) bindings[3];
        this.tvNickname.setTag(null);
        this.tvForumTag = (android.widget.TextView) bindings[6];
        this.tvForumTag.setTag(null);
        this.llActions = (android.widget.LinearLayout) bindings[10];
        this.llActions.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // The first bind must run every section, and 0x80 falls inside every section mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, which drops any pending field
                // bits; that is harmless because 0x80 already selects every section.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set on another thread is
        // seen.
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
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((ForumTopicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ForumTopicItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells anyone observing this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopic((ObservableField<TopicBean>) object, fieldId);
            case 1 :
                return onChangeViewModelContent((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelImage1((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelComment1((ObservableField<ZAForumComment>) object, fieldId);
            case 4 :
                return onChangeViewModelComment2((ObservableField<ZAForumComment>) object, fieldId);
            case 5 :
                return onChangeViewModelComment3((ObservableField<ZAForumComment>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all, which ObservableField.set sends) marks the bit; the
     * field argument itself is not read.
     */
    private boolean onChangeViewModelTopic(ObservableField<TopicBean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage1(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComment1(ObservableField<ZAForumComment> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComment2(ObservableField<ZAForumComment> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComment3(ObservableField<ZAForumComment> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags together under the lock means a change that arrives during
        // the bind sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the view model once keeps every section on the same instance even if
        // setViewModel runs during the bind.
        ForumTopicItemViewModel viewModel = mViewModel;
        BindingCommand chatCommand = null;
        BindingCommand shareCommand = null;
        BindingCommand replyCommand = null;
        BindingCommand favoriteCommand = null;
        BindingCommand<android.widget.LinearLayout> layoutCommand = null;
        BindingCommand itemClickCommand = null;
        // These defaults are what the views receive when the view model or the value it holds is
        // null.
        int placeholderRes = 0;
        int avatarPlaceholderRes = 0;
        String userIcon = null;
        String userName = null;
        String topicDate = null;
        String topicForumTag = null;
        String careAmountText = null;
        String commentAmountText = null;
        String content = null;
        String imageUrl1 = null;
        int llTagContainerVisibility = 0;
        int frameImagesVisibility = 0;
        String comment1Text = null;
        int tvComment1Visibility = 0;
        String comment2Text = null;
        int tvComment2Visibility = 0;
        String comment3Text = null;
        int tvComment3Visibility = 0;

        // 0xff covers all eight bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {
            // For example, a topic set() gives dirty 0x1, and 0x1 & 0xc0 is 0, so the commands
            // stay as they are.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    chatCommand = viewModel.chatCommand;
                    shareCommand = viewModel.shareCommand;
                    replyCommand = viewModel.replyCommand;
                    favoriteCommand = viewModel.favoriteCommand;
                    layoutCommand = viewModel.layoutCommand;
                }
            }
            // 0xc1 is the topic bit plus 0xc0; for dirty 0x1, 0x1 & 0xc1 = 0x1, so only this topic
            // section and its writes run.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<TopicBean> viewModelTopic = null;
                if (viewModel != null) {
                    avatarPlaceholderRes = viewModel.defaultAvatarRes;
                    viewModelTopic = viewModel.topic;
                }
                // Points slot 0's listener at the current topic field, or removes it when the
                // field is null, so a field of an earlier view model no longer dirties this row.
                updateRegistration(0, viewModelTopic);
                TopicBean topic = null;
                if (viewModelTopic != null) {
                    topic = viewModelTopic.get();
                }
                ZAForumUser topicUser = null;
                int careAmount = 0;
                int commentAmount = 0;
                if (topic != null) {
                    topicUser = topic.getUser();
                    topicDate = topic.getDate();
                    topicForumTag = topic.getForumTag();
                    careAmount = topic.getCareAmount();
                    commentAmount = topic.getCommentAmount();
                }
                if (topicUser != null) {
                    userIcon = topicUser.getIcon();
                    userName = topicUser.getName();
                }
                // The counts stay 0 when there is no topic, so the row shows "0" rather than an
                // empty text.
                careAmountText = String.valueOf(careAmount);
                commentAmountText = String.valueOf(commentAmount);
                // A null or empty forum tag hides the whole tag container.
                llTagContainerVisibility = TextUtils.isEmpty(topicForumTag) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> viewModelContent = null;
                if (viewModel != null) {
                    viewModelContent = viewModel.content;
                }
                updateRegistration(1, viewModelContent);
                if (viewModelContent != null) {
                    content = viewModelContent.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> viewModelImage1 = null;
                if (viewModel != null) {
                    // The click command and placeholder are read only in the image section, so
                    // they are refreshed on an image change or a new view model but not on a topic
                    // change.
                    itemClickCommand = viewModel.itemClickCommand;
                    placeholderRes = viewModel.placeholderRes;
                    viewModelImage1 = viewModel.image1;
                }
                updateRegistration(2, viewModelImage1);
                if (viewModelImage1 != null) {
                    imageUrl1 = viewModelImage1.get();
                }
                // Without a picture the picture frame is gone.
                frameImagesVisibility = TextUtils.isEmpty(imageUrl1) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<ZAForumComment> viewModelComment1 = null;
                if (viewModel != null) {
                    viewModelComment1 = viewModel.comment1;
                }
                updateRegistration(3, viewModelComment1);
                ZAForumComment comment1 = null;
                if (viewModelComment1 != null) {
                    comment1 = viewModelComment1.get();
                }
                if (comment1 != null) {
                    comment1Text = comment1.getNickname() + "：" + comment1.getMsg();
                }
                // Visibility depends on whether a comment object exists, not on its text.
                tvComment1Visibility = comment1 != null ? View.VISIBLE : View.GONE;
            }
            // 0xd0 is the comment2 bit 0x10 plus 0xc0; the comment3 section below uses 0xe0, which
            // is 0x20 plus 0xc0.
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<ZAForumComment> viewModelComment2 = null;
                if (viewModel != null) {
                    viewModelComment2 = viewModel.comment2;
                }
                updateRegistration(4, viewModelComment2);
                ZAForumComment comment2 = null;
                if (viewModelComment2 != null) {
                    comment2 = viewModelComment2.get();
                }
                if (comment2 != null) {
                    comment2Text = comment2.getNickname() + "：" + comment2.getMsg();
                }
                tvComment2Visibility = comment2 != null ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<ZAForumComment> viewModelComment3 = null;
                if (viewModel != null) {
                    viewModelComment3 = viewModel.comment3;
                }
                updateRegistration(5, viewModelComment3);
                ZAForumComment comment3 = null;
                if (viewModelComment3 != null) {
                    comment3 = viewModelComment3.get();
                }
                if (comment3 != null) {
                    comment3Text = comment3.getNickname() + "：" + comment3.getMsg();
                }
                tvComment3Visibility = comment3 != null ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {
            // A click anywhere on the row runs shareCommand, while the header and the avatar both
            // run chatCommand.
            BindingAdapters.bindCommand(this.rootLayout, shareCommand, false);
            BindingAdapters.bindCommand(this.llHeader, chatCommand, false);
            BindingAdapters.bindCommand(this.civAvatar, chatCommand, false);
            BindingAdapters.bindView(this.llActions, layoutCommand);
            BindingAdapters.bindCommand(this.llActions, favoriteCommand, false);
            BindingAdapters.bindCommand(this.btnReply, replyCommand, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The avatar image is reloaded on each topic change, falling back to
            // avatarPlaceholderRes.
            ImageBindingAdapter.loadImage(this.civAvatar, userIcon, avatarPlaceholderRes, false, false);
            TextViewBindingAdapter.setText(this.tvNickname, userName);
            TextViewBindingAdapter.setText(this.tvTime, topicDate);
            // The tag text is still written when its container is hidden.
            this.llTagContainer.setVisibility(llTagContainerVisibility);
            TextViewBindingAdapter.setText(this.tvForumTag, topicForumTag);
            TextViewBindingAdapter.setText(this.tvZan, careAmountText);
            TextViewBindingAdapter.setText(this.tvShareCount, commentAmountText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, content);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.frameImages.setVisibility(frameImagesVisibility);
            // The same imageUrl1 goes both to the image loader and, as the value, to
            // itemClickCommand on the picture.
            ImageBindingAdapter.loadImage(this.ivPic, imageUrl1, placeholderRes, false, true);
            BindingAdapters.bindValueCommand(this.ivPic, itemClickCommand, imageUrl1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The comment box shows when there is a first comment.
            this.llCommentList.setVisibility(tvComment1Visibility);
            this.tvComment1.setVisibility(tvComment1Visibility);
            TextViewBindingAdapter.setText(this.tvComment1, comment1Text);
        }
        // Comment lines two and three get their visibility from their own comments, independent of
        // the first comment.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.tvComment2.setVisibility(tvComment2Visibility);
            TextViewBindingAdapter.setText(this.tvComment2, comment2Text);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.tvComment3.setVisibility(tvComment3Visibility);
            TextViewBindingAdapter.setText(this.tvComment3, comment3Text);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.topic
        flag 1 (0x2L): viewModel.content
        flag 2 (0x4L): viewModel.image1
        flag 3 (0x8L): viewModel.comment1
        flag 4 (0x10L): viewModel.comment2
        flag 5 (0x20L): viewModel.comment3
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
