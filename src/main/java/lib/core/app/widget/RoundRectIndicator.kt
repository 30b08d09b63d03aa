/*
 * Draws one filled round rectangle that follows the pager's scroll between tab titles. The
 * navigator supplies the tab bounds through onPositionDataProvide. Each onPageScrolled then
 * interpolates the rectangle from the current tab toward the next one by the scroll offset and
 * requests a redraw. onDraw paints it with the configured radius and fill color.
 */
package lib.core.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/** Tab indicator: a filled round rect behind the current title, sliding with the pager. */
class RoundRectIndicator(context: Context?) : View(context), IPagerIndicator {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var positions: List<PositionData> = emptyList()
    private var roundRadius = 0f

    fun setRoundRadius(radius: Int) {
        roundRadius = radius.toFloat()
    }

    fun setFillColor(color: Int) {
        paint.color = color
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (positions.isEmpty()) return
        // Both indices are clamped to the last tab, so on the last page next equals current and
        // the rectangle stays put. Example: moving from left 0 toward a next left of 100 at offset
        // 0.25 puts the left edge at 25.
        val current = positions[position.coerceAtMost(positions.size - 1)]
        val next = positions[(position + 1).coerceAtMost(positions.size - 1)]
        rect.set(current.left + (next.left - current.left) * positionOffset, current.top.toFloat(),
            current.right + (next.right - current.right) * positionOffset, current.bottom.toFloat())
        invalidate()
    }

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positions = dataList
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint)
    }
}
