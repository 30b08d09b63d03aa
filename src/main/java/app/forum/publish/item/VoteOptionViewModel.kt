/*
 * One vote option row of a topic. It wraps the option in an observable field and, when clicked,
 * becomes the topic's selected option and tells the topic.
 */
package app.forum.publish.item

import androidx.databinding.ObservableField
import app.binding.command.BindingAction
import app.binding.command.BindingCommand
import app.binding.viewmodel.BaseViewModelItem
import app.forum.item.ForumTopicItemViewModel
import com.calvalin.joy.bean.ZAForumVote
import com.calvalin.joy.bean.ZAForumVoteOption
import com.calvalin.mvvmframe.base.BmBaseViewModel

/**
 * 帖子投票中的一个选项（列表和详情中显示），点击后成为该帖子的已选选项
 */
class VoteOptionViewModel(
    viewModel: BmBaseViewModel,
    val topicItem: ForumTopicItemViewModel,
    val vote: ZAForumVote,
    zaOption: ZAForumVoteOption
) : BaseViewModelItem<BmBaseViewModel>(viewModel) {
    @JvmField
    val option = ObservableField(zaOption)

    // 选项布局读取的名称
    @JvmField
    val voteOption = option

    /**
     * The selection is stored on the topic before notifyOptionChanged runs, and both steps receive
     * this row itself.
     */
    val clickCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        topicItem.selectedOption = this
        topicItem.notifyOptionChanged(this)
    })
}
