/*
 * Binds a TopicItemModel to a topic row: a clickable root, a flag strip, a source line, two texts,
 * and four image views split into two groups whose visibility follows the model. Seven observable
 * fields of the model are tracked at slots 0 to 6, each tied to one low bit of mDirtyFlags.
 * Setting the model raises bit 0x80, and invalidateAll raises bit 0x100. executeBindings takes a
 * snapshot of the bits, reads and registers again only the fields whose masks match, then writes
 * each view group under that same mask, so a change in one image field touches just that image.
 */
package com.welvalin.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvalin.app.BR;
import com.calvalin.joy.bean.MyTopicBean;

import app.core.mvvm.binding.adapter.image.ImageBindingAdapter;
import app.core.base.binding.adapter.view.BindingAdapters;
import app.binding.command.BindingCommand;
import app.forum.item.TopicItemModel;

import java.util.ArrayList;

public class ItemVoteMineTopicBindingImpl extends ItemVoteMineTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id alone; all eleven slots come from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final LinearLayoutCompat flagLayout;
    @NonNull
    private final TextView fromText;
    @NonNull
    private final LinearLayoutCompat imagesLayout;
    @NonNull
    private final ImageView firstImageView;
    @NonNull
    private final ImageView secondImageView;
    @NonNull
    private final LinearLayoutCompat imgLayout;
    @NonNull
    private final ImageView fourthImageView;
    @NonNull
    private final ImageView thirdImageView;

    public ItemVoteMineTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eleven slots. Slot 0 is the root FrameLayout, slots 2 and 10 are the
        // inherited text views, and the rest are the layouts and image views assigned below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemVoteMineTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 matches the seven observable slots handled in onFieldChange.
        super(bindingComponent, root, 7
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.flagLayout = (LinearLayoutCompat) bindings[1];
        this.flagLayout.setTag(null);
        this.fromText = (TextView) bindings[3];
        this.fromText.setTag(null);
        this.imagesLayout = (LinearLayoutCompat) bindings[4];
        this.imagesLayout.setTag(null);
        this.firstImageView = (ImageView) bindings[5];
        this.firstImageView.setTag(null);
        this.secondImageView = (ImageView) bindings[6];
        this.secondImageView.setTag(null);
        this.imgLayout = (LinearLayoutCompat) bindings[7];
        this.imgLayout.setTag(null);
        this.fourthImageView = (ImageView) bindings[8];
        this.fourthImageView.setTag(null);
        this.thirdImageView = (ImageView) bindings[9];
        this.thirdImageView.setTag(null);
        this.contentView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // First full bind; it replaces the all-ones starting value of mDirtyFlags with the
        // invalidate bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so all fields are read again and
                // every view is rewritten.
                mDirtyFlags = 0x100L;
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
        // The topic model is accepted under the viewModel id; other ids return false, and a wrong
        // type fails the cast.
        if (BR.viewModel == variableId) {
            setTopic((TopicItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopic(@Nullable TopicItemModel Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            // 0x80 is also in every mask, so a new model refreshes all views and moves all seven
            // registrations to the new model's fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 first image, 1
        // second, 2 third, 3 flag, 4 topicBean, 5 fourth image, 6 title.
        switch (localFieldId) {
            case 0 :
                return onFirstTextChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onSecondTextChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onThirdTextChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onTopicBeanChanged((ObservableField<MyTopicBean>) object, fieldId);
            case 5 :
                return onFourthTextChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onFirstTextChanged(ObservableField<String> firstText, int fieldId) {
        switch (fieldId) {
            // Each handler marks its bit only for a whole-object change and returns false for any
            // other property id; bit 0x1 reloads just the first image.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSecondTextChanged(ObservableField<String> secondText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onThirdTextChanged(ObservableField<String> thirdText, int fieldId) {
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
    /**
     * Bit 0x8 only drives the flag strip's visibility.
     */
    private boolean onFlagChanged(ObservableField<Boolean> flag, int fieldId) {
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
    /**
     * Bit 0x10 reads the from and msg values of the new bean again.
     */
    private boolean onTopicBeanChanged(ObservableField<MyTopicBean> topicBean, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFourthTextChanged(ObservableField<String> fourthText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 only refreshes contentView.
     */
    private boolean onTitleChanged(ObservableField<String> title, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock so a change arriving mid-pass sets new
        // bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopicItemModel topic = this.mTopic;
        int imgUrlsSize = 0;
        String firstTextGet;
        String secondTextGet;
        int secondImageVisibility;
        int flagLayoutVisibility;
        String topicBeanFrom;
        String topicBeanMsg;
        int topicDefaultEmptyResId;
        String titleViewTitle;
        int imagesLayoutVisibility;
        BindingCommand topicRootClick;
        int fourthImageVisibility;
        String thirdTextGet;
        int imgLayoutVisibility;
        int thirdImageVisibility;
        String fourthTextGet;

        // 0x1ff is the union of all nine bits. If none is set, every value takes its default in
        // the else branch and no apply block below runs, since each of their masks lies inside
        // 0x1ff.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 is the first-image bit plus the model and invalidate bits.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<String> firstText = null;
                if (topic != null) {
                    // read topic.firstImage
                    firstText = topic.getFirstImage();
                }
                // Registering here moves the slot 0 listener to the model's current field; a null
                // field leaves the slot empty.
                updateRegistration(0, firstText);
                if (firstText != null) {
                    firstTextGet = firstText.get();
                } else {
                    firstTextGet = null;
                }
            } else {
                firstTextGet = null;
            }

            // imgUrls is a plain list rather than an observable field, so the group visibilities
            // are only recomputed when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {
                ArrayList<String> imgUrls;
                if (topic != null) {
                    // read topic.rootClick and topic.imgUrls
                    topicRootClick = topic.getRootClick();
                    imgUrls = topic.getImgUrls();
                } else {
                    topicRootClick = null;
                    imgUrls = null;
                }
                if (imgUrls != null) {
                    imgUrlsSize = imgUrls.size();
                }
                // Example: three URLs make both imagesLayout and imgLayout VISIBLE. Two URLs make
                // imagesLayout VISIBLE and imgLayout GONE. An empty or null list makes both GONE.
                boolean moreThanTwoImages = imgUrlsSize > 2;
                boolean hasImages = imgUrlsSize > 0;
                if ((dirtyFlags & 0x180L) != 0) {
                    dirtyFlags |= moreThanTwoImages ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x180L) != 0) {
                    dirtyFlags |= hasImages ? 0x10000L : 0x8000L;
                }
                imgLayoutVisibility = moreThanTwoImages ? View.VISIBLE : View.GONE;
                imagesLayoutVisibility = hasImages ? View.VISIBLE : View.GONE;
            } else {
                // These zeros are never applied, because the matching apply block checks the same
                // 0x180 mask.
                imagesLayoutVisibility = 0;
                topicRootClick = null;
                imgLayoutVisibility = 0;
            }

            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<String> secondText = null;
                if (topic != null) {
                    // read topic.secondImage
                    secondText = topic.getSecondImage();
                }
                updateRegistration(1, secondText);
                if (secondText != null) {
                    secondTextGet = secondText.get();
                } else {
                    secondTextGet = null;
                }
                // TextUtils.isEmpty treats null and an empty string alike, so a missing or empty
                // second URL hides secondImageView with GONE.
                boolean secondTextIsEmpty = TextUtils.isEmpty(secondTextGet);
                if ((dirtyFlags & 0x182L) != 0) {
                    dirtyFlags |= secondTextIsEmpty ? 0x4000L : 0x2000L;
                }
                secondImageVisibility = secondTextIsEmpty ? View.GONE : View.VISIBLE;
            } else {
                secondTextGet = null;
                secondImageVisibility = 0;
            }

            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> thirdText = null;
                if (topic != null) {
                    // read topic.thirdImage
                    thirdText = topic.getThirdImage();
                }
                updateRegistration(2, thirdText);
                if (thirdText != null) {
                    thirdTextGet = thirdText.get();
                } else {
                    thirdTextGet = null;
                }
                boolean thirdTextIsEmpty = TextUtils.isEmpty(thirdTextGet);
                if ((dirtyFlags & 0x184L) != 0) {
                    dirtyFlags |= thirdTextIsEmpty ? 0x400L : 0x200L;
                }
                thirdImageVisibility = thirdTextIsEmpty ? View.GONE : View.VISIBLE;
            } else {
                thirdTextGet = null;
                thirdImageVisibility = 0;
            }

            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<Boolean> flag = null;
                if (topic != null) {
                    // read topic.flag
                    flag = topic.getFlag();
                }
                updateRegistration(3, flag);
                // safeUnbox turns a null field or null value into false. The strip then goes
                // INVISIBLE, which hides it but keeps its space, unlike the GONE used for images.
                boolean flagGet = ViewDataBinding.safeUnbox(flag != null ? flag.get() : null);
                if ((dirtyFlags & 0x188L) != 0) {
                    dirtyFlags |= flagGet ? 0x40000L : 0x20000L;
                }
                flagLayoutVisibility = flagGet ? View.VISIBLE : View.INVISIBLE;
            } else {
                flagLayoutVisibility = 0;
            }

            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<MyTopicBean> topicBean = null;
                if (topic != null) {
                    // read topic.topicBean
                    topicBean = topic.topicBean;
                }
                updateRegistration(4, topicBean);
                MyTopicBean topicBeanGet = null;
                if (topicBean != null) {
                    topicBeanGet = topicBean.get();
                }
                // A null bean, or a model without one, writes null to both fromText and titleView.
                if (topicBeanGet != null) {
                    topicBeanFrom = topicBeanGet.getFrom();
                    topicBeanMsg = topicBeanGet.getMsg();
                } else {
                    topicBeanMsg = null;
                    topicBeanFrom = null;
                }
            } else {
                topicBeanMsg = null;
                topicBeanFrom = null;
            }

            // 0x1a7 is every bit that feeds an image load: the four image bits plus model and
            // invalidate. Example: the fourth image field changes, setting 0x20, so the id is read
            // and only the 0x1a0 block reloads fourthImageView.
            if ((dirtyFlags & 0x1a7L) != 0 && topic != null) {
                // read topic.defaultEmptyResId
                topicDefaultEmptyResId = topic.getDefaultEmptyResId();
            } else {
                topicDefaultEmptyResId = 0;
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> fourthText = null;
                if (topic != null) {
                    // read topic.fourthImage
                    fourthText = topic.getFourthImage();
                }
                updateRegistration(5, fourthText);
                if (fourthText != null) {
                    fourthTextGet = fourthText.get();
                } else {
                    fourthTextGet = null;
                }
                boolean fourthTextIsEmpty = TextUtils.isEmpty(fourthTextGet);
                if ((dirtyFlags & 0x1a0L) != 0) {
                    dirtyFlags |= fourthTextIsEmpty ? 0x100000L : 0x80000L;
                }
                fourthImageVisibility = fourthTextIsEmpty ? View.GONE : View.VISIBLE;
            } else {
                fourthTextGet = null;
                fourthImageVisibility = 0;
            }

            // The model's title ends up in contentView, not titleView.
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<String> title = null;
                if (topic != null) {
                    // read topic.title
                    title = topic.getTitle();
                }
                updateRegistration(6, title);
                if (title != null) {
                    titleViewTitle = title.get();
                } else {
                    titleViewTitle = null;
                }
            } else {
                titleViewTitle = null;
            }
        } else {
            // Nothing is dirty here, and none of these defaults reach a view.
            imagesLayoutVisibility = 0;
            fourthTextGet = null;
            fourthImageVisibility = 0;
            firstTextGet = null;
            imgLayoutVisibility = 0;
            flagLayoutVisibility = 0;
            topicRootClick = null;
            topicBeanMsg = null;
            topicBeanFrom = null;
            thirdImageVisibility = 0;
            topicDefaultEmptyResId = 0;
            secondTextGet = null;
            secondImageVisibility = 0;
            titleViewTitle = null;
            thirdTextGet = null;
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            // The root click and both group visibilities depend only on the model, so they share
            // mask 0x180.
            BindingAdapters.onClickCommand(this.rootLayout, topicRootClick, false);
            this.imagesLayout.setVisibility(imagesLayoutVisibility);
            this.imgLayout.setVisibility(imgLayoutVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.flagLayout.setVisibility(flagLayoutVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.fromText, topicBeanFrom);
            // titleView receives the bean's msg, while fromText receives its from value.
            TextViewBindingAdapter.setText(this.titleView, topicBeanMsg);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The first image only gets a load; its visibility is never changed.
            ImageBindingAdapter.loadImage(this.firstImageView, firstTextGet, topicDefaultEmptyResId, false, true);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Visibility is set before the load, and the load runs even when the URL is empty.
            this.secondImageView.setVisibility(secondImageVisibility);
            ImageBindingAdapter.loadImage(this.secondImageView, secondTextGet, topicDefaultEmptyResId, false, true);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.fourthImageView.setVisibility(fourthImageVisibility);
            ImageBindingAdapter.loadImage(this.fourthImageView, fourthTextGet, topicDefaultEmptyResId, false, true);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Each image block touches only its own view, so the order of the third and fourth
            // blocks does not matter.
            this.thirdImageView.setVisibility(thirdImageVisibility);
            ImageBindingAdapter.loadImage(this.thirdImageView, thirdTextGet, topicDefaultEmptyResId, false, true);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.contentView, titleViewTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topic.firstImage
        flag 1 (0x2L): topic.secondImage
        flag 2 (0x4L): topic.thirdImage
        flag 3 (0x8L): topic.flag
        flag 4 (0x10L): topic.topicBean
        flag 5 (0x20L): topic.fourthImage
        flag 6 (0x40L): topic.title
        flag 7 (0x80L): topic
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
