/*
 * Binds each ApplyManageBean into one item_assign_key row of a load-more list. The row shows the
 * applicant's name, phone, relation, neighbourhood and room. The approve and refuse controls are
 * shown or hidden from the item's state on every bind.
 */
package com.calvalin.joy.adapter

import com.welvalin.app.R
import com.calvalin.joy.bean.ApplyManageBean

class AssignKeyAdapter(list: MutableList<ApplyManageBean>?) :
    com.chad.library.adapter.base.BaseQuickAdapter<ApplyManageBean, com.chad.library.adapter.base.viewholder.BaseViewHolder>(R.layout.item_assign_key, list), com.chad.library.adapter.base.module.LoadMoreModule {

    override fun convert(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder, item: ApplyManageBean) {
        // getViewOrNull skips any field whose view is absent from the layout, so a missing id
        // leaves that text unset instead of throwing.
        holder.getViewOrNull<android.widget.TextView>(R.id.tv_name)?.text = item.name
        holder.getViewOrNull<android.widget.TextView>(R.id.tv_phone)?.text = item.phone
        holder.getViewOrNull<android.widget.TextView>(R.id.tv_family)?.text = item.relation
        holder.getViewOrNull<android.widget.TextView>(R.id.tv_cell_name)?.text = item.neighbourhoodName
        holder.getViewOrNull<android.widget.TextView>(R.id.tv_house_num)?.text = item.roomName
        // Only a pending application can be approved or refused.
        holder.setGone(R.id.tv_approve, item.state != 0).setGone(R.id.tv_refuse, item.state != 0)
    }
}
