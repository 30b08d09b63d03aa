/*
 * Binds one forum topic list item without a picture to its views, reading everything from a
 * ForumTopicItemViewModel. setItem and the nine observable listeners each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings then takes a snapshot of those bits, re-reads
 * only the affected groups of values, re-registers listeners on the observables it reads, and
 * pushes the results to the views. Bit 0x200 stands for a new item and 0x400 for a full rebind,
 * and every group mask includes both, so either one refreshes every view. The constructor must
 * call invalidateAll last so that the first pass fills all views and sets up the RecyclerView
 * once.
 */
package com.welvalin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvalin.app.BR;
import com.welvalin.app.R;
import com.calvalin.joy.adapter.ForumItemBindingAdapter;
import com.calvalin.joy.bean.TopicBean;
import com.calvalin.joy.bean.ZAForumComment;
import com.calvalin.joy.bean.ZAForumUser;
import com.calvalin.joy.bean.ZAForumVote;

import app.forum.item.ForumTopicItemViewModel;
import app.binding.command.BindingCommand;
import app.core.base.binding.adapter.view.BindingAdapters;
import app.core.mvvm.binding.adapter.image.ImageBindingAdapter;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

// 文件说明：论坛帖子无图列表项的 DataBinding 实现，把视图模型的数据绑定到视图上。
public class ItemListForumTopicNoPicBindingImpl extends ItemListForumTopicNoPicBinding {

    /**
     * There are no included layouts, so mapBindings only collects plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llTag, 23);
        sViewsWithIds.put(R.id.tvContent, 24);
        sViewsWithIds.put(R.id.ivZan, 25);
        sViewsWithIds.put(R.id.tv_comment1, 26);
        sViewsWithIds.put(R.id.tv_comment2, 27);
        sViewsWithIds.put(R.id.tv_comment3, 28);
        sViewsWithIds.put(R.id.tv_comment4, 29);
        sViewsWithIds.put(R.id.tv_comment5, 30);
    }

    /**
     * Views reached only through this implementation: each is cast from its fixed bindings slot in
     * the constructor and is written only by executeBindings.
     */
    @NonNull
    private final TextView tvDate;
    @NonNull
    private final LinearLayout layoutFooter;
    @NonNull
    private final TextView tvCommentCount;
    @NonNull
    private final View viewDivider;
    @NonNull
    private final LinearLayout layoutCommentPreview;
    @NonNull
    private final LinearLayout layoutComment1;
    @NonNull
    private final LinearLayout layoutComment2;
    @NonNull
    private final LinearLayout layoutComment3;
    @NonNull
    private final LinearLayout layoutUser;
    @NonNull
    private final LinearLayout layoutComment4;
    @NonNull
    private final LinearLayout layoutComment5;
    @NonNull
    private final TextView tvCommentMore;
    @NonNull
    private final TextView tvUserName;
    @NonNull
    private final TextView tvForumTag;
    @NonNull
    private final TextView tvLocation;
    @NonNull
    private final CardView cardVote;
    @NonNull
    private final TextView tvVoteTitle;
    @NonNull
    private final TextView tvTitle;

    /**
     * Pending-change bits, guarded by synchronized(this). Bits 0x1 to 0x100 match the observables
     * registered under local field ids 0 to 8 (for example 0x10 for the topic field, id 4), 0x200
     * marks a new item and 0x400 a full rebind. The starting value -1 has every bit set until the
     * constructor's invalidateAll replaces it with 0x400.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the root once and fills an array of 31 views, putting
     * tagged views at their tag index and the sViewsWithIds views at slots 23 to 30.
     */
    public ItemListForumTopicNoPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ItemListForumTopicNoPicBindingImpl(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        // Passes 9 as the local field count, which matches the nine observables that
        // executeBindings registers under ids 0 to 8; the views cast here must stay in the slot
        // order the superclass constructor expects.
        super(bindingComponent, root, 9,
            (android.widget.Button) bindings[10],
            (com.calvalin.joy.widget.CircleImageView) bindings[1],
            (android.widget.ImageView) bindings[25],
            (android.widget.LinearLayout) bindings[0],
            (android.widget.LinearLayout) bindings[23],
            (androidx.recyclerview.widget.RecyclerView) bindings[8],
            (android.widget.TextView) bindings[26],
            (android.widget.TextView) bindings[27],
            (android.widget.TextView) bindings[28],
            (android.widget.TextView) bindings[29],
            (android.widget.TextView) bindings[30],
            (android.widget.TextView) bindings[24],
            (android.widget.TextView) bindings[13]);
        // mapBindings needed the tags only to place views in the array, so each tagged view's tag
        // is cleared once the view is stored, here and for every tagged view below.
        this.button.setTag(null);
        this.avatar.setTag(null);
        this.contentLayout.setTag(null);
        this.tvDate = (TextView) bindings[11];
        this.tvDate.setTag(null);
        this.layoutFooter = (LinearLayout) bindings[12];
        this.layoutFooter.setTag(null);
        this.tvCommentCount = (TextView) bindings[14];
        this.tvCommentCount.setTag(null);
        this.viewDivider = (View) bindings[15];
        this.viewDivider.setTag(null);
        this.layoutCommentPreview = (LinearLayout) bindings[16];
        this.layoutCommentPreview.setTag(null);
        this.layoutComment1 = (LinearLayout) bindings[17];
        this.layoutComment1.setTag(null);
        this.layoutComment2 = (LinearLayout) bindings[18];
        this.layoutComment2.setTag(null);
        this.layoutComment3 = (LinearLayout) bindings[19];
        this.layoutComment3.setTag(null);
        this.layoutUser = (LinearLayout) bindings[2];
        this.layoutUser.setTag(null);
        this.layoutComment4 = (LinearLayout) bindings[20];
        this.layoutComment4.setTag(null);
        this.layoutComment5 = (LinearLayout) bindings[21];
        this.layoutComment5.setTag(null);
        this.tvCommentMore = (TextView) bindings[22];
        this.tvCommentMore.setTag(null);
        this.tvUserName = (TextView) bindings[3];
        this.tvUserName.setTag(null);
        this.tvForumTag = (TextView) bindings[4];
        this.tvForumTag.setTag(null);
        this.tvLocation = (TextView) bindings[5];
        this.tvLocation.setTag(null);
        this.cardVote = (CardView) bindings[6];
        this.cardVote.setTag(null);
        this.tvVoteTitle = (TextView) bindings[7];
        this.tvVoteTitle.setTag(null);
        this.tvTitle = (TextView) bindings[9];
        this.tvTitle.setTag(null);
        this.picList.setTag(null);
        this.tvZan.setTag(null);
        // Stores this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first pass with every group dirty; without this call the views would keep
        // their layout defaults until some variable or field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x400 alone already satisfies every group mask in
        // executeBindings, so any earlier pending bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change; there are no
            // included child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted, and it is stored through setItem; any other
        // id returns false so the caller knows it was not used. A value of another type fails the
        // cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setItem((ForumTopicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ForumTopicItemViewModel Item) {
        // The field is written before the dirty bit is set, so the next pass reads the new item.
        // Bit 0x200 is part of every group mask, so a new item refreshes all views and
        // re-registers all nine observables from it.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that viewModel changed, then schedules the pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given to updateRegistration in executeBindings, so the
        // cases must match those ids: 0 first comment, 1 vote, 2 second comment, 3 third comment,
        // 4 topic, 5 the adapter's item list, 6 content text, 7 fourth and 8 fifth comment. An
        // unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onFirstCommentChanged((androidx.databinding.ObservableField<com.calvalin.joy.bean.ZAForumComment>) object, fieldId);
            case 1 :
                return onVoteChanged((androidx.databinding.ObservableField<com.calvalin.joy.bean.ZAForumVote>) object, fieldId);
            case 2 :
                return onSecondCommentChanged((androidx.databinding.ObservableField<com.calvalin.joy.bean.ZAForumComment>) object, fieldId);
            case 3 :
                return onThirdCommentChanged((androidx.databinding.ObservableField<com.calvalin.joy.bean.ZAForumComment>) object, fieldId);
            case 4 :
                return onTopicChanged((androidx.databinding.ObservableField<com.calvalin.joy.bean.TopicBean>) object, fieldId);
            case 5 :
                return onCommentListChanged((androidx.databinding.ObservableArrayList) object, fieldId);
            case 6 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onFourthCommentChanged((androidx.databinding.ObservableField<com.calvalin.joy.bean.ZAForumComment>) object, fieldId);
            case 8 :
                return onFifthCommentChanged((androidx.databinding.ObservableField<com.calvalin.joy.bean.ZAForumComment>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-value change (BR._all) counts; it sets bit 0x1, so the next pass re-reads only
     * the values under mask 0x601. The handlers below follow the same pattern, each with its own
     * bit.
     */
    private boolean onFirstCommentChanged(androidx.databinding.ObservableField<com.calvalin.joy.bean.ZAForumComment> ItemFirstComment, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
    }
    private boolean onSecondCommentChanged(androidx.databinding.ObservableField<com.calvalin.joy.bean.ZAForumComment> ItemSecondComment, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
    }
    private boolean onThirdCommentChanged(androidx.databinding.ObservableField<com.calvalin.joy.bean.ZAForumComment> ItemThirdComment, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
    }
    private boolean onFourthCommentChanged(androidx.databinding.ObservableField<com.calvalin.joy.bean.ZAForumComment> ItemFourthComment, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            return false;
    }
    private boolean onFifthCommentChanged(androidx.databinding.ObservableField<com.calvalin.joy.bean.ZAForumComment> ItemFifthComment, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            return false;
    }
    private boolean onVoteChanged(androidx.databinding.ObservableField<com.calvalin.joy.bean.ZAForumVote> ItemVote, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
    }
    /**
     * For the list registration, changes to the list's contents are also reported under this id,
     * so adding or removing entries sets 0x20, and the next pass calls setAdapter on picList
     * again.
     */
    private boolean onCommentListChanged(androidx.databinding.ObservableArrayList ItemCommentList, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
    }
    /**
     * Bit 0x10 drives the largest group: avatar, user name, date, tag, location, counts and
     * comment-preview visibility are all re-read when the topic field is replaced.
     */
    private boolean onTopicChanged(androidx.databinding.ObservableField<com.calvalin.joy.bean.TopicBean> ItemTopic, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ItemTitle, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            return false;
    }

    @Override
    public void executeBindings() {
        // The pending bits are read and cleared under the lock; a change that arrives while this
        // pass runs sets a fresh bit and schedules another pass, so it is not lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once, so the whole pass works against one item even if setItem runs
        // concurrently.
        ForumTopicItemViewModel item = this.item;
        ItemBinding itemBinding;
        ForumItemBindingAdapter itemAdapter;
        int voteVisibility;
        BindingCommand userClickCommand;
        BindingCommand replyClickCommand;
        String voteTitle;
        ObservableArrayList commentList;
        String commentAmountText;
        int secondCommentVisibility;
        String topicLocation;
        String titleText;
        BindingCommand<LinearLayout> footerViewCommand;
        String careAmountText;
        String topicForumTag;
        String topicDate;
        int thirdCommentVisibility;
        BindingCommand footerClickCommand;
        int commentsVisibility;
        int avatarPlaceholder;
        BindingCommand contentClickCommand;
        String userIcon;
        int fifthCommentVisibility;
        String replyText;
        int firstCommentVisibility;
        int fourthCommentVisibility;
        int moreCommentsVisibility;
        String userName;

        // 0x7ff covers all eleven dirty bits (0x1 through 0x400); each block below tests its own
        // mask, made of the field bit plus 0x600. Locals in groups that are not dirty keep 0 or
        // null, but the view writes at the end use the same masks, so those defaults never reach a
        // view.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // For example, after only the second comment field fires, dirtyFlags is 0x4: this mask
            // gives 0, the first-comment listener stays as it is, and only the masks that contain
            // 0x4 take effect.
            long firstCommentFlags = dirtyFlags & 0x601L;
            if (firstCommentFlags != 0L) {
                ObservableField<ZAForumComment> firstComment = item != null ? item.comment1 : null;
                // Registers a listener on the current observable under id 0, replacing any earlier
                // one; with a null item it passes null, which drops the registration.
                updateRegistration(0, firstComment);
                // A comment row counts as present only when the field exists and holds a non-null
                // comment; the comment's contents are not bound here.
                boolean hasFirstComment = (firstComment != null ? firstComment.get() : null) != null;
                if (firstCommentFlags != 0L) {
                    // These high bits live only in the local dirtyFlags and are not carried back
                    // into mDirtyFlags.
                    dirtyFlags |= hasFirstComment ? 0x10000L : 0x8000L;
                }
                firstCommentVisibility = hasFirstComment ? View.VISIBLE : View.GONE;
            } else {
                firstCommentVisibility = 0;
            }

            long voteFlags = dirtyFlags & 0x602L;
            if (voteFlags != 0L) {
                // Same pattern for the vote under id 1: a missing item, field or vote gives GONE
                // for the vote card and null for its title.
                ObservableField<ZAForumVote> voteField = item != null ? item.vote : null;
                updateRegistration(1, voteField);
                ZAForumVote vote = voteField != null ? voteField.get() : null;
                voteTitle = vote != null ? vote.getTitle() : null;
                boolean hasVote = vote != null;
                if (voteFlags != 0L) {
                    dirtyFlags |= hasVote ? 0x400000L : 0x200000L;
                }
                voteVisibility = hasVote ? View.VISIBLE : View.GONE;
            } else {
                voteVisibility = 0;
                voteTitle = null;
            }

            // Commands and the vote status text are plain fields, not observables, so they are
            // read only on a new item or a full rebind; with a null item they are all passed on as
            // null.
            if ((dirtyFlags & 0x600L) != 0L && item != null) {
                userClickCommand = item.chatCommand;
                replyClickCommand = item.voteCommand;
                replyText = item.getVoteStatusText();
                footerViewCommand = item.layoutCommand;
                contentClickCommand = item.shareCommand;
                footerClickCommand = item.favoriteCommand;
            } else {
                footerViewCommand = null;
                contentClickCommand = null;
                footerClickCommand = null;
                userClickCommand = null;
                replyClickCommand = null;
                replyText = null;
            }

            // Topic group, id 4. The placeholder comes from the item itself, but it is read here
            // because the avatar is loaded together with the topic user's icon.
            long topicFlags = dirtyFlags & 0x610L;
            if (topicFlags != 0L) {
                ObservableField<TopicBean> topicField;
                if (item != null) {
                    avatarPlaceholder = item.defaultAvatarRes;
                    topicField = item.topic;
                } else {
                    avatarPlaceholder = 0;
                    topicField = null;
                }
                updateRegistration(4, topicField);
                TopicBean topic = topicField != null ? topicField.get() : null;
                Integer careAmount;
                List<ZAForumComment> comments;
                ZAForumUser user;
                Integer commentAmount;
                if (topic != null) {
                    topicDate = topic.getDate();
                    careAmount = topic.getCareAmount();
                    comments = topic.getComments();
                    user = topic.getUser();
                    topicForumTag = topic.getForumTag();
                    commentAmount = topic.getCommentAmount();
                    topicLocation = topic.getLocation();
                } else {
                    topicLocation = null;
                    topicDate = null;
                    careAmount = null;
                    comments = null;
                    user = null;
                    topicForumTag = null;
                    commentAmount = null;
                }
                // safeUnbox turns a null count into 0, so a topic without counts shows "0" rather
                // than empty text.
                int careAmountValue = ViewDataBinding.safeUnbox(careAmount);
                int commentAmountValue = ViewDataBinding.safeUnbox(commentAmount);
                // A null comment list counts as zero comments.
                int commentCount = comments != null ? comments.size() : 0;
                if (user != null) {
                    userName = user.getName();
                    userIcon = user.getIcon();
                } else {
                    userIcon = null;
                    userName = null;
                }
                // For example, careAmount 12 and commentAmount null become "12" for tvZan and "0"
                // for tvCommentCount.
                careAmountText = String.valueOf(careAmountValue);
                commentAmountText = String.valueOf(commentAmountValue);
                // With 6 comments both flags are true, so the preview, its divider and the "more"
                // text are shown; with 3, only the preview and divider are shown; with 0 or a null
                // list, all three are GONE.
                boolean hasComments = commentCount > 0;
                // more than five comments shows the extra hint
                boolean hasMoreComments = commentCount > 5;
                if (topicFlags != 0L) {
                    dirtyFlags |= hasComments ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x610L) != 0L) {
                    dirtyFlags |= hasMoreComments ? 0x40000L : 0x20000L;
                }
                commentsVisibility = hasComments ? View.VISIBLE : View.GONE;
                moreCommentsVisibility = hasMoreComments ? View.VISIBLE : View.GONE;
            } else {
                moreCommentsVisibility = 0;
                topicDate = null;
                commentsVisibility = 0;
                avatarPlaceholder = 0;
                careAmountText = null;
                userIcon = null;
                topicForumTag = null;
                commentAmountText = null;
                userName = null;
                topicLocation = null;
            }

            // The second to fifth comment fields repeat the first-comment pattern, with ids 2, 3,
            // 7 and 8 and bits 0x4, 0x8, 0x80 and 0x100.
            long secondCommentFlags = dirtyFlags & 0x604L;
            if (secondCommentFlags != 0L) {
                ObservableField<ZAForumComment> secondComment = item != null ? item.comment2 : null;
                updateRegistration(2, secondComment);
                boolean hasSecondComment = (secondComment != null ? secondComment.get() : null) != null;
                if (secondCommentFlags != 0L) {
                    dirtyFlags |= hasSecondComment ? 0x4000L : 0x2000L;
                }
                secondCommentVisibility = hasSecondComment ? View.VISIBLE : View.GONE;
            } else {
                secondCommentVisibility = 0;
            }

            long thirdCommentFlags = dirtyFlags & 0x608L;
            if (thirdCommentFlags != 0L) {
                ObservableField<ZAForumComment> thirdComment = item != null ? item.comment3 : null;
                updateRegistration(3, thirdComment);
                boolean hasThirdComment = (thirdComment != null ? thirdComment.get() : null) != null;
                if (thirdCommentFlags != 0L) {
                    dirtyFlags |= hasThirdComment ? 0x1000000L : 0x800000L;
                }
                thirdCommentVisibility = hasThirdComment ? View.VISIBLE : View.GONE;
            } else {
                thirdCommentVisibility = 0;
            }

            // Adapter group, id 5: the item binding, the adapter and the observable list come from
            // the item and are handed to picList together at the end. Only the list is observed,
            // so a new itemBinding or adapter on the same item is picked up only with a new item
            // or a full rebind.
            if ((dirtyFlags & 0x620L) != 0L) {
                if (item != null) {
                    itemBinding = item.itemBinding;
                    itemAdapter = item.adapter;
                    commentList = item.voteOptionItems;
                } else {
                    commentList = null;
                    itemAdapter = null;
                    itemBinding = null;
                }
                updateRegistration(5, commentList);
            } else {
                commentList = null;
                itemBinding = null;
                itemAdapter = null;
            }

            // Title text, id 6, is taken from the item's content field; a null item or field gives
            // null text.
            if ((dirtyFlags & 0x640L) != 0L) {
                ObservableField<String> titleField = item != null ? item.content : null;
                updateRegistration(6, titleField);
                titleText = titleField != null ? titleField.get() : null;
            } else {
                titleText = null;
            }

            long fourthCommentFlags = dirtyFlags & 0x680L;
            if (fourthCommentFlags != 0L) {
                ObservableField<ZAForumComment> fourthComment = item != null ? item.comment4 : null;
                updateRegistration(7, fourthComment);
                boolean hasFourthComment = (fourthComment != null ? fourthComment.get() : null) != null;
                if (fourthCommentFlags != 0L) {
                    dirtyFlags |= hasFourthComment ? 0x4000000L : 0x2000000L;
                }
                fourthCommentVisibility = hasFourthComment ? View.VISIBLE : View.GONE;
            } else {
                fourthCommentVisibility = 0;
            }

            long fifthCommentFlags = dirtyFlags & 0x700L;
            if (fifthCommentFlags != 0L) {
                ObservableField<ZAForumComment> fifthComment = item != null ? item.comment5 : null;
                updateRegistration(8, fifthComment);
                boolean hasFifthComment = (fifthComment != null ? fifthComment.get() : null) != null;
                if (fifthCommentFlags != 0L) {
                    dirtyFlags |= hasFifthComment ? 0x100000L : 0x80000L;
                }
                fifthCommentVisibility = hasFifthComment ? View.VISIBLE : View.GONE;
            } else {
                fifthCommentVisibility = 0;
            }
        } else {
            // Nothing is dirty: every local gets a default, and because every view write below is
            // guarded by a mask, none of them is applied.
            userName = null;
            moreCommentsVisibility = 0;
            replyText = null;
            commentAmountText = null;
            userClickCommand = null;
            topicDate = null;
            userIcon = null;
            commentsVisibility = 0;
            avatarPlaceholder = 0;
            replyClickCommand = null;
            footerViewCommand = null;
            contentClickCommand = null;
            footerClickCommand = null;
            commentList = null;
            titleText = null;
            voteVisibility = 0;
            firstCommentVisibility = 0;
            fourthCommentVisibility = 0;
            secondCommentVisibility = 0;
            fifthCommentVisibility = 0;
            thirdCommentVisibility = 0;
            careAmountText = null;
            topicForumTag = null;
            itemBinding = null;
            itemAdapter = null;
            voteTitle = null;
            topicLocation = null;
        }

        // Writes are grouped by the same masks used to compute the values above, so each view is
        // touched only when its source changed. The button gets the vote status text and the vote
        // command, while the avatar and layoutUser share the chat command.
        if ((dirtyFlags & 0x600L) != 0L) {
            TextViewBindingAdapter.setText(this.button, replyText);
            BindingAdapters.bindCommand(this.button, replyClickCommand, false);
            BindingAdapters.bindCommand(this.avatar, userClickCommand, false);
            BindingAdapters.bindCommand(this.contentLayout, contentClickCommand, false);
            BindingAdapters.bindView(this.layoutFooter, footerViewCommand);
            BindingAdapters.bindCommand(this.layoutFooter, footerClickCommand, false);
            BindingAdapters.bindCommand(this.layoutUser, userClickCommand, false);
        }
        // Topic-dependent views: the avatar loads the user's icon with the item's placeholder
        // resource, and tvZan shows the care amount.
        if ((dirtyFlags & 0x610L) != 0L) {
            ImageBindingAdapter.loadImage(this.avatar, userIcon, avatarPlaceholder, false, false);
            TextViewBindingAdapter.setText(this.tvDate, topicDate);
            TextViewBindingAdapter.setText(this.tvCommentCount, commentAmountText);
            this.viewDivider.setVisibility(commentsVisibility);
            this.layoutCommentPreview.setVisibility(commentsVisibility);
            this.tvCommentMore.setVisibility(moreCommentsVisibility);
            TextViewBindingAdapter.setText(this.tvUserName, userName);
            TextViewBindingAdapter.setText(this.tvForumTag, topicForumTag);
            TextViewBindingAdapter.setText(this.tvLocation, topicLocation);
            TextViewBindingAdapter.setText(this.tvZan, careAmountText);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            this.layoutComment1.setVisibility(thirdCommentVisibility);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            this.layoutComment2.setVisibility(fifthCommentVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            this.layoutComment3.setVisibility(secondCommentVisibility);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            this.layoutComment4.setVisibility(fourthCommentVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            this.layoutComment5.setVisibility(firstCommentVisibility);
        }
        // The vote card's visibility and its title change together.
        if ((dirtyFlags & 0x602L) != 0L) {
            this.cardVote.setVisibility(voteVisibility);
            TextViewBindingAdapter.setText(this.tvVoteTitle, voteTitle);
        }
        // tvTitle shows the item's content field.
        if ((dirtyFlags & 0x640L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
        // Only on a full rebind. This covers the first bind, since the constructor calls
        // invalidateAll. The item animator is removed once, together with the call that uses
        // LayoutManagers.linear().
        if ((dirtyFlags & 0x400L) != 0L) {
            this.picList.setItemAnimator(null);
            BindingRecyclerViewAdapters.setLayoutManager(this.picList, LayoutManagers.linear());
        }
        // Runs on a new item, a full rebind or a list change; with a null item every argument is
        // null.
        if ((dirtyFlags & 0x620L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.picList, itemBinding, commentList, itemAdapter, null, null);
        }
    }

}
