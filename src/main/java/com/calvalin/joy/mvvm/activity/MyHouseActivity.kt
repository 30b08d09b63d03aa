/*
 * Lists the user's rooms and sends key applications. Fresh user data is loaded into
 * NeighbourhoodManager, and its room list fills the rows. Apply offers every room in the user's
 * neighbourhoods. The chosen room and a chosen relation are sent through MyHouseVM.userApplyKey.
 * pickRoom is shared with GrantKeyActivity.
 */
package com.calvalin.joy.mvvm.activity

import android.app.Activity
import android.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.cell.dialog.CellSelectListener
import app.download.ToastUtils
import app.neighbourhood.NeighbourhoodManager
import com.calvalin.joy.bean.CellRoomBean
import com.calvalin.joy.mvvm.vm.MyHouseVM
import com.calvalin.mvvmframe.base.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvalin.app.R
import com.welvalin.app.databinding.ActivityMyHouseBinding

/**
 * 我的房屋：列出我的房间，申请某个房间的钥匙
 */
class MyHouseActivity : BaseActivity<ActivityMyHouseBinding>(), CellSelectListener {
    private lateinit var viewModel: MyHouseVM
    private val adapter = RoomAdapter()

    override fun getLayoutId(): Int = R.layout.activity_my_house

    override fun initViewModel() {
        viewModel = createViewModel(MyHouseVM::class.java)
    }

    override fun initView() {
        getBinding()?.rvList?.layoutManager = LinearLayoutManager(this)
        getBinding()?.rvList?.adapter = adapter
    }

    override fun initData() {
        // The manager is updated first because the rows come from its room list, not from the
        // reply itself.
        viewModel.getUserData().observe(this) {
            NeighbourhoodManager.getInstanceLazy().loadUserData(it)
            adapter.setList(NeighbourhoodManager.getInstanceLazy().getRoomList())
        }
    }

    override fun bindListeners() {
        getBinding()?.ivBack?.setOnClickListener { finish() }
        // Offers all rooms of the user's neighbourhoods, not only the rooms already held.
        getBinding()?.tvApply?.setOnClickListener { pickRoom(this, allRooms(), this) }
    }

    /** Every room of my neighbourhoods, named 小区_房间 as getRoomList names mine. */
    private fun allRooms(): List<CellRoomBean> {
        // Builds one entry per room, naming it neighbourhood describe, then "_", then room
        // description: "East Park" and "3-201" give "East Park_3-201".
        val data = NeighbourhoodManager.getInstanceLazy().data
        return data?.roomInfoList.orEmpty().map { room ->
            CellRoomBean().apply {
                roomName = "${data?.neighbourhoodList?.find { it.id == room.neighbourhoodId }?.describe}_${room.description}"
                roomId = room.id
            }
        }
    }

    override fun onCellSelected(bean: CellRoomBean) {
        // The two relations offered; the chosen text is sent as it appears.
        val relations = arrayOf(getString(R.string.text_role_family), getString(R.string.text_role_tenant))
        AlertDialog.Builder(this).setItems(relations) { _, which ->
            val params = mapOf("roomId" to (bean.roomId ?: ""), "relation" to relations[which],
                "name" to (HomeActivity.getLoginBean()?.name ?: ""))
            viewModel.userApplyKey(params).observe(this) {
                // Only the reply "success" shows the sent toast.
                if (it == "success") ToastUtils.show(getString(R.string.text_apply_sent))
            }
        }.show()
    }

    /** One room per row. */
    class RoomAdapter : BaseQuickAdapter<CellRoomBean, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(holder: BaseViewHolder, item: CellRoomBean) {
            holder.setText(android.R.id.text1, item.roomName)
        }
    }

    companion object {
        /** Lets the user choose one of [rooms]; the choice goes to [listener]. */
        fun pickRoom(activity: Activity, rooms: List<CellRoomBean>, listener: CellSelectListener) {
            // The tapped index maps straight back to rooms, so names and rooms share one order;
            // with an empty list only the title shows.
            AlertDialog.Builder(activity).setTitle(R.string.bd_hint_choose_room)
                .setItems(rooms.map { it.roomName }.toTypedArray()) { _, which -> listener.onCellSelected(rooms[which]) }
                .show()
        }
    }
}
