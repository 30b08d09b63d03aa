/*
 * Shows one row per lock from UserAllBean and turns a press on the row's icon into a door-open
 * request. A touch listener swaps the icon between open and closed images while the finger is
 * down. On release it hands the lock's gatewayId and gatewayNum to the DoorOpenListener set
 * through setDoorOpenListener. The listener is held in a field and read only at release time, so
 * it can be set or replaced after rows are bound.
 */
package com.calvalin.joy.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvalin.app.R
import com.calvalin.joy.bean.UserAllBean
import com.chad.library.adapter.base.module.LoadMoreModule
import lib.shared.app.lock.DoorOpenListener

class CellDoorAdapter(list: MutableList<UserAllBean.LockInfoListBean>?) :
    BaseQuickAdapter<UserAllBean.LockInfoListBean, BaseViewHolder>(R.layout.item_cell, list), LoadMoreModule {

    /**
     * Null until setDoorOpenListener is called; while null, a release only restores the icon.
     */
    private var doorOpenCallback: DoorOpenListener? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder, item: UserAllBean.LockInfoListBean) {

        // Reset to the closed image on every bind so a recycled holder never keeps a stale open
        // image.
        holder.getViewOrNull<ImageView>(R.id.iv_icon)?.setImageResource(R.mipmap.icon_cell_door_close)
        holder.getViewOrNull<TextView>(R.id.tv_cell_name)?.text = item.description
        holder.getViewOrNull<TextView>(R.id.tv_door_name)?.text = item.featuretag
        // Each bind installs a fresh listener that captures this row's item, replacing the one
        // from the holder's previous item.
        holder.getViewOrNull<ImageView>(R.id.iv_icon)?.setOnTouchListener(object : android.view.View.OnTouchListener {
            override fun onTouch(view: android.view.View?, motionEvent: android.view.MotionEvent): Boolean {
                when (motionEvent.action) {
                    android.view.MotionEvent.ACTION_CANCEL -> {
                        holder.getViewOrNull<ImageView>(R.id.iv_icon)?.setImageResource(R.mipmap.icon_cell_door_close)
                    }
                    android.view.MotionEvent.ACTION_DOWN -> {
                        holder.getViewOrNull<ImageView>(R.id.iv_icon)?.setImageResource(R.mipmap.icon_cell_door_open)
                    }
                    android.view.MotionEvent.ACTION_UP -> {
                        // Only a completed release opens the door; ACTION_CANCEL, for example when
                        // the list takes over a scroll, just restores the icon.
                        doorOpenCallback?.open(item.gatewayId.toString(), item.gatewayNum.toString())
                        holder.getViewOrNull<ImageView>(R.id.iv_icon)?.setImageResource(R.mipmap.icon_cell_door_close)
                    }
                }
                // Returning true for every event, including ACTION_DOWN, keeps the rest of the
                // gesture coming to this listener.
                return true
            }
        })
    }

    /**
     * Passing null detaches the callback without rebinding rows.
     */
    fun setDoorOpenListener(listener: DoorOpenListener?) {
        doorOpenCallback = listener
    }

}
