/*
 * Builds and shows a dropdown list of neighbourhood names beneath an anchor view. Each showPopup
 * call inflates a new layout, adapter and PopupWindow and stores the window in popupWindow. The
 * item-click and back-key handlers dismiss that window. A tapped row publishes its position
 * through NeighbourhoodManager's currentCellIndex, so observers get an index into the same name
 * list.
 */
package app.cell.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.neighbourhood.NeighbourhoodManager
import com.welvalin.app.R
import com.calvalin.joy.adapter.CellNameAdapter

class CellPopup(private val context: Context) {
    private var popupWindow: PopupWindow? = null

    companion object {
        private const val STATUS_PASS = "1"
        private const val STATUS_NO_PASS = "0"
    }

    /**
     * 在view下方弹出小区下拉列表
     * @param view 弹窗锚点
     */
    fun showPopup(
        view: View?,
    ) {
        val contentView: View =
            LayoutInflater.from(context).inflate(R.layout.popup_cell_layout, null)
        // 小区全部列表的数据
        val adapter = CellNameAdapter(
            NeighbourhoodManager.getInstanceLazy().getNeighbourhoodNames()
        )
        val recyclerView =
            contentView.findViewById<RecyclerView>(R.id.rv_cell_list)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter
        // The position indexes the list given to the adapter; for example, tapping the third row
        // sends 2.
        adapter.setOnItemClickListener { adapter, view, position ->
            // 通知选中的小区下标
            NeighbourhoodManager.getInstanceLazy().currentCellIndex.postValue(position)
            popupWindow?.dismiss()
        }

        // Created non-focusable; the setFocusable(true) below, before showing, lets the popup
        // receive key events such as back.
        popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        // Back on key-down dismisses a showing popup and consumes the event; every other key
        // returns false and is left to other handlers.
        contentView.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> if (popupWindow != null && popupWindow!!.isShowing) {
                            popupWindow!!.dismiss()
                            return true
                        }
                    }
                }
                return false
            }
        })

        // 设置背景，而不会出现背景边框
        popupWindow?.setBackgroundDrawable(ColorDrawable())
        popupWindow?.setOutsideTouchable(true) // 设置点击外部隐藏
        popupWindow?.setTouchable(true) // 设置可触摸
        //设置弹出窗体可获取焦点
        popupWindow?.setFocusable(true)
        // Drops down from the anchor's bottom-left corner with no offset.
        popupWindow?.showAsDropDown(view, 0, 0)
    }
}
