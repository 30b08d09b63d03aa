/*
 * Provides view helpers for theme colors, throttled clicks, fragment pagers, clipboard copy and
 * keyboard search. Throttling uses one top-level timestamp shared by every view passed to
 * clickNoRepeat or setNoRepeatClick. Each pager helper installs an adapter that serves fragments
 * straight from the given list by position, and returns the pager for chaining.
 */
package com.calvalin.mvvmframe.utils

import android.content.ClipboardManager
import android.content.Context
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.download.ToastUtils
import com.calvalin.mvvmframe.base.BaseApplication
import com.calvalin.mvvmframe.weight.NoScrollViewPager

fun getThemeColor(context: Context, attr: Int): Int {
    val attrs = intArrayOf(attr)
    val ta = context.theme.obtainStyledAttributes(attrs)
    // Reads index 0 because only one attribute was requested, and falls back to opaque 0xFFFAFAFA
    // when the attribute does not resolve to a color.
    val color = ta.getColor(0, 0xFFFAFAFA.toInt())
    // The TypedArray must be recycled after reading, and the color is already held in a local Int.
    ta.recycle()
    return color
}

/**
 * NoRepeatClick
 */
var lastTime = 0L

fun View.clickNoRepeat(interval: Long = 400, onClick: (View) -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            // lastTime is global, so with interval 400 a click on view A at t=1000 causes a click
            // on view B at t=1300 to be ignored. The zero check lets the very first click through.
            if (lastTime != 0L && currentTime - lastTime < interval) {
                return
            } else {
                lastTime = currentTime
                onClick.invoke(v)
            }
        }
    })
}

fun setNoRepeatClick(vararg views: View, interval: Long = 400, onClick: (View) -> Unit) {
    for (view in views) {
        view.clickNoRepeat(interval) { onClick(it) }
    }
}

/**
 * FragmentPager
 */
fun ViewPager.initFragment(
    manager: FragmentManager,
    fragments: List<Fragment>
): ViewPager {
    // Only the visible fragment reaches RESUMED, and the other pages stay capped at STARTED.
    adapter = object : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        // Returning null means the adapter saves no page state into the pager's instance state.
        override fun saveState(): Parcelable? {
            return null
        }
    }
    return this
}

fun NoScrollViewPager.initFragment(
    manager: FragmentManager,
    fragments: List<Fragment>
): ViewPager {
    adapter = object : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun saveState(): Parcelable? {
            return null
        }
    }
    return this
}

/**
 * Fragments are managed by the given fragment's child FragmentManager and follow its lifecycle.
 */
fun ViewPager2.initFragment(
    fragment: Fragment,
    fragments: List<Fragment>
): ViewPager2 {
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
    return this
}

/**
 * Fragments are managed by the activity's FragmentManager and follow its lifecycle.
 */
fun ViewPager2.initFragment(
    activity: FragmentActivity,
    fragments: List<Fragment>
): ViewPager2 {
    adapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
    return this
}

/**
 * CopyToClipboard
 */
fun copyToClipboard(context: Context, msg: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setText(msg)
    // Shows a fixed confirmation toast through the application context, not the context passed in.
    ToastUtils.showToast(BaseApplication.getContext(), "已复制")
}

/**
 * OnKeyboardSearch
 */
fun EditText.keyBoardSearch(onClick: () -> Unit) {
    this.setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onClick.invoke()
            return@setOnEditorActionListener true
        }
        // Any action other than search shows a prompt toast and returns false, which leaves the
        // event to default handling.
        ToastUtils.showToast(BaseApplication.getContext(), "请输入关键字")
        return@setOnEditorActionListener false
    }
}
