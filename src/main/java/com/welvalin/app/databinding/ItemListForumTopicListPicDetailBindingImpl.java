/*
 * Keeps the topic card's views in step with a ForumTopicItemViewModel. setItem (or setVariable)
 * stores the item, and the item's observable fields report changes through onFieldChange. Each of
 * these paths only sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits in one locked step, reads only the item values whose bits are set and
 * subscribes to the item's current observables. It then pushes text, images, visibility, click
 * commands and the vote option list to the views. A change to one picture URL thus repaints only
 * that picture's block, while a new item repaints every block except the one-time layout-manager
 * setup.
 */
package com.welvalin.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvalin.app.BR;
import com.welvalin.app.R;
import com.calvalin.joy.adapter.ForumItemBindingAdapter;
import com.calvalin.joy.bean.TopicBean;
import com.calvalin.joy.bean.ZAForumUser;
import com.calvalin.joy.bean.ZAForumVote;

import app.binding.command.BindingCommand;
import app.core.base.binding.adapter.view.BindingAdapters;
import app.core.mvvm.binding.adapter.image.ImageBindingAdapter;
import app.forum.item.ForumTopicItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binding for the topic card at the top of the topic detail list. Bits 0 to 13 of mDirtyFlags
 * track the observable fields of the item, bit 14 (0x4000) marks a new item and bit 15 (0x8000)
 * a full invalidate, so the 0xc000 part of every mask means "item replaced or everything
 * invalidated".
 */
public class ItemListForumTopicListPicDetailBindingImpl extends ItemListForumTopicListPicDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have bindings are found through their binding tags, so only the id-only view
        // needs an entry in this map. Its value, 27, is the last index of the 28-entry array.
        sViewsWithIds = new android.util.SparseIntArray();
        // The like icon has an id but no binding; the item's favorite callbacks find it by id.
        sViewsWithIds.put(R.id.ivZan, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llHeader;
    @NonNull
    private final android.widget.TextView tvNickname;
    @NonNull
    private final android.widget.TextView tvDate;
    @NonNull
    private final android.widget.TextView tvForumTag;
    @NonNull
    private final android.widget.ImageView ivPic1;
    @NonNull
    private final android.widget.ImageView ivPic2;
    @NonNull
    private final android.widget.ImageView ivPic3;
    @NonNull
    private final android.widget.ImageView ivPic4;
    @NonNull
    private final android.widget.ImageView ivPic5;
    @NonNull
    private final android.widget.ImageView ivPic6;
    @NonNull
    private final android.widget.ImageView ivPic7;
    @NonNull
    private final android.widget.ImageView ivPic8;
    @NonNull
    private final android.widget.ImageView ivPic9;
    /**
     * The second picture row; whether it is shown or gone depends only on image4.
     */
    @NonNull
    private final android.widget.LinearLayout llPicRow2;
    /**
     * The third picture row; whether it is shown or gone depends only on image7.
     */
    @NonNull
    private final android.widget.LinearLayout llPicRow3;
    @NonNull
    private final android.widget.LinearLayout llVote;
    @NonNull
    private final android.widget.TextView tvVoteTitle;
    @NonNull
    private final android.widget.TextView tvVoteSummary;
    @NonNull
    private final android.widget.TextView tvZan;
    @NonNull
    private final android.widget.TextView tvCommentCount;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that value with just
     * 0x8000 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and fills a 28-slot array. Slots 0 to 26 come from binding
     * tags, with the root LinearLayout at 0, and slot 27 comes from the id map.
     */
    public ItemListForumTopicListPicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ItemListForumTopicListPicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 observable slots, ids 0 to 13, matching the cases in onFieldChange.
        super(bindingComponent, root, 14
            , (android.widget.Button) bindings[23]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[27]
            , (com.calvalin.joy.widget.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[6]
            );
        // Each bound view's tag is cleared once mapping is done. The ImageView at slot 27 is left
        // as it is.
        this.button.setTag(null);
        this.frameLayout.setTag(null);
        this.avatar.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.picList.setTag(null);
        this.titleText.setTag(null);
        this.llHeader = (android.widget.LinearLayout) bindings[1];
        this.llHeader.setTag(null);
        this.tvNickname = (android.widget.TextView) bindings[3];
        this.tvNickname.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[4];
        this.tvDate.setTag(null);
        this.tvForumTag = (android.widget.TextView) bindings[5];
        this.tvForumTag.setTag(null);
        this.ivPic1 = (android.widget.ImageView) bindings[8];
        this.ivPic1.setTag(null);
        this.ivPic2 = (android.widget.ImageView) bindings[9];
        this.ivPic2.setTag(null);
        this.ivPic3 = (android.widget.ImageView) bindings[10];
        this.ivPic3.setTag(null);
        this.ivPic4 = (android.widget.ImageView) bindings[12];
        this.ivPic4.setTag(null);
        this.ivPic5 = (android.widget.ImageView) bindings[13];
        this.ivPic5.setTag(null);
        this.ivPic6 = (android.widget.ImageView) bindings[14];
        this.ivPic6.setTag(null);
        this.ivPic7 = (android.widget.ImageView) bindings[16];
        this.ivPic7.setTag(null);
        this.ivPic8 = (android.widget.ImageView) bindings[17];
        this.ivPic8.setTag(null);
        this.ivPic9 = (android.widget.ImageView) bindings[18];
        this.ivPic9.setTag(null);
        this.llPicRow2 = (android.widget.LinearLayout) bindings[11];
        this.llPicRow2.setTag(null);
        this.llPicRow3 = (android.widget.LinearLayout) bindings[15];
        this.llPicRow3.setTag(null);
        this.llVote = (android.widget.LinearLayout) bindings[19];
        this.llVote.setTag(null);
        this.tvVoteTitle = (android.widget.TextView) bindings[20];
        this.tvVoteTitle.setTag(null);
        this.tvVoteSummary = (android.widget.TextView) bindings[21];
        this.tvVoteSummary.setTag(null);
        this.tvZan = (android.widget.TextView) bindings[25];
        this.tvZan.setTag(null);
        this.tvCommentCount = (android.widget.TextView) bindings[26];
        this.tvCommentCount.setTag(null);
        // setRootTag records this binding on the root. invalidateAll then makes the first pass run
        // every block, including the layout-manager setup that only 0x8000 triggers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing discards pending field bits. Nothing is lost,
                // because 0x8000 is part of every mask that tests those bits.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, for example 0x4 after image1 changed and before the next
        // pass.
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
        // BR.viewModel is the only variable id handled, and it is routed to setItem. A value of
        // another type fails the cast with ClassCastException, and any other id returns false
        // without changing anything.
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
        // The pass that follows reads this.item. A null item therefore leaves every bound value at
        // its default (null texts, counts of "0", hidden pictures and vote card) and unregisters
        // every observable slot.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot N sets
        // bit 1<<N (for example slot 5 sets 0x20). A new observed field therefore needs a matching
        // case, a handler bit and a mask. Returning true is what makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTopic((ObservableField<TopicBean>) object, fieldId);
            case 1 :
                return onChangeContent((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeImage1((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeImage2((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeImage3((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeImage4((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeImage5((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeImage6((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeImage7((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeImage8((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeImage9((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeVote((ObservableField<ZAForumVote>) object, fieldId);
            case 12 :
                return onChangeVoteSummary((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeVoteOptionItems((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopic(ObservableField<TopicBean> field, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableField sends when its value is
        // set) marks the bit. Any other property id is ignored and returns false, so no rebind is
        // requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContent(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImage1(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImage2(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImage3(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImage4(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImage5(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImage6(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImage7(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImage8(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImage9(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVote(ObservableField<ZAForumVote> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoteSummary(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 13 when the list reports a change with BR._all. The next pass then hands the same
     * list to setAdapter again.
     */
    private boolean onChangeVoteOptionItems(ObservableArrayList field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // therefore sets fresh bits and gets its own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once, so every block in this pass works on the same object even if
        // setItem runs in the meantime.
        ForumTopicItemViewModel item = this.item;
        // Each local starts at null or 0. A block whose mask misses leaves its locals untouched,
        // but the view updates that use them are skipped under the same or a narrower mask, so
        // those defaults never reach a view.
        BindingCommand chatCommand = null;
        BindingCommand voteCommand = null;
        BindingCommand shareCommand = null;
        BindingCommand favoriteCommand = null;
        BindingCommand<android.widget.LinearLayout> layoutCommand = null;
        BindingCommand itemClickCommand = null;
        String voteStatusText = null;
        int placeholderRes = 0;
        int avatarPlaceholderRes = 0;
        ItemBinding itemBinding = null;
        ForumItemBindingAdapter adapter = null;
        ObservableArrayList voteOptionItems = null;
        String userIcon = null;
        String userName = null;
        String topicDate = null;
        String topicForumTag = null;
        String careAmountText = null;
        String commentAmountText = null;
        String content = null;
        String voteTitle = null;
        String voteSummary = null;
        int voteVisibility = 0;
        int frameLayoutVisibility = 0;
        int llPicRow2Visibility = 0;
        int llPicRow3Visibility = 0;
        String imageUrl1 = null;
        int ivPic1Visibility = 0;
        String imageUrl2 = null;
        int ivPic2Visibility = 0;
        String imageUrl3 = null;
        int ivPic3Visibility = 0;
        String imageUrl4 = null;
        int ivPic4Visibility = 0;
        String imageUrl5 = null;
        int ivPic5Visibility = 0;
        String imageUrl6 = null;
        int ivPic6Visibility = 0;
        String imageUrl7 = null;
        int ivPic7Visibility = 0;
        String imageUrl8 = null;
        int ivPic8Visibility = 0;
        String imageUrl9 = null;
        int ivPic9Visibility = 0;

        // Bits 0 to 15 are all the flags there are. When none is set, every read below is skipped.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Values read straight from the item only change when the item is replaced.
            if ((dirtyFlags & 0xc000L) != 0) {
                if (item != null) {
                    voteStatusText = item.getVoteStatusText();
                    chatCommand = item.chatCommand;
                    voteCommand = item.voteCommand;
                    shareCommand = item.shareCommand;
                    favoriteCommand = item.favoriteCommand;
                    layoutCommand = item.layoutCommand;
                }
            }
            // Any picture block needs the current click command and placeholder.
            if ((dirtyFlags & 0xc7fcL) != 0) {
                if (item != null) {
                    itemClickCommand = item.itemClickCommand;
                    placeholderRes = item.placeholderRes;
                }
            }
            // Runs on bit 0 or a new item. Example: a topic with care amount 12 and comment amount
            // 3 shows "12" and "3"; with no topic, both counts show "0" and the user, date and tag
            // texts stay null.
            if ((dirtyFlags & 0xc001L) != 0) {
                ObservableField<TopicBean> itemTopic = null;
                if (item != null) {
                    avatarPlaceholderRes = item.defaultAvatarRes;
                    itemTopic = item.topic;
                }
                // Passing null when there is no item drops the listener on the previous item's
                // field, so the old item can no longer mark this binding dirty. Every slot below
                // follows the same pattern.
                updateRegistration(0, itemTopic);
                TopicBean topic = null;
                if (itemTopic != null) {
                    topic = itemTopic.get();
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
                // The user comes from the topic, so a missing topic also leaves the icon and the
                // name null.
                if (topicUser != null) {
                    userIcon = topicUser.getIcon();
                    userName = topicUser.getName();
                }
                careAmountText = String.valueOf(careAmount);
                commentAmountText = String.valueOf(commentAmount);
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                ObservableField<String> itemContent = null;
                if (item != null) {
                    itemContent = item.content;
                }
                updateRegistration(1, itemContent);
                if (itemContent != null) {
                    content = itemContent.get();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                ObservableField<String> itemImage1 = null;
                if (item != null) {
                    itemImage1 = item.image1;
                }
                updateRegistration(2, itemImage1);
                if (itemImage1 != null) {
                    imageUrl1 = itemImage1.get();
                }
                // TextUtils.isEmpty treats null and "" alike, so an unset field and an empty URL
                // hide the cell in the same way.
                boolean imageUrl1Empty = TextUtils.isEmpty(imageUrl1);
                // An empty cell keeps its space, so the pictures stay in their columns.
                ivPic1Visibility = imageUrl1Empty ? View.INVISIBLE : View.VISIBLE;
                // Without a first picture the whole picture area is gone.
                frameLayoutVisibility = imageUrl1Empty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                ObservableField<String> itemImage2 = null;
                if (item != null) {
                    itemImage2 = item.image2;
                }
                updateRegistration(3, itemImage2);
                if (itemImage2 != null) {
                    imageUrl2 = itemImage2.get();
                }
                boolean imageUrl2Empty = TextUtils.isEmpty(imageUrl2);
                // An empty cell keeps its space, so the pictures stay in their columns.
                ivPic2Visibility = imageUrl2Empty ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                ObservableField<String> itemImage3 = null;
                if (item != null) {
                    itemImage3 = item.image3;
                }
                updateRegistration(4, itemImage3);
                if (itemImage3 != null) {
                    imageUrl3 = itemImage3.get();
                }
                boolean imageUrl3Empty = TextUtils.isEmpty(imageUrl3);
                // An empty cell keeps its space, so the pictures stay in their columns.
                ivPic3Visibility = imageUrl3Empty ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                ObservableField<String> itemImage4 = null;
                if (item != null) {
                    itemImage4 = item.image4;
                }
                updateRegistration(5, itemImage4);
                if (itemImage4 != null) {
                    imageUrl4 = itemImage4.get();
                }
                boolean imageUrl4Empty = TextUtils.isEmpty(imageUrl4);
                // An empty cell keeps its space, so the pictures stay in their columns.
                ivPic4Visibility = imageUrl4Empty ? View.INVISIBLE : View.VISIBLE;
                // Row visibility follows only the row's first cell. With image4 empty, the whole
                // second row is gone even if image5 or image6 holds a URL.
                llPicRow2Visibility = imageUrl4Empty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                ObservableField<String> itemImage5 = null;
                if (item != null) {
                    itemImage5 = item.image5;
                }
                updateRegistration(6, itemImage5);
                if (itemImage5 != null) {
                    imageUrl5 = itemImage5.get();
                }
                boolean imageUrl5Empty = TextUtils.isEmpty(imageUrl5);
                // An empty cell keeps its space, so the pictures stay in their columns.
                ivPic5Visibility = imageUrl5Empty ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                ObservableField<String> itemImage6 = null;
                if (item != null) {
                    itemImage6 = item.image6;
                }
                updateRegistration(7, itemImage6);
                if (itemImage6 != null) {
                    imageUrl6 = itemImage6.get();
                }
                boolean imageUrl6Empty = TextUtils.isEmpty(imageUrl6);
                // An empty cell keeps its space, so the pictures stay in their columns.
                ivPic6Visibility = imageUrl6Empty ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                ObservableField<String> itemImage7 = null;
                if (item != null) {
                    itemImage7 = item.image7;
                }
                updateRegistration(8, itemImage7);
                if (itemImage7 != null) {
                    imageUrl7 = itemImage7.get();
                }
                boolean imageUrl7Empty = TextUtils.isEmpty(imageUrl7);
                // An empty cell keeps its space, so the pictures stay in their columns.
                ivPic7Visibility = imageUrl7Empty ? View.INVISIBLE : View.VISIBLE;
                // The same rule applies to the third row, keyed on image7 only.
                llPicRow3Visibility = imageUrl7Empty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableField<String> itemImage8 = null;
                if (item != null) {
                    itemImage8 = item.image8;
                }
                updateRegistration(9, itemImage8);
                if (itemImage8 != null) {
                    imageUrl8 = itemImage8.get();
                }
                boolean imageUrl8Empty = TextUtils.isEmpty(imageUrl8);
                // An empty cell keeps its space, so the pictures stay in their columns.
                ivPic8Visibility = imageUrl8Empty ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                ObservableField<String> itemImage9 = null;
                if (item != null) {
                    itemImage9 = item.image9;
                }
                updateRegistration(10, itemImage9);
                if (itemImage9 != null) {
                    imageUrl9 = itemImage9.get();
                }
                boolean imageUrl9Empty = TextUtils.isEmpty(imageUrl9);
                // An empty cell keeps its space, so the pictures stay in their columns.
                ivPic9Visibility = imageUrl9Empty ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                ObservableField<ZAForumVote> itemVote = null;
                if (item != null) {
                    itemVote = item.vote;
                }
                updateRegistration(11, itemVote);
                ZAForumVote vote = null;
                if (itemVote != null) {
                    vote = itemVote.get();
                }
                if (vote != null) {
                    voteTitle = vote.getTitle();
                }
                // The vote card is gone for a topic without a vote.
                voteVisibility = vote != null ? View.VISIBLE : View.GONE;
            }
            // The mask 0xd000 lets a summary change repaint only the summary. The vote title is
            // re-read only under the vote's own mask, 0xc800.
            if ((dirtyFlags & 0xd000L) != 0) {
                ObservableField<String> itemVoteSummary = null;
                if (item != null) {
                    itemVoteSummary = item.voteSummary;
                }
                updateRegistration(12, itemVoteSummary);
                if (itemVoteSummary != null) {
                    voteSummary = itemVoteSummary.get();
                }
            }
            // itemBinding and adapter come straight from the item but are also re-read on a list
            // change, because the setAdapter call below needs all three values together.
            if ((dirtyFlags & 0xe000L) != 0) {
                if (item != null) {
                    itemBinding = item.itemBinding;
                    adapter = item.adapter;
                    voteOptionItems = item.voteOptionItems;
                }
                // Registering the list in slot 13 is what routes its notifications to
                // onChangeVoteOptionItems.
                updateRegistration(13, voteOptionItems);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc000L) != 0) {
            // Commands are bound only when the item is new or everything is invalidated. A command
            // object replaced inside the same item is therefore not picked up until then.
            TextViewBindingAdapter.setText(this.button, voteStatusText);
            BindingAdapters.bindCommand(this.button, voteCommand, false);
            // The avatar and the whole header run the same chatCommand.
            BindingAdapters.bindCommand(this.avatar, chatCommand, false);
            BindingAdapters.bindCommand(this.llHeader, chatCommand, false);
            BindingAdapters.bindCommand(this.contentLayout, shareCommand, false);
            BindingAdapters.bindView(this.footerLayout, layoutCommand);
            BindingAdapters.bindCommand(this.footerLayout, favoriteCommand, false);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // The avatar's placeholder is the item's defaultAvatarRes, read in the same 0xc001
            // block, while the picture cells use placeholderRes.
            ImageBindingAdapter.loadImage(this.avatar, userIcon, avatarPlaceholderRes, false, false);
            TextViewBindingAdapter.setText(this.tvNickname, userName);
            TextViewBindingAdapter.setText(this.tvDate, topicDate);
            TextViewBindingAdapter.setText(this.tvForumTag, topicForumTag);
            TextViewBindingAdapter.setText(this.tvZan, careAmountText);
            TextViewBindingAdapter.setText(this.tvCommentCount, commentAmountText);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, content);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // With image1 empty, the picture area is GONE and ivPic1 is INVISIBLE; with a URL,
            // both are VISIBLE.
            this.frameLayout.setVisibility(frameLayoutVisibility);
            this.ivPic1.setVisibility(ivPic1Visibility);
            ImageBindingAdapter.loadImage(this.ivPic1, imageUrl1, placeholderRes, false, true);
            // All nine cells share the item's itemClickCommand, and each cell passes its own URL
            // as the value.
            BindingAdapters.bindValueCommand(this.ivPic1, itemClickCommand, imageUrl1);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            this.ivPic2.setVisibility(ivPic2Visibility);
            ImageBindingAdapter.loadImage(this.ivPic2, imageUrl2, placeholderRes, false, true);
            BindingAdapters.bindValueCommand(this.ivPic2, itemClickCommand, imageUrl2);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            this.ivPic3.setVisibility(ivPic3Visibility);
            ImageBindingAdapter.loadImage(this.ivPic3, imageUrl3, placeholderRes, false, true);
            BindingAdapters.bindValueCommand(this.ivPic3, itemClickCommand, imageUrl3);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // The row and its first cell are set in one block, because both depend on image4.
            this.llPicRow2.setVisibility(llPicRow2Visibility);
            this.ivPic4.setVisibility(ivPic4Visibility);
            ImageBindingAdapter.loadImage(this.ivPic4, imageUrl4, placeholderRes, false, true);
            BindingAdapters.bindValueCommand(this.ivPic4, itemClickCommand, imageUrl4);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            this.ivPic5.setVisibility(ivPic5Visibility);
            ImageBindingAdapter.loadImage(this.ivPic5, imageUrl5, placeholderRes, false, true);
            BindingAdapters.bindValueCommand(this.ivPic5, itemClickCommand, imageUrl5);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            this.ivPic6.setVisibility(ivPic6Visibility);
            ImageBindingAdapter.loadImage(this.ivPic6, imageUrl6, placeholderRes, false, true);
            BindingAdapters.bindValueCommand(this.ivPic6, itemClickCommand, imageUrl6);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            // The third row follows the same pattern as the second, keyed on image7.
            this.llPicRow3.setVisibility(llPicRow3Visibility);
            this.ivPic7.setVisibility(ivPic7Visibility);
            ImageBindingAdapter.loadImage(this.ivPic7, imageUrl7, placeholderRes, false, true);
            BindingAdapters.bindValueCommand(this.ivPic7, itemClickCommand, imageUrl7);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            this.ivPic8.setVisibility(ivPic8Visibility);
            ImageBindingAdapter.loadImage(this.ivPic8, imageUrl8, placeholderRes, false, true);
            BindingAdapters.bindValueCommand(this.ivPic8, itemClickCommand, imageUrl8);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            this.ivPic9.setVisibility(ivPic9Visibility);
            ImageBindingAdapter.loadImage(this.ivPic9, imageUrl9, placeholderRes, false, true);
            BindingAdapters.bindValueCommand(this.ivPic9, itemClickCommand, imageUrl9);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // With no vote, the card is gone and the title is set to null.
            this.llVote.setVisibility(voteVisibility);
            TextViewBindingAdapter.setText(this.tvVoteTitle, voteTitle);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            TextViewBindingAdapter.setText(this.tvVoteSummary, voteSummary);
        }
        // Only on a full invalidate: the option list gets its layout manager once.
        if ((dirtyFlags & 0x8000L) != 0) {
            // With no item animator, changes to the option list are applied without animation.
            this.picList.setItemAnimator(null);
            BindingRecyclerViewAdapters.setLayoutManager(this.picList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            // The list, its ItemBinding and the item's adapter are passed together. With no item,
            // all three are null.
            BindingRecyclerViewAdapters.setAdapter(this.picList, itemBinding, voteOptionItems, adapter, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.topic
        flag 1 (0x2L): item.content
        flag 2 (0x4L): item.image1
        flag 3 (0x8L): item.image2
        flag 4 (0x10L): item.image3
        flag 5 (0x20L): item.image4
        flag 6 (0x40L): item.image5
        flag 7 (0x80L): item.image6
        flag 8 (0x100L): item.image7
        flag 9 (0x200L): item.image8
        flag 10 (0x400L): item.image9
        flag 11 (0x800L): item.vote
        flag 12 (0x1000L): item.voteSummary
        flag 13 (0x2000L): item.voteOptionItems
        flag 14 (0x4000L): item
        flag 15 (0x8000L): invalidate all
    flag mapping end*/
}
