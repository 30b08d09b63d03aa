/*
 * Runs each helper in Robolectric without an activity. The views are measured, laid out and
 * touched by hand. The span's draw state is applied to a bare TextPaint, so each result is
 * compared with values computed in the test itself.
 */
package com.welvalin.app

import android.graphics.Paint
import android.graphics.Rect
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.text.ClickSpanMovement
import app.text.ClipTextView
import app.text.UnderlineLinkSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** app.text: the pager title that measures to its text, the click-through movement and the link span. */
@RunWith(RobolectricTestRunner::class)
class TextPiecesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun clipTextViewWrapsItsTextAndReportsWhereItSits() {
        val view = ClipTextView(context)
        view.setText("闲聊")
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(unspecified, unspecified)
        view.layout(100, 0, 100 + view.measuredWidth, view.measuredHeight)

        val text = Rect()
        // The expected width comes from measuring the same two characters with a Paint at the
        // view's text size, plus padding. The expected left is 100 because layout placed the view
        // there.
        Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = view.textSize }.getTextBounds("闲聊", 0, 2, text)
        assertEquals(text.width() + view.paddingLeft + view.paddingRight, view.measuredWidth)
        assertEquals(100 + view.paddingLeft, view.contentLeft)
    }

    @Test
    fun tapOnALinkClicksIt() {
        var clicked = 0
        val textView = TextView(context).apply { layoutParams = ViewGroup.LayoutParams(1000, ViewGroup.LayoutParams.WRAP_CONTENT) }
        val text = SpannableString("阅读并同意用户协议")
        text.setSpan(object : UnderlineLinkSpan() {
            override fun onClick(widget: View) { clicked++ }
        }, 5, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = text
        textView.movementMethod = ClickSpanMovement.getInstance()
        textView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        textView.layout(0, 0, textView.measuredWidth, textView.measuredHeight)

        // Aims between the offsets of characters 6 and 7, inside the span set on 5 to 9, at half
        // the view's height.
        val x = (textView.layout.getPrimaryHorizontal(6) + textView.layout.getPrimaryHorizontal(7)) / 2
        val y = textView.height / 2f
        val now = SystemClock.uptimeMillis()
        textView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        // A down and an up at the same point 50 ms apart form one tap, so exactly one click is
        // expected.
        textView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        assertEquals(1, clicked)
    }

    @Test
    fun underlineLinkSpanDrawsInTheLinkColourWithoutUnderline() {
        // Starts with underlining on and a link colour set, so the span must copy linkColor into
        // color and turn underlining off.
        val paint = TextPaint().apply { linkColor = 0xFF167CFE.toInt(); isUnderlineText = true }
        UnderlineLinkSpan().updateDrawState(paint)
        assertEquals(0xFF167CFE.toInt(), paint.color)
        assertFalse(paint.isUnderlineText)
    }
}
