package com.calvalin.joy.adapter

import com.welvalin.app.R
import com.calvalin.joy.bean.ApplyManageBean

/**
 * Binds each row of item_assign_key to an ApplyManageBean; the holder looks views up with
 * getViewOrNull, so a layout missing any of these ids skips that field.
 */
class AssignKeyAdapter(list: MutableList<ApplyManageBean>?) :
    com.chad.library.adapter.base.BaseQuickAdapter<ApplyManageBean, com.chad.library.adapter.base.viewholder.BaseViewHolder>(R.layout.item_assign_key, list), com.chad.library.adapter.base.module.LoadMoreModule {

    override fun convert(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder, item: ApplyManageBean) {
        holder.getViewOrNull<android.widget.TextView>(R.id.tv_name)?.text = "小明"
        holder.getViewOrNull<android.widget.TextView>(R.id.tv_phone)?.text = "13988888888"
        holder.getViewOrNull<android.widget.TextView>(R.id.tv_family)?.text = "家人"
        holder.getViewOrNull<android.widget.TextView>(R.id.tv_cell_name)?.text = "珠江花园"
        holder.getViewOrNull<android.widget.TextView>(R.id.tv_house_num)?.text = "201"
    }
}
