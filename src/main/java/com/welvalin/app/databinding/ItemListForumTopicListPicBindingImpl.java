/*
 * Binds a ForumTopicItemViewModel to one forum-topic list row: a header with avatar, nickname,
 * location and tag, a grid of up to nine pictures, a vote card with an option list in a
 * RecyclerView, a row of counts and six comment rows. Each change source sets its own bit in
 * mDirtyFlags under a lock: eighteen observable fields of the item, the item itself, and full
 * invalidation. executeBindings takes and clears those bits and reads only the model values whose
 * bits are set. It re-registers listeners on the item's current observables, then writes to the
 * views under the same masks. A view is therefore touched only when an input it depends on
 * changed, or when the item or the whole binding was invalidated.
 */
package com.welvalin.app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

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

public class ItemListForumTopicListPicBindingImpl extends ItemListForumTopicListPicBinding {

    /**
     * No included layouts, so mapBindings builds no nested bindings for this row.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to slots 38 to 45 of the bindings array,
     * so mapBindings still captures them by id; the views in slots 0 to 37 are found by their
     * binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTag, 38);
        sViewsWithIds.put(R.id.tvContent, 39);
        sViewsWithIds.put(R.id.ivZan, 40);
        sViewsWithIds.put(R.id.tv_comment1, 41);
        sViewsWithIds.put(R.id.tv_comment2, 42);
        sViewsWithIds.put(R.id.tv_comment3, 43);
        sViewsWithIds.put(R.id.tv_comment4, 44);
        sViewsWithIds.put(R.id.tv_comment5, 45);
    }
    // views
    @NonNull
    private final android.widget.ImageView ivPic1;
    /**
     * Visible only when the topic lists more than three image URLs.
     */
    @NonNull
    private final android.widget.LinearLayout llPic1;
    @NonNull
    private final android.widget.ImageView ivPic2;
    @NonNull
    private final android.widget.ImageView ivPic3;
    /**
     * Its visibility follows whether item.image4 is empty, while the picture itself is loaded into
     * ivPic4.
     */
    @NonNull
    private final android.widget.FrameLayout flPic1;
    @NonNull
    private final android.widget.ImageView ivPic4;
    /**
     * Visible only when the topic lists more than six image URLs.
     */
    @NonNull
    private final android.widget.LinearLayout llPic2;
    @NonNull
    private final android.widget.ImageView ivPic5;
    @NonNull
    private final android.widget.ImageView ivPic6;
    /**
     * Its visibility follows whether item.image7 is empty, while the picture itself is loaded into
     * ivPic7.
     */
    @NonNull
    private final android.widget.FrameLayout flPic2;
    @NonNull
    private final android.widget.LinearLayout llAvatar;
    @NonNull
    private final android.widget.ImageView ivPic7;
    /**
     * Shown only while item.vote holds a non-null vote.
     */
    @NonNull
    private final androidx.cardview.widget.CardView cardPic;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvSummary;
    @NonNull
    private final android.widget.TextView tvDate;
    @NonNull
    private final android.widget.LinearLayout llActions;
    @NonNull
    private final android.widget.TextView tvCommentCount;
    @NonNull
    private final android.widget.TextView tvNickname;
    /**
     * Shares one visibility value with llComments1, so the divider disappears together with the
     * first comment row.
     */
    @NonNull
    private final View viewDivider;
    @NonNull
    private final android.widget.LinearLayout llComments1;
    @NonNull
    private final android.widget.LinearLayout llComments2;
    @NonNull
    private final android.widget.LinearLayout llComments3;
    @NonNull
    private final android.widget.LinearLayout llComments4;
    @NonNull
    private final android.widget.LinearLayout llComments5;
    @NonNull
    private final android.widget.LinearLayout llComments6;
    /**
     * Visible only when the topic's comment list has more than five entries.
     */
    @NonNull
    private final android.widget.TextView tvCommentMore;
    @NonNull
    private final android.widget.TextView tvLocation;
    @NonNull
    private final android.widget.TextView tvForumTag;
    /**
     * Visible only when the topic lists more than one image URL.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView ivPic8;
    @NonNull
    private final android.widget.ImageView ivPic9;
    /**
     * Its visibility follows whether item.image1 is empty, while the picture itself is loaded into
     * ivPic1.
     */
    @NonNull
    private final android.widget.FrameLayout flPic3;

    /**
     * Bits 0x1 to 0x20000 mark local observable ids 0 to 17, 0x40000 marks a new item and 0x80000
     * marks full invalidation. Every guard in executeBindings includes 0x80000, and all but the
     * picList layout-manager guard include 0x40000. The value starts with every bit set until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 46-slot array, one slot per tracked view,
     * which the private constructor then unpacks.
     */
    public ItemListForumTopicListPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Order matters: super receives the views it exposes as fields, then the private view fields
     * are filled and their tags cleared, and only then does invalidateAll schedule the first full
     * bind.
     */
    private ItemListForumTopicListPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of local observable ids, 0 to 17, that updateRegistration and
        // onFieldChange use below.
        super(bindingComponent, root, 18
            , (android.widget.Button) bindings[25]
            , (com.calvalin.joy.widget.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[28]
            );
        // Clears the binding tags that mapBindings used to locate these views; the id-mapped views
        // in slots 38 to 45 are not touched here.
        this.button.setTag(null);
        this.avatar.setTag(null);
        this.contentLayout.setTag(null);
        this.ivPic1 = (android.widget.ImageView) bindings[10];
        this.ivPic1.setTag(null);
        this.llPic1 = (android.widget.LinearLayout) bindings[11];
        this.llPic1.setTag(null);
        this.ivPic2 = (android.widget.ImageView) bindings[12];
        this.ivPic2.setTag(null);
        this.ivPic3 = (android.widget.ImageView) bindings[13];
        this.ivPic3.setTag(null);
        this.flPic1 = (android.widget.FrameLayout) bindings[14];
        this.flPic1.setTag(null);
        this.ivPic4 = (android.widget.ImageView) bindings[15];
        this.ivPic4.setTag(null);
        this.llPic2 = (android.widget.LinearLayout) bindings[16];
        this.llPic2.setTag(null);
        this.ivPic5 = (android.widget.ImageView) bindings[17];
        this.ivPic5.setTag(null);
        this.ivPic6 = (android.widget.ImageView) bindings[18];
        this.ivPic6.setTag(null);
        this.flPic2 = (android.widget.FrameLayout) bindings[19];
        this.flPic2.setTag(null);
        this.llAvatar = (android.widget.LinearLayout) bindings[2];
        this.llAvatar.setTag(null);
        this.ivPic7 = (android.widget.ImageView) bindings[20];
        this.ivPic7.setTag(null);
        this.cardPic = (androidx.cardview.widget.CardView) bindings[21];
        this.cardPic.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[22];
        this.tvTitle.setTag(null);
        this.tvSummary = (android.widget.TextView) bindings[24];
        this.tvSummary.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[26];
        this.tvDate.setTag(null);
        this.llActions = (android.widget.LinearLayout) bindings[27];
        this.llActions.setTag(null);
        this.tvCommentCount = (android.widget.TextView) bindings[29];
        this.tvCommentCount.setTag(null);
        this.tvNickname = (android.widget.TextView) bindings[3];
        this.tvNickname.setTag(null);
        this.viewDivider = (android.view.View) bindings[30];
        this.viewDivider.setTag(null);
        this.llComments1 = (android.widget.LinearLayout) bindings[31];
        this.llComments1.setTag(null);
        this.llComments2 = (android.widget.LinearLayout) bindings[32];
        this.llComments2.setTag(null);
        this.llComments3 = (android.widget.LinearLayout) bindings[33];
        this.llComments3.setTag(null);
        this.llComments4 = (android.widget.LinearLayout) bindings[34];
        this.llComments4.setTag(null);
        this.llComments5 = (android.widget.LinearLayout) bindings[35];
        this.llComments5.setTag(null);
        this.llComments6 = (android.widget.LinearLayout) bindings[36];
        this.llComments6.setTag(null);
        this.tvCommentMore = (android.widget.TextView) bindings[37];
        this.tvCommentMore.setTag(null);
        this.tvLocation = (android.widget.TextView) bindings[4];
        this.tvLocation.setTag(null);
        this.tvForumTag = (android.widget.TextView) bindings[5];
        this.tvForumTag.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.ivPic8 = (android.widget.ImageView) bindings[7];
        this.ivPic8.setTag(null);
        this.ivPic9 = (android.widget.ImageView) bindings[8];
        this.ivPic9.setTag(null);
        this.flPic3 = (android.widget.FrameLayout) bindings[9];
        this.flPic3.setTag(null);
        this.picList.setTag(null);
        this.tvZan.setTag(null);
        // Links the root view back to this binding so the framework can find the binding from the
        // view.
        setRootTag(root);
        // Without this call nothing would be bound until some input changed; bit 0x80000 makes the
        // first executeBindings pass run every block.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. Dropping other pending bits loses nothing, because 0x80000 is
     * inside every guard. The next pass therefore recomputes everything, including the one-time
     * picList setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * Stays true from any change until a pass of executeBindings takes the bits and clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted and routed to setItem; any other id returns false so the
     * caller can tell this layout has no such variable. A non-null value that is not a
     * ForumTopicItemViewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setItem((ForumTopicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: every read in executeBindings checks item first. A null item therefore
     * leaves texts and commands null, hides the count-driven rows and unregisters every field
     * listener.
     */
    @Override
    public void setItem(@Nullable ForumTopicItemViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x40000 forces every block except the picList layout-manager setup to recompute,
            // because a new item brings its own set of observables.
            mDirtyFlags |= 0x40000L;
        }
        // Observers of this binding hear about the variable change before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the framework when a registered observable reports a change. localFieldId is the
     * id given to updateRegistration in executeBindings, so the handler's name does not decide
     * which model field it is; for example, id 0 is item.comment5 and id 14 is
     * item.voteOptionItems. Returning true makes the framework request a rebind; an unknown id
     * returns false and nothing is scheduled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstComment((androidx.databinding.ObservableField<com.calvalin.joy.bean.ZAForumComment>) object, fieldId);
            case 1 :
                return onChangeAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeThumbUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLatestComment((androidx.databinding.ObservableField<com.calvalin.joy.bean.ZAForumComment>) object, fieldId);
            case 5 :
                return onChangeLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMediaUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeSummary((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeTopComment((androidx.databinding.ObservableField<com.calvalin.joy.bean.ZAForumComment>) object, fieldId);
            case 9 :
                return onChangeVote((androidx.databinding.ObservableField<com.calvalin.joy.bean.ZAForumVote>) object, fieldId);
            case 10 :
                return onChangeCoverUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeBannerUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeHotComment((androidx.databinding.ObservableField<com.calvalin.joy.bean.ZAForumComment>) object, fieldId);
            case 13 :
                return onChangeTopic((androidx.databinding.ObservableField<com.calvalin.joy.bean.TopicBean>) object, fieldId);
            case 14 :
                return onChangeImageList((androidx.databinding.ObservableArrayList) object, fieldId);
            case 15 :
                return onChangeImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVideoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeReplyComment((androidx.databinding.ObservableField<com.calvalin.joy.bean.ZAForumComment>) object, fieldId);
        }
        return false;
    }
    /**
     * Local id 0 is registered to item.comment5; bit 0x1 re-evaluates only llComments6's
     * visibility. Only a BR._all notification marks it dirty; any other fieldId returns false and
     * queues nothing, and the other handlers follow the same rule.
     */
    private boolean onChangeFirstComment(androidx.databinding.ObservableField<com.calvalin.joy.bean.ZAForumComment> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13 is item.topic. Bit 0x2000 reruns the topic block, which drives the header texts,
     * the avatar, both counts and the visibility of the picture and comment rows.
     */
    private boolean onChangeTopic(androidx.databinding.ObservableField<com.calvalin.joy.bean.TopicBean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 is item.image8; bit 0x2 reloads ivPic8 and its visibility. The bit is also in
     * mask 0xd8c6e, so the shared click command and placeholder are re-read.
     */
    private boolean onChangeAvatarUrl(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10 is item.image9; bit 0x400 reloads ivPic9 and sets its visibility.
     */
    private boolean onChangeCoverUrl(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15 is item.image1; bit 0x8000 reloads ivPic1 and sets flPic3's visibility.
     */
    private boolean onChangeImageUrl(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 is item.image2; bit 0x4 reloads ivPic2 and sets its visibility.
     */
    private boolean onChangeThumbUrl(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 is item.image3; bit 0x20 reloads ivPic3 and sets its visibility.
     */
    private boolean onChangeLabel(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11 is item.image4; bit 0x800 reloads ivPic4 and sets flPic1's visibility.
     */
    private boolean onChangeBannerUrl(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 16 is item.image5; bit 0x10000 reloads ivPic5 and sets its visibility.
     */
    private boolean onChangeVideoUrl(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 is item.image6; bit 0x8 reloads ivPic6 and sets its visibility.
     */
    private boolean onChangeIconUrl(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 is item.image7; bit 0x40 reloads ivPic7 and sets flPic2's visibility.
     */
    private boolean onChangeMediaUrl(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14 is item.voteOptionItems. List notifications reach this handler with BR._all and
     * set bit 0x4000, which rebinds picList's adapter along with the item's itemBinding and
     * adapter.
     */
    private boolean onChangeImageList(androidx.databinding.ObservableArrayList list, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 is item.comment1; bit 0x10 toggles llComments2.
     */
    private boolean onChangeLatestComment(androidx.databinding.ObservableField<com.calvalin.joy.bean.ZAForumComment> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7 is item.voteSummary; bit 0x80 rewrites tvSummary.
     */
    private boolean onChangeSummary(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12 is item.comment3; bit 0x1000 toggles llComments4.
     */
    private boolean onChangeHotComment(androidx.databinding.ObservableField<com.calvalin.joy.bean.ZAForumComment> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 17 is item.comment2; bit 0x20000 toggles llComments3.
     */
    private boolean onChangeReplyComment(androidx.databinding.ObservableField<com.calvalin.joy.bean.ZAForumComment> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8 is item.comment4; bit 0x100 toggles llComments5.
     */
    private boolean onChangeTopComment(androidx.databinding.ObservableField<com.calvalin.joy.bean.ZAForumComment> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9 is item.vote; bit 0x200 toggles cardPic and rewrites tvTitle.
     */
    private boolean onChangeVote(androidx.databinding.ObservableField<com.calvalin.joy.bean.ZAForumVote> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it computes values for each dirty input from the item, then it
     * writes them to views under the same masks. A value is therefore written only when the block
     * that computed it ran. Each mask joins an input's own bit with 0xc0000, so a new item or full
     * invalidation recomputes every input.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // written sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps a single item for the whole pass even if setItem runs
        // meanwhile.
        ForumTopicItemViewModel item = this.item;
        // Texts and commands stay null and resource ids stay 0 when item or a nested value is
        // null. Each visibility default is overwritten in the block that computes it before it is
        // ever applied.
        BindingCommand chatCommand = null;
        BindingCommand voteCommand = null;
        BindingCommand<LinearLayout> layoutCommand = null;
        BindingCommand shareCommand = null;
        BindingCommand favoriteCommand = null;
        BindingCommand itemClickCommand = null;
        String voteStatusText = null;
        int placeholderRes = 0;
        int avatarPlaceholderRes = 0;
        ItemBinding itemBinding = null;
        ForumItemBindingAdapter adapter = null;
        ObservableArrayList voteOptionItems = null;
        String imageUrl1 = null;
        String imageUrl2 = null;
        String imageUrl3 = null;
        String imageUrl4 = null;
        String imageUrl5 = null;
        String imageUrl6 = null;
        String imageUrl7 = null;
        String imageUrl8 = null;
        String imageUrl9 = null;
        int ivPic2Visibility = 0;
        int ivPic3Visibility = 0;
        int flPic1Visibility = 0;
        int ivPic5Visibility = 0;
        int ivPic6Visibility = 0;
        int flPic2Visibility = 0;
        int ivPic8Visibility = 0;
        int ivPic9Visibility = 0;
        int flPic3Visibility = 0;
        int llComments2Visibility = 0;
        int llComments3Visibility = 0;
        int llComments4Visibility = 0;
        int llComments5Visibility = 0;
        int llComments6Visibility = 0;
        int cardPicVisibility = 0;
        String voteTitle = null;
        String summary = null;
        String topicDate = null;
        String topicForumTag = null;
        String topicLocation = null;
        String userName = null;
        String userIcon = null;
        String commentAmountText = null;
        String careAmountText = null;
        int mboundView6Visibility = 0;
        int llPic1Visibility = 0;
        int llPic2Visibility = 0;
        int commentsVisibility = 0;
        int tvCommentMoreVisibility = 0;

        // 0xfffff covers all twenty input bits. The branch bits set inside it are all 0x100000 or
        // higher, so they never match a later guard; they only record in this local copy which
        // outcome was taken.
        if ((dirtyFlags & 0xfffffL) != 0) {

            // Every observable block has the same shape: read the field from the item, re-register
            // it under its local id, read its value, then derive what the views need.
            if ((dirtyFlags & 0xc0001L) != 0) {
                ObservableField<ZAForumComment> itemComment5 = null;
                if (item != null) {
                    itemComment5 = item.comment5;
                }
                // Attaches the listener for id 0 to the current observable and drops any listener
                // on a previous one, so a replaced item no longer triggers this binding; passing
                // null only unregisters.
                updateRegistration(0, itemComment5);
                ZAForumComment comment5 = null;
                if (itemComment5 != null) {
                    comment5 = itemComment5.get();
                }
                // A missing comment gives GONE, so an empty comment row takes no space.
                boolean hasComment5 = comment5 != null;
                if ((dirtyFlags & 0xc0001L) != 0) {
                    if (hasComment5) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                llComments6Visibility = hasComment5 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                ObservableField<String> itemImageUrl8 = null;
                if (item != null) {
                    itemImageUrl8 = item.image8;
                }
                updateRegistration(1, itemImageUrl8);
                if (itemImageUrl8 != null) {
                    imageUrl8 = itemImageUrl8.get();
                }
                boolean imageUrl8Empty = TextUtils.isEmpty(imageUrl8);
                if ((dirtyFlags & 0xc0002L) != 0) {
                    if (imageUrl8Empty) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // A null or empty URL gives INVISIBLE rather than GONE, so picture cells keep
                // their place in the grid; TextUtils.isEmpty counts null as empty.
                ivPic8Visibility = imageUrl8Empty ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                ObservableField<String> itemImageUrl2 = null;
                if (item != null) {
                    itemImageUrl2 = item.image2;
                }
                updateRegistration(2, itemImageUrl2);
                if (itemImageUrl2 != null) {
                    imageUrl2 = itemImageUrl2.get();
                }
                boolean imageUrl2Empty = TextUtils.isEmpty(imageUrl2);
                if ((dirtyFlags & 0xc0004L) != 0) {
                    if (imageUrl2Empty) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
                ivPic2Visibility = imageUrl2Empty ? View.INVISIBLE : View.VISIBLE;
            }
            // These are plain item members, not observables, so they refresh only on a new item or
            // full invalidation.
            if ((dirtyFlags & 0xc0000L) != 0) {
                if (item != null) {
                    voteStatusText = item.getVoteStatusText();
                    chatCommand = item.chatCommand;
                    voteCommand = item.voteCommand;
                    layoutCommand = item.layoutCommand;
                    shareCommand = item.shareCommand;
                    favoriteCommand = item.favoriteCommand;
                }
            }
            // 0xd8c6e is the nine picture bits plus the item and invalidation bits. The click
            // command and placeholder shared by all pictures are therefore read whenever any
            // picture block will run.
            if ((dirtyFlags & 0xd8c6eL) != 0) {
                if (item != null) {
                    itemClickCommand = item.itemClickCommand;
                    placeholderRes = item.placeholderRes;
                }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                ObservableField<String> itemImageUrl6 = null;
                if (item != null) {
                    itemImageUrl6 = item.image6;
                }
                updateRegistration(3, itemImageUrl6);
                if (itemImageUrl6 != null) {
                    imageUrl6 = itemImageUrl6.get();
                }
                boolean imageUrl6Empty = TextUtils.isEmpty(imageUrl6);
                if ((dirtyFlags & 0xc0008L) != 0) {
                    if (imageUrl6Empty) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                ivPic6Visibility = imageUrl6Empty ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                ObservableField<ZAForumComment> itemComment1 = null;
                if (item != null) {
                    itemComment1 = item.comment1;
                }
                updateRegistration(4, itemComment1);
                ZAForumComment comment1 = null;
                if (itemComment1 != null) {
                    comment1 = itemComment1.get();
                }
                boolean hasComment1 = comment1 != null;
                if ((dirtyFlags & 0xc0010L) != 0) {
                    if (hasComment1) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                llComments2Visibility = hasComment1 ? View.VISIBLE : View.GONE;
            }
            // itemBinding and adapter are plain fields read together with the option list, so
            // setAdapter below always gets all three from the same item.
            if ((dirtyFlags & 0xc4000L) != 0) {
                if (item != null) {
                    itemBinding = item.itemBinding;
                    adapter = item.adapter;
                    voteOptionItems = item.voteOptionItems;
                }
                // Runs even when item is null, which unregisters the list listener from the
                // previous item's list.
                updateRegistration(14, voteOptionItems);
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                ObservableField<String> itemImageUrl3 = null;
                if (item != null) {
                    itemImageUrl3 = item.image3;
                }
                updateRegistration(5, itemImageUrl3);
                if (itemImageUrl3 != null) {
                    imageUrl3 = itemImageUrl3.get();
                }
                boolean imageUrl3Empty = TextUtils.isEmpty(imageUrl3);
                if ((dirtyFlags & 0xc0020L) != 0) {
                    if (imageUrl3Empty) {
                        dirtyFlags |= 0x200000000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000000L;
                    }
                }
                ivPic3Visibility = imageUrl3Empty ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                ObservableField<String> itemImageUrl7 = null;
                if (item != null) {
                    itemImageUrl7 = item.image7;
                }
                updateRegistration(6, itemImageUrl7);
                if (itemImageUrl7 != null) {
                    imageUrl7 = itemImageUrl7.get();
                }
                boolean imageUrl7Empty = TextUtils.isEmpty(imageUrl7);
                if ((dirtyFlags & 0xc0040L) != 0) {
                    if (imageUrl7Empty) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                flPic2Visibility = imageUrl7Empty ? View.INVISIBLE : View.VISIBLE;
            }
            // A null observable or null value leaves summary null, so tvSummary is set to no text.
            if ((dirtyFlags & 0xc0080L) != 0) {
                ObservableField<String> itemSummary = null;
                if (item != null) {
                    itemSummary = item.voteSummary;
                }
                updateRegistration(7, itemSummary);
                if (itemSummary != null) {
                    summary = itemSummary.get();
                }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                ObservableField<ZAForumComment> itemComment4 = null;
                if (item != null) {
                    itemComment4 = item.comment4;
                }
                updateRegistration(8, itemComment4);
                ZAForumComment comment4 = null;
                if (itemComment4 != null) {
                    comment4 = itemComment4.get();
                }
                boolean hasComment4 = comment4 != null;
                if ((dirtyFlags & 0xc0100L) != 0) {
                    if (hasComment4) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                llComments5Visibility = hasComment4 ? View.VISIBLE : View.GONE;
            }
            // cardPic shows only for a non-null vote; voteTitle stays null otherwise, so tvTitle
            // is cleared along with the hidden card.
            if ((dirtyFlags & 0xc0200L) != 0) {
                ObservableField<ZAForumVote> itemVote = null;
                if (item != null) {
                    itemVote = item.vote;
                }
                updateRegistration(9, itemVote);
                ZAForumVote vote = null;
                if (itemVote != null) {
                    vote = itemVote.get();
                }
                if (vote != null) {
                    voteTitle = vote.getTitle();
                }
                boolean hasVote = vote != null;
                if ((dirtyFlags & 0xc0200L) != 0) {
                    if (hasVote) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                cardPicVisibility = hasVote ? View.VISIBLE : View.GONE;
            }
            // The only place avatarPlaceholderRes is read, which is why the avatar load sits under
            // the same 0xc2000 guard as the topic texts.
            if ((dirtyFlags & 0xc2000L) != 0) {
                ObservableField<TopicBean> itemTopic = null;
                if (item != null) {
                    avatarPlaceholderRes = item.defaultAvatarRes;
                    itemTopic = item.topic;
                }
                updateRegistration(13, itemTopic);
                TopicBean topic = null;
                if (itemTopic != null) {
                    topic = itemTopic.get();
                }
                ZAForumUser topicUser = null;
                Integer topicCommentAmount = null;
                List<String> topicImgUrls = null;
                Integer topicCareAmount = null;
                List<ZAForumComment> topicComments = null;
                // A null topic leaves every text null and both lists absent, so all counts below
                // become 0.
                if (topic != null) {
                    topicDate = topic.getDate();
                    topicUser = topic.getUser();
                    topicForumTag = topic.getForumTag();
                    topicCommentAmount = topic.getCommentAmount();
                    topicImgUrls = topic.getImgUrls();
                    topicCareAmount = topic.getCareAmount();
                    topicComments = topic.getComments();
                    topicLocation = topic.getLocation();
                }
                if (topicUser != null) {
                    userName = topicUser.getName();
                    userIcon = topicUser.getIcon();
                }
                // safeUnbox turns a null count into 0, so tvCommentCount and tvZan show "0"
                // instead of failing on unboxing.
                int commentAmount = ViewDataBinding.safeUnbox(topicCommentAmount);
                int careAmount = ViewDataBinding.safeUnbox(topicCareAmount);
                int imageCount = 0;
                if (topicImgUrls != null) {
                    imageCount = topicImgUrls.size();
                }
                int commentCount = 0;
                if (topicComments != null) {
                    commentCount = topicComments.size();
                }
                // Example: a comment amount of 12 becomes the text "12".
                commentAmountText = String.valueOf(commentAmount);
                careAmountText = String.valueOf(careAmount);
                // image rows are shown by picture count, comment rows by comment count
                boolean moreThanOneImage = imageCount > 1;
                boolean moreThanThreeImages = imageCount > 3;
                boolean moreThanSixImages = imageCount > 6;
                boolean hasComments = commentCount > 0;
                boolean moreThanFiveComments = commentCount > 5;
                if ((dirtyFlags & 0xc2000L) != 0) {
                    if (moreThanOneImage) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0xc2000L) != 0) {
                    if (moreThanThreeImages) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0xc2000L) != 0) {
                    if (moreThanSixImages) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                if ((dirtyFlags & 0xc2000L) != 0) {
                    if (hasComments) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0xc2000L) != 0) {
                    if (moreThanFiveComments) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
                // Example: 5 image URLs make the first two checks true and the third false, so
                // mboundView6 and llPic1 show and llPic2 is GONE. With 0 or 1 URL, all three are
                // GONE.
                mboundView6Visibility = moreThanOneImage ? View.VISIBLE : View.GONE;
                llPic1Visibility = moreThanThreeImages ? View.VISIBLE : View.GONE;
                llPic2Visibility = moreThanSixImages ? View.VISIBLE : View.GONE;
                // Example: 3 topic comments show the divider and llComments1 but keep
                // tvCommentMore GONE, which appears only from 6 comments. These use the topic's
                // list size, while llComments2 to llComments6 follow the separate comment
                // observables.
                commentsVisibility = hasComments ? View.VISIBLE : View.GONE;
                tvCommentMoreVisibility = moreThanFiveComments ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                ObservableField<String> itemImageUrl9 = null;
                if (item != null) {
                    itemImageUrl9 = item.image9;
                }
                updateRegistration(10, itemImageUrl9);
                if (itemImageUrl9 != null) {
                    imageUrl9 = itemImageUrl9.get();
                }
                boolean imageUrl9Empty = TextUtils.isEmpty(imageUrl9);
                if ((dirtyFlags & 0xc0400L) != 0) {
                    if (imageUrl9Empty) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                ivPic9Visibility = imageUrl9Empty ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                ObservableField<String> itemImageUrl4 = null;
                if (item != null) {
                    itemImageUrl4 = item.image4;
                }
                updateRegistration(11, itemImageUrl4);
                if (itemImageUrl4 != null) {
                    imageUrl4 = itemImageUrl4.get();
                }
                boolean imageUrl4Empty = TextUtils.isEmpty(imageUrl4);
                if ((dirtyFlags & 0xc0800L) != 0) {
                    if (imageUrl4Empty) {
                        dirtyFlags |= 0x800000000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000000L;
                    }
                }
                flPic1Visibility = imageUrl4Empty ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                ObservableField<ZAForumComment> itemComment3 = null;
                if (item != null) {
                    itemComment3 = item.comment3;
                }
                updateRegistration(12, itemComment3);
                ZAForumComment comment3 = null;
                if (itemComment3 != null) {
                    comment3 = itemComment3.get();
                }
                boolean hasComment3 = comment3 != null;
                if ((dirtyFlags & 0xc1000L) != 0) {
                    if (hasComment3) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                llComments4Visibility = hasComment3 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                ObservableField<String> itemImageUrl1 = null;
                if (item != null) {
                    itemImageUrl1 = item.image1;
                }
                updateRegistration(15, itemImageUrl1);
                if (itemImageUrl1 != null) {
                    imageUrl1 = itemImageUrl1.get();
                }
                boolean imageUrl1Empty = TextUtils.isEmpty(imageUrl1);
                if ((dirtyFlags & 0xc8000L) != 0) {
                    if (imageUrl1Empty) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                flPic3Visibility = imageUrl1Empty ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xd0000L) != 0) {
                ObservableField<String> itemImageUrl5 = null;
                if (item != null) {
                    itemImageUrl5 = item.image5;
                }
                updateRegistration(16, itemImageUrl5);
                if (itemImageUrl5 != null) {
                    imageUrl5 = itemImageUrl5.get();
                }
                boolean imageUrl5Empty = TextUtils.isEmpty(imageUrl5);
                if ((dirtyFlags & 0xd0000L) != 0) {
                    if (imageUrl5Empty) {
                        dirtyFlags |= 0x80000000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000000L;
                    }
                }
                ivPic5Visibility = imageUrl5Empty ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xe0000L) != 0) {
                ObservableField<ZAForumComment> itemComment2 = null;
                if (item != null) {
                    itemComment2 = item.comment2;
                }
                updateRegistration(17, itemComment2);
                ZAForumComment comment2 = null;
                if (itemComment2 != null) {
                    comment2 = itemComment2.get();
                }
                boolean hasComment2 = comment2 != null;
                if ((dirtyFlags & 0xe0000L) != 0) {
                    if (hasComment2) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                llComments3Visibility = hasComment2 ? View.VISIBLE : View.GONE;
            }
        }
        // avatar and llAvatar share chatCommand. llActions receives layoutCommand through bindView
        // and favoriteCommand through bindCommand.
        if ((dirtyFlags & 0xc0000L) != 0) {
            TextViewBindingAdapter.setText(this.button, voteStatusText);
            BindingAdapters.bindCommand(this.button, voteCommand, false);
            BindingAdapters.bindCommand(this.avatar, chatCommand, false);
            BindingAdapters.bindCommand(this.contentLayout, shareCommand, false);
            BindingAdapters.bindCommand(this.llAvatar, chatCommand, false);
            BindingAdapters.bindView(this.llActions, layoutCommand);
            BindingAdapters.bindCommand(this.llActions, favoriteCommand, false);
        }
        // All header texts, both counts and the row visibilities depend only on the topic, item
        // and invalidation bits.
        if ((dirtyFlags & 0xc2000L) != 0) {
            // The avatar uses the item's defaultAvatarRes as its placeholder, while the pictures
            // use placeholderRes and a different last argument.
            ImageBindingAdapter.loadImage(this.avatar, userIcon, avatarPlaceholderRes, false, false);
            this.llPic1.setVisibility(llPic1Visibility);
            this.llPic2.setVisibility(llPic2Visibility);
            TextViewBindingAdapter.setText(this.tvDate, topicDate);
            TextViewBindingAdapter.setText(this.tvCommentCount, commentAmountText);
            TextViewBindingAdapter.setText(this.tvNickname, userName);
            // Both views take one value, so the divider and the first comment row always share
            // visibility.
            this.viewDivider.setVisibility(commentsVisibility);
            this.llComments1.setVisibility(commentsVisibility);
            this.tvCommentMore.setVisibility(tvCommentMoreVisibility);
            TextViewBindingAdapter.setText(this.tvLocation, topicLocation);
            TextViewBindingAdapter.setText(this.tvForumTag, topicForumTag);
            this.mboundView6.setVisibility(mboundView6Visibility);
            TextViewBindingAdapter.setText(this.tvZan, careAmountText);
        }
        // Each picture block loads its URL and passes that same URL as the value to
        // bindValueCommand with the shared itemClickCommand.
        if ((dirtyFlags & 0xc8000L) != 0) {
            ImageBindingAdapter.loadImage(this.ivPic1, imageUrl1, placeholderRes, false, true);
            BindingAdapters.bindValueCommand(this.ivPic1, itemClickCommand, imageUrl1);
            this.flPic3.setVisibility(flPic3Visibility);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            this.ivPic2.setVisibility(ivPic2Visibility);
            ImageBindingAdapter.loadImage(this.ivPic2, imageUrl2, placeholderRes, false, true);
            BindingAdapters.bindValueCommand(this.ivPic2, itemClickCommand, imageUrl2);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            this.ivPic3.setVisibility(ivPic3Visibility);
            ImageBindingAdapter.loadImage(this.ivPic3, imageUrl3, placeholderRes, false, true);
            BindingAdapters.bindValueCommand(this.ivPic3, itemClickCommand, imageUrl3);
        }
        // For pictures 1, 4 and 7 the visibility goes to a FrameLayout (flPic3, flPic1, flPic2);
        // for the other six it goes to the ImageView itself.
        if ((dirtyFlags & 0xc0800L) != 0) {
            this.flPic1.setVisibility(flPic1Visibility);
            ImageBindingAdapter.loadImage(this.ivPic4, imageUrl4, placeholderRes, false, true);
            BindingAdapters.bindValueCommand(this.ivPic4, itemClickCommand, imageUrl4);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            this.ivPic5.setVisibility(ivPic5Visibility);
            ImageBindingAdapter.loadImage(this.ivPic5, imageUrl5, placeholderRes, false, true);
            BindingAdapters.bindValueCommand(this.ivPic5, itemClickCommand, imageUrl5);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            this.ivPic6.setVisibility(ivPic6Visibility);
            ImageBindingAdapter.loadImage(this.ivPic6, imageUrl6, placeholderRes, false, true);
            BindingAdapters.bindValueCommand(this.ivPic6, itemClickCommand, imageUrl6);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            this.flPic2.setVisibility(flPic2Visibility);
            ImageBindingAdapter.loadImage(this.ivPic7, imageUrl7, placeholderRes, false, true);
            BindingAdapters.bindValueCommand(this.ivPic7, itemClickCommand, imageUrl7);
        }
        // Visibility and title come from the same vote value, so a hidden card never keeps a stale
        // title.
        if ((dirtyFlags & 0xc0200L) != 0) {
            this.cardPic.setVisibility(cardPicVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, voteTitle);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            TextViewBindingAdapter.setText(this.tvSummary, summary);
        }
        // Each of llComments2 to llComments6 follows one comment observable's nullness,
        // independent of the topic's comment count.
        if ((dirtyFlags & 0xc0010L) != 0) {
            this.llComments2.setVisibility(llComments2Visibility);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {
            this.llComments3.setVisibility(llComments3Visibility);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            this.llComments4.setVisibility(llComments4Visibility);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            this.llComments5.setVisibility(llComments5Visibility);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            this.llComments6.setVisibility(llComments6Visibility);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            this.ivPic8.setVisibility(ivPic8Visibility);
            ImageBindingAdapter.loadImage(this.ivPic8, imageUrl8, placeholderRes, false, true);
            BindingAdapters.bindValueCommand(this.ivPic8, itemClickCommand, imageUrl8);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            this.ivPic9.setVisibility(ivPic9Visibility);
            ImageBindingAdapter.loadImage(this.ivPic9, imageUrl9, placeholderRes, false, true);
            BindingAdapters.bindValueCommand(this.ivPic9, itemClickCommand, imageUrl9);
        }
        // Only full invalidation reaches here, which happens on the first bind after construction
        // or after invalidateAll. It removes picList's item animator and installs a linear layout
        // manager; setting a new item does not repeat this.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.picList.setItemAnimator(null);
            BindingRecyclerViewAdapters.setLayoutManager(this.picList, LayoutManagers.linear());
        }
        // Reruns when the item, the option list or full invalidation is dirty; the last two
        // arguments are passed as null.
        if ((dirtyFlags & 0xc4000L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.picList, itemBinding, voteOptionItems, adapter, null, null);
        }
    }
}
