package com.calvalin.joy.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The neighbourhood names, one row each. */
class SelectCellAdapter(names: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, names.toMutableList()) {

    /**
     * Rows use the platform simple list item, so each name goes into its text1 view.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(android.R.id.text1, item)
    }
}

/** The drop-down lists the same names. */
typealias CellNameAdapter = SelectCellAdapter
