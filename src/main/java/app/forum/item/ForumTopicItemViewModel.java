/*
 * Builds the bindable state for one forum topic row, used by both the topic list and the topic
 * detail screen. The constructor copies a TopicBean into observable fields (text, up to five
 * comments, up to nine image slots, the vote) and then calls buildVoteSummary. That method writes
 * the summary line and one VoteOptionViewModel per option. Commands bound from the layout pass
 * reply, share, chat, image and video taps to the owning view model as UI events; that view model
 * is either a ForumListViewModel or an ActivityTopicDetailViewModel. Favorite and vote requests
 * share the busy flag, and their callbacks change the shared TopicBean in place before refreshing
 * the summary or the favorite views reached through layoutRef.
 */
package app.forum.item;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;

import com.welvalin.app.BR;
import com.welvalin.app.R;
import com.calvalin.joy.adapter.ForumItemBindingAdapter;
import com.calvalin.joy.bean.TopicBean;
import com.calvalin.joy.bean.ZAChat;
import com.calvalin.joy.bean.ZAForumComment;
import com.calvalin.joy.bean.ZAForumVote;
import com.calvalin.joy.bean.ZAForumVoteOption;
import com.calvalin.joy.mvvm.vm.forum.ActivityTopicDetailViewModel;
import com.calvalin.joy.mvvm.vm.forum.ForumListViewModel;
import com.calvalin.mvvmframe.base.BmBaseViewModel;

import app.download.ToastUtils;
import app.forum.publish.item.VoteOptionViewModel;
import app.binding.command.BindingAction;
import app.binding.command.BindingCommand;
import app.binding.command.BindingConsumer;
import app.binding.viewmodel.BaseViewModelItem;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 论坛帖子条目
 */
public class ForumTopicItemViewModel extends BaseViewModelItem<BmBaseViewModel> {
    /**
     * Tag values that buildVoteSummary puts on each option item. itemBinding reads them to choose
     * between the selectable option layout and the result layout.
     */
    public static final String ITEM_OPT_TAG = "INNER_ITEM_OPT";
    public static final String ITEM_OPT_RESULT_TAG = "INNER_ITEM_OPT_RESULT";
    /**
     * Holds the same TopicBean the constructor received. The favorite and vote callbacks change
     * its flags and counts in place, so any other holder of that bean sees the new values.
     */
    public ObservableField<TopicBean> topic = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> voteSummary = new ObservableField<>();

    /**
     * image1 to image9 are filled in list order from the topic's image urls; slots past the list's
     * size stay null.
     */
    public ObservableField<String> image1 = new ObservableField<>();

    public ObservableField<String> image2 = new ObservableField<>();

    public ObservableField<String> image3 = new ObservableField<>();

    public ObservableField<String> image4 = new ObservableField<>();

    public ObservableField<String> image5 = new ObservableField<>();

    public ObservableField<String> image6 = new ObservableField<>();

    public ObservableField<String> image7 = new ObservableField<>();

    public ObservableField<String> image8 = new ObservableField<>();

    public ObservableField<String> image9 = new ObservableField<>();

    /**
     * The first five comments of the topic, in list order. Any further comments are not exposed
     * through these fields.
     */
    public ObservableField<ZAForumComment> comment1 = new ObservableField<>();
    public ObservableField<ZAForumComment> comment2 = new ObservableField<>();
    public ObservableField<ZAForumComment> comment3 = new ObservableField<>();
    public ObservableField<ZAForumComment> comment4 = new ObservableField<>();
    public ObservableField<ZAForumComment> comment5 = new ObservableField<>();

    public ObservableField<ZAForumVote> vote = new ObservableField<>();

    //0 未投票 1已投票 2已截止
    public int voteType = 0;
    //当前列表布局中选择的图片位置
    public int imageIndex = 0;
    public int placeholderRes = R.drawable.empty_bg;
    public int defaultAvatarRes = R.mipmap.icon_default_head;
    /**
     * Holds every image url, not only the first nine; itemClickCommand looks up the tapped url
     * here to set imageIndex.
     */
    public List<Object> imageUrls = new ArrayList<>();
    public ForumItemBindingAdapter adapter = new ForumItemBindingAdapter();
    /**
     * Cleared and refilled by each buildVoteSummary call, so the option item objects are replaced
     * after a successful vote.
     */
    public ObservableArrayList<BaseViewModelItem<?>> voteOptionItems = new ObservableArrayList<>();
    /**
     * Root layout of the row, set by layoutCommand. The collector may clear a soft reference, so
     * readers check both the reference and its value for null.
     */
    private SoftReference<LinearLayout> layoutRef;
    /**
     * The option the user picked. While it is null, voteCommand only shows a prompt and sends
     * nothing.
     */
    public VoteOptionViewModel selectedOption;
    /**
     * Picks a row layout for each option item from the tag it carries; the tag is cast to String
     * before it is compared.
     */
    public ItemBinding<BaseViewModelItem<?>> itemBinding = ItemBinding.of(new OnItemBind<BaseViewModelItem<?>>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, BaseViewModelItem item) {
            String tag = (String)item.getTag();
            if (ITEM_OPT_TAG.equals(tag)) {
                itemBinding.set(BR.viewModel, R.layout.item_vote_inner_opt);
            } else if (ITEM_OPT_RESULT_TAG.equals(tag)) {
                itemBinding.set(BR.viewModel, R.layout.item_vote_inner_opt_result);
            }
        }
    });

    public ForumTopicItemViewModel(@NonNull BmBaseViewModel viewModel, TopicBean topicBean) {
        super(viewModel);
        topic.set(topicBean);
        // With a null bean, only topic is set (to null), and every other field keeps its empty
        // default.
        if (null != topicBean) {
            content.set(topicBean.getContent());
            vote.set(topicBean.getVote());
            List<ZAForumComment> comments = topicBean.getComments();
            if (null != comments && comments.size() > 0) {
                // Index i fills comment(i + 1). For example, seven comments fill comment1 to
                // comment5, and the last two are not placed in any field.
                for (int i = 0, size = comments.size(); i < size; i++) {
                    if (i == 0) {
                        comment1.set(comments.get(i));
                    }
                    if (i == 1) {
                        comment2.set(comments.get(i));
                    }
                    if (i == 2) {
                        comment3.set(comments.get(i));
                    }
                    if (i == 3) {
                        comment4.set(comments.get(i));
                    }
                    if (i == 4) {
                        comment5.set(comments.get(i));
                    }
                }
            }

//0 未投票 1已投票 2已截止
            voteType = topicBean.getVoteType();


            List<String> imgUrls = topicBean.getImgUrls();
            if (null != imgUrls) {
                imageUrls.clear();
                imageUrls.addAll(imgUrls);
                // With twelve urls, image1 to image9 get the first nine while imageUrls keeps all
                // twelve.
                for (int i = 0, size = imgUrls.size(); i < size; i++) {
                    if (i == 0) {
                        image1.set(imgUrls.get(i));
                    }
                    if (i == 1) {
                        image2.set(imgUrls.get(i));
                    }
                    if (i == 2) {
                        image3.set(imgUrls.get(i));
                    }
                    if (i == 3) {
                        image4.set(imgUrls.get(i));
                    }
                    if (i == 4) {
                        image5.set(imgUrls.get(i));
                    }
                    if (i == 5) {
                        image6.set(imgUrls.get(i));
                    }
                    if (i == 6) {
                        image7.set(imgUrls.get(i));
                    }
                    if (i == 7) {
                        image8.set(imgUrls.get(i));
                    }
                    if (i == 8) {
                        image9.set(imgUrls.get(i));
                    }
                }
            }


            // Runs after voteType has been read, because both the summary wording and the option
            // tags depend on it.
            buildVoteSummary(viewModel, topicBean);
        }

    }

    /**
     * Does nothing when the topic has no vote. Otherwise it writes voteSummary from the vote
     * count, days left and audience, then rebuilds voteOptionItems, tagging each option by the
     * current voteType.
     */
    private void buildVoteSummary(@NonNull BmBaseViewModel viewModel, TopicBean topicBean) {
        if (null != vote.get()) {
            String onlyMember = "房屋管理员";
            // The audience label is 房屋管理员 when getOnlyOwner() returns 1 and 业主 for any other
            // value.
            if (vote.get().getOnlyOwner() != 1) {
                onlyMember = "业主";
            }

            long endDate = vote.get().getEndDateLong();
            long leftDays = 0;
            if (endDate > 0) {
                // Whole days remain after integer division. An end 2.5 days ahead gives 2; less
                // than one day ahead, or an end already past, gives 0 or a negative number, which
                // is raised to 1. With no end date (0 or less), leftDays stays 0.
                leftDays = (endDate - System.currentTimeMillis()) / 1000 / 60 / 60 / 24;
                if (leftDays <= 0) {
                    leftDays = 1;
                }
            }

            // For a closed vote (voteType 2), the text leaves out the days count; states 0 and 1
            // both show it.
            if (voteType == 2) {
                // The participant count comes from topicBean.getVote(), which is the object the
                // constructor stored in vote.
                voteSummary.set("已有" + topicBean.getVote().getVoteAmount() + "人参加，投票已结束。此投票仅" + onlyMember + "参加");
            } else {

                voteSummary.set("已有" + topicBean.getVote().getVoteAmount() + "人参加，还有" + leftDays + "天结束。此投票仅" + onlyMember + "参加");
            }


            List<ZAForumVoteOption> options = vote.get().getVoteOptions();
            if (null != options) {
                // Clearing first makes a rebuild after voting replace the option rows instead of
                // appending a second set.
                voteOptionItems.clear();
                for (int i = 0, size = options.size(); i < size; i++) {
                    VoteOptionViewModel itemViewModel = new VoteOptionViewModel(viewModel, this, vote.get(), options.get(i));
                    // Only the not-yet-voted state (0) gets selectable rows; voted (1) and closed
                    // (2) both get result rows.
                    itemViewModel.setTag(voteType == 0 ? ITEM_OPT_TAG : ITEM_OPT_RESULT_TAG);
                    voteOptionItems.add(itemViewModel);
                }
            }
        }
    }

    /**
     * Maps voteType 0, 1 and 2 to its button label; any other value gives an empty string.
     */
    public String getVoteStatusText() {
        switch (voteType) {
            case 0:
                return "投票";
            case 1:
                return "已投票";
            case 2:
                return "已结束";
            default:
                return "";
        }
    }


    public BindingCommand replyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only the list screen receives reply events; on the detail screen this command does
            // nothing.
            if (viewModel instanceof ForumListViewModel) {
                ((ForumListViewModel) viewModel).getUiEvents().getReplyEvent().setValue(topic.get());
            }
        }
    });

    public BindingCommand<LinearLayout> layoutCommand = new BindingCommand<>(new BindingConsumer<LinearLayout>() {
        @Override
        public void accept(LinearLayout linearLayout) {
            // Runs when the row layout is bound and keeps it so the favorite callbacks can update
            // the count and icon directly.
            layoutRef = new SoftReference<>(linearLayout);
            // marks which item the row shows now, so a late favorite answer skips a reused row
            linearLayout.setTag(R.id.tvZan, ForumTopicItemViewModel.this);
        }
    });

    /**
     * Stops repeated taps from starting a second favorite or vote request while one is in flight.
     * It is cleared only in the request callbacks, so a request that never answers leaves
     * favoriting and voting blocked for this item.
     */
    private AtomicBoolean busy = new AtomicBoolean(false);
    //收藏
    public BindingCommand favoriteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A second tap while a request is pending returns at once.
            if (busy.get()) {
                return;
            }
            busy.set(true);
            // A favorite flag of 0 takes the add path, and any other value takes the remove path.
            if (topic.get().getAlerdfav() == 0) {
                // The list screen calls addFavorite and the detail screen calls zanTopic. Both
                // return an observable of String, which is observed here with observeForever.
                if (viewModel instanceof ForumListViewModel || viewModel instanceof ActivityTopicDetailViewModel) {
                    (viewModel instanceof ForumListViewModel ? ((ForumListViewModel) viewModel).addFavorite(topic.get().getId(), topic.get().getNhid())
                            : ((ActivityTopicDetailViewModel) viewModel).zanTopic(topic.get().getId(), topic.get().getNhid())).observeForever(new Observer<String>() {
                        @Override
                        public void onChanged(String s) {
                            // busy is cleared before the error check, so a failed request still
                            // allows another tap.
                            busy.set(false);
                            // An "error" result leaves the bean and the views unchanged.
                            if ("error".equals(s)) {
                                return;
                            }
                            ToastUtils.show("收藏成功");
                            topic.get().setAlerdfav(1);
                            topic.get().setCareAmount(topic.get().getCareAmount() + 1);
                            // The detail screen also redraws its own counters from the updated
                            // bean.
                            if (viewModel instanceof ActivityTopicDetailViewModel) ((ActivityTopicDetailViewModel) viewModel).refreshAmounts();
                            //update current item care view
                            if (null != layoutRef && null != layoutRef.get() && layoutRef.get().getTag(R.id.tvZan) == ForumTopicItemViewModel.this) {
                                LinearLayout rootLayout = layoutRef.get();
                                TextView tvZan = rootLayout.findViewById(R.id.tvZan);
                                if (null != tvZan) {
                                    tvZan.setText("" + topic.get().getCareAmount());
                                }
                                ImageView ivZan = rootLayout.findViewById(R.id.ivZan);
                                if (null != ivZan) {
                                    // Loads the filled icon and tints it red-toned before showing
                                    // it.
                                    Drawable drawable = ivZan.getResources().getDrawable(R.mipmap.chat_care_1);
                                    drawable.setTint(ivZan.getResources().getColor(R.color.color_ff3b30));
                                    ivZan.setImageDrawable(drawable);
                                }
                            }

                        }
                    });

                }
            } else {
                // Removal path: removeFavorite on the list screen and unZanTopic on the detail
                // screen, followed by the reverse updates.
                if (viewModel instanceof ForumListViewModel || viewModel instanceof ActivityTopicDetailViewModel) {
                    (viewModel instanceof ForumListViewModel ? ((ForumListViewModel) viewModel).removeFavorite(topic.get().getId(), topic.get().getNhid())
                            : ((ActivityTopicDetailViewModel) viewModel).unZanTopic(topic.get().getId(), topic.get().getNhid())).observeForever(new Observer<String>() {
                        @Override
                        public void onChanged(String s) {
                            busy.set(false);
                            if ("error".equals(s)) {
                                return;
                            }
                            ToastUtils.show("取消收藏成功");
                            topic.get().setAlerdfav(0);
                            // The count drops by one, for example from 5 to 4, and the icon goes
                            // back to the plain resource.
                            topic.get().setCareAmount(topic.get().getCareAmount() - 1);
                            if (viewModel instanceof ActivityTopicDetailViewModel) ((ActivityTopicDetailViewModel) viewModel).refreshAmounts();
                            if (null != layoutRef && null != layoutRef.get() && layoutRef.get().getTag(R.id.tvZan) == ForumTopicItemViewModel.this) {
                                LinearLayout rootLayout = layoutRef.get();
                                TextView tvZan = rootLayout.findViewById(R.id.tvZan);
                                if (null != tvZan) {
                                    tvZan.setText("" + topic.get().getCareAmount());
                                }
                                ImageView ivZan = rootLayout.findViewById(R.id.ivZan);
                                if (null != ivZan) {
                                    ivZan.setImageResource(R.mipmap.chat_care_0);
                                }
                            }
                        }
                    });

                }
            }
        }
    });


    //投票
    public BindingCommand voteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Nothing is sent until an option has been selected.
            if (null == selectedOption) {
                ToastUtils.show("请先选择投票选项");
            } else if (!busy.getAndSet(true)) {
                if (viewModel instanceof ForumListViewModel) {
                    ((ForumListViewModel) viewModel).vote(selectedOption.option.get().getVoteId(),  topic.get().getNhid(), vote.get().getId()).observeForever(new Observer<String>() {
                        @Override
                        public void onChanged(String s) {
                            busy.set(false);
                            if ("error".equals(s)) {
                                return;
                            }
                            ToastUtils.show("投票成功");
                            // voteType becomes 1 before buildVoteSummary runs, so the rebuilt
                            // options get result tags and the summary keeps the days text.
                            voteType = 1;
                            try {
                                topic.get().setVoteType(1);
                                topic.get().setAlervote(1);
                                // Stores the selected option's position, for example 2 for the
                                // third option. This must happen before buildVoteSummary, because
                                // that method clears voteOptionItems and indexOf would then return
                                // -1.
                                topic.get().getVote().setDidVoteOptionId(voteOptionItems.indexOf(selectedOption));
                                selectedOption.option.get().setVoteAmount(selectedOption.option.get().getVoteAmount() + 1);
                                // The total rises before the summary is rebuilt, so a count of 10
                                // shows as 11 in the new text.
                                topic.get().getVote().setVoteAmount(topic.get().getVote().getVoteAmount() + 1);
                                topic.get().getVote().setVoteType(1);
                                // Rebuilds the summary and options from the updated bean, then
                                // tells the list view model that this item voted.
                                buildVoteSummary(viewModel, topic.get());

                                ((ForumListViewModel) viewModel).onTopicVoted(ForumTopicItemViewModel.this);
                            } catch (Exception e) {
                                // Any exception during the local update is only logged; busy has
                                // already been cleared above.
                                e.printStackTrace();
                            }
                        }
                    });

                } else if (viewModel instanceof ActivityTopicDetailViewModel) {
                    ((ActivityTopicDetailViewModel) viewModel).vote(selectedOption.option.get().getVoteId(), topic.get().getNhid(), vote.get().getId()).observeForever(new Observer<String>() {
                        // Same steps as the list branch, except that the detail view model is
                        // notified at the end.
                        @Override
                        public void onChanged(String s) {
                            busy.set(false);
                            if ("error".equals(s)) {
                                return;
                            }
                            ToastUtils.show("投票成功");
                            voteType = 1;
                            try {
                                topic.get().setVoteType(1);
                                topic.get().setAlervote(1);
                                topic.get().getVote().setDidVoteOptionId(voteOptionItems.indexOf(selectedOption));
                                selectedOption.option.get().setVoteAmount(selectedOption.option.get().getVoteAmount() + 1);
                                topic.get().getVote().setVoteAmount(topic.get().getVote().getVoteAmount() + 1);
                                topic.get().getVote().setVoteType(1);
                                buildVoteSummary(viewModel, topic.get());
                                ((ActivityTopicDetailViewModel) viewModel).onTopicVoted(ForumTopicItemViewModel.this);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });


                }
            }
        }
    });

    public BindingCommand shareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Only the list screen receives share events.
            if (viewModel instanceof ForumListViewModel) {
                ((ForumListViewModel) viewModel).getUiEvents().getShareEvent().setValue(topic.get());
            }
        }
    });

    public BindingCommand chatCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Builds a chat target from the topic author's icon, name, background, signature and
            // user id. Nothing happens when the topic has no user.
            if (null != topic.get().getUser()) {
                ZAChat chat = new ZAChat();
                chat.setProfile(topic.get().getUser().getIcon());
                chat.setNickname(topic.get().getUser().getName());
                chat.setLlqbackground(topic.get().getUser().getLlqbackground());
                chat.setSignature(topic.get().getUser().getSignature());
                chat.setUserid(topic.get().getUser().getUserid());

                // Sent to whichever of the two view model types owns this item.
                if (viewModel instanceof ForumListViewModel) {
                    ((ForumListViewModel) viewModel).getUiEvents().getChatEvent().setValue(chat);
                } else if (viewModel instanceof ActivityTopicDetailViewModel) {
                    ((ActivityTopicDetailViewModel) viewModel).getUiEvents().getChatEvent().setValue(chat);
                }
            }

        }
    });

    /**
     * Returns -1 for an item not in the current list, such as one created before the latest
     * rebuild.
     */
    public int indexOfOption(BaseViewModelItem itemOption) {
        return voteOptionItems.indexOf(itemOption);
    }

    /**
     * Refreshes the adapter row at the option's position in voteOptionItems.
     */
    public void notifyOptionChanged(BaseViewModelItem itemOption) {
        int position = voteOptionItems.indexOf(itemOption);
        adapter.notifyItemChanged(position);
    }

    public BindingCommand itemClickCommand = new BindingCommand(new BindingConsumer<String>() {
        @Override
        public void accept(String url) {
            //播放视频或打开图片浏览
            if (!TextUtils.isEmpty(topic.get().getVideoUrl())) {
                // When the topic has a video url, the tap opens the video whatever url was passed
                // in.
                if (viewModel instanceof ForumListViewModel) {
                    ((ForumListViewModel) viewModel).getUiEvents().getVideoEvent().setValue(ForumTopicItemViewModel.this);
                } else if (viewModel instanceof ActivityTopicDetailViewModel) {
                    ((ActivityTopicDetailViewModel) viewModel).getUiEvents().getVideoEvent().setValue(ForumTopicItemViewModel.this);
                }
            } else {
                // imageIndex is the tapped url's position in imageUrls, for example 3 for the
                // fourth image, or -1 when the url is not in the list.
                imageIndex = imageUrls.indexOf(url);
                if (viewModel instanceof ForumListViewModel) {
                    ((ForumListViewModel) viewModel).getUiEvents().getImageEvent().setValue(ForumTopicItemViewModel.this);
                } else if (viewModel instanceof ActivityTopicDetailViewModel) {
                    ((ActivityTopicDetailViewModel) viewModel).getUiEvents().getImageEvent().setValue(ForumTopicItemViewModel.this);
                }
            }
        }
    });


}
