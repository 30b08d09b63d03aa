/*
 * Callback that receives the CellRoomBean of the cell the user selected.
 */
package app.cell.dialog

import com.calvalin.joy.bean.CellRoomBean

/**
 * 小区选择点击回调接口
 */
interface CellSelectListener {
    fun onCellSelected(bean: CellRoomBean)
}
