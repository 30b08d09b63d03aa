/*
 * Manages who holds a key to one of the user's rooms. A room is chosen, its members load from
 * GrantKeyVM and are shown as checkable rows, and the checked user ids are kept in selected.
 * Adding sends a phone number and tab from AddUserDialog. Removing sends the checked ids. Both
 * reload the list, which clears the selection.
 */
package com.calvalin.joy.mvvm.activity

import android.widget.CheckedTextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.cell.dialog.AddUserDialog
import app.cell.dialog.CellSelectListener
import app.neighbourhood.NeighbourhoodManager
import com.calvalin.joy.bean.CellRoomBean
import com.calvalin.joy.bean.RoomUserBean
import com.calvalin.joy.mvvm.vm.GrantKeyVM
import com.calvalin.mvvmframe.base.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvalin.app.R
import com.welvalin.app.databinding.ActivityGrantKeyBinding

/**
 * 钥匙授权：选一个我的房间，列出其成员，按手机号添加或勾选后取消授权
 */
class GrantKeyActivity : BaseActivity<ActivityGrantKeyBinding>(), CellSelectListener {
    private lateinit var viewModel: GrantKeyVM
    private var room: CellRoomBean? = null
    /**
     * The checked rows, kept by userid rather than position so the check state survives rebinding
     * and list updates.
     */
    private val selected = mutableSetOf<Long>()
    private val adapter = object : BaseQuickAdapter<RoomUserBean, BaseViewHolder>(android.R.layout.simple_list_item_multiple_choice) {
        override fun convert(holder: BaseViewHolder, item: RoomUserBean) {
            holder.getView<CheckedTextView>(android.R.id.text1).apply {
                text = "${item.nickname} ${item.phone}"
                isChecked = item.userid in selected
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_grant_key

    override fun initViewModel() {
        viewModel = createViewModel(GrantKeyVM::class.java)
    }

    override fun initView() {
        getBinding()?.rvList?.layoutManager = LinearLayoutManager(this)
        getBinding()?.rvList?.adapter = adapter
    }

    override fun initData() {
        // Starts with the first of the user's rooms; with no rooms, nothing is loaded.
        NeighbourhoodManager.getInstanceLazy().getRoomList().firstOrNull()?.let { onCellSelected(it) }
    }

    override fun onCellSelected(bean: CellRoomBean) {
        room = bean
        getBinding()?.tvRoom?.text = bean.roomName
        loadUsers()
    }

    private fun loadUsers() {
        // Clearing first means ids checked in another room can never be sent for this one.
        selected.clear()
        // Without a roomId nothing is requested, and the current list stays.
        viewModel.getUserListByRoomId(room?.roomId ?: return).observe(this) { adapter.setList(it) }
    }

    override fun bindListeners() {
        getBinding()?.ivBack?.setOnClickListener { finish() }
        getBinding()?.tvRoom?.setOnClickListener {
            // Only the user's own rooms are offered; the choice comes back through onCellSelected.
            MyHouseActivity.pickRoom(this, NeighbourhoodManager.getInstanceLazy().getRoomList(), this)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val userid = adapter.data[position].userid
            // remove returns false for an unchecked id, so one tap toggles the check both ways.
            if (!selected.remove(userid)) selected.add(userid)
            adapter.notifyItemChanged(position)
        }
        getBinding()?.tvAdd?.setOnClickListener {
            // Nothing happens until a room with an id is chosen.
            val roomId = room?.roomId ?: return@setOnClickListener
            val dialog = AddUserDialog(this, onThirdTabClick = null)
            dialog.setClickListener {
                // The dialog's current tab index goes as a string; the dialog closes and the list
                // reloads only after the reply.
                viewModel.userAuthorization(dialog.phoneNumber, dialog.selectedTab.toString(), roomId).observe(this) {
                    dialog.dismiss()
                    loadUsers()
                }
            }
            dialog.show()
        }
        getBinding()?.tvDelete?.setOnClickListener {
            val roomId = room?.roomId ?: return@setOnClickListener
            if (selected.isEmpty()) return@setOnClickListener
            // Ids are joined with commas, so {12, 34} becomes "12,34"; the reload afterwards also
            // clears the selection.
            viewModel.cancelUserAuthorization(roomId, selected.joinToString(",")).observe(this) { loadUsers() }
        }
    }
}
