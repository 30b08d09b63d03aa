/*
 * Shows a fixed-width, title-less dialog where the user picks one of three tabs and types a
 * number. Tab clicks record the choice in selectedTab, swap the checkbox icons, set the prefix
 * label and clear the input. A text watcher copies every edit of the input into phoneNumber.
 * Callers attach the confirm handler with setClickListener and then read selectedTab and
 * phoneNumber.
 */
package app.cell.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welvalin.app.R
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * number seeds phoneNumber and the input field; onThirdTabClick, if given, runs before the third
 * tab's state is applied.
 */
class AddUserDialog(
    context: Context,
    number:String="",
    val onThirdTabClick: (() -> Unit)?,
) : Dialog(context) {
    private var tabOne: TextView? = null
    private var tabTwo: TextView? = null
    private var tabThree: TextView? = null
    private var tabFour: TextView? = null
    private var numberInput: EditText? = null

    /**
     * 当前选中的标签页
     */
    var selectedTab:Int =0
        private set

    /**
     * The watcher keeps this equal to the input's text, so clearing the input on a tab switch also
     * resets it to empty.
     */
    var phoneNumber: String = number
    /**
     * Inflated in a property initializer, which runs before init, so contentView is ready when
     * init uses it.
     */
    private val contentView: View = View.inflate(context, R.layout.dialog_add_user, null)

    init {
        // Window features must be requested before setContentView, so this call has to stay first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(contentView)
        bindViews()
        // Runs after bindViews because numberInput is only assigned there; its setText fires the
        // watcher, which writes the same value back.
        syncNumberField()
    }

    private fun bindViews() {
        // With the empty onBackPressed, only iv_back or the caller can close the dialog.
        setCanceledOnTouchOutside(false)
        contentView.findViewById<View>(R.id.iv_back)?.setOnClickListener { dismiss() }
        tabOne = contentView.findViewById(R.id.tv1)
        tabTwo = contentView.findViewById(R.id.tv2)
        tabThree = contentView.findViewById(R.id.tv3)
        tabFour = contentView.findViewById(R.id.tv4)

        setTabIcon(tabOne, R.mipmap.cb_select)
        setTabIcon(tabTwo, R.mipmap.cb_unselection)
        setTabIcon(tabThree, R.mipmap.cb_unselection)
        tabOne?.setOnClickListener {
            selectedTab=0
            setTabIcon(tabOne, R.mipmap.cb_select)
            setTabIcon(tabTwo, R.mipmap.cb_unselection)
            setTabIcon(tabThree, R.mipmap.cb_unselection)
            // tabFour gets no icon or listener and acts as the prefix label: "+ 86" for the first
            // two tabs, "C" for the third.
            tabFour?.text = "+ 86"
            numberInput?.setText("")
        }
        tabTwo?.setOnClickListener {
            selectedTab=1
            setTabIcon(tabOne, R.mipmap.cb_unselection)
            setTabIcon(tabTwo, R.mipmap.cb_select)
            setTabIcon(tabThree, R.mipmap.cb_unselection)
            tabFour?.text = "+ 86"
            numberInput?.setText("")
        }
        tabThree?.setOnClickListener {
            onThirdTabClick?.invoke()
            selectedTab=2
            setTabIcon(tabOne, R.mipmap.cb_unselection)
            setTabIcon(tabTwo, R.mipmap.cb_unselection)
            setTabIcon(tabThree, R.mipmap.cb_select)
            tabFour?.text = "C"
            numberInput?.setText("")
        }

        numberInput = contentView.findViewById(R.id.et_number)
        numberInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                phoneNumber = s.toString()
            }
        })
    }

    fun setClickListener(onClick: View.OnClickListener) {
        contentView.findViewById<View>(R.id.tv_click)?.setOnClickListener(onClick)
    }

    private fun setTabIcon(view: TextView?, res: Int) {
        val drawable = ContextCompat.getDrawable(context, res)
        // setCompoundDrawables draws with the drawable's own bounds, so without this 24dp square
        // the icon would not show.
        drawable?.setBounds(0, 0, AutoSizeUtils.dp2px(context, 24f), AutoSizeUtils.dp2px(context, 24f))
        view?.setCompoundDrawables(drawable, null, null, null)
    }

    private fun syncNumberField() {
        numberInput?.setText(phoneNumber)
        numberInput?.setSelection(phoneNumber.length)
    }

    /**
     * 设置数字
     */
    fun setNumberText(text: String) {
        // Goes through the watcher, so phoneNumber follows; the selection puts the cursor after
        // the last character.
        numberInput?.setText(text)
        numberInput?.setSelection(text.length)
    }

    override fun show() {
        val attributes = window?.attributes
        // Applied before super.show so the window opens at 360dp wide.
        attributes?.width = AutoSizeUtils.dp2px(context, 360f)
        window?.attributes=attributes
        contentView.requestLayout()
        super.show()
    }

    // 屏蔽返回键
    override fun onBackPressed() {}

    companion object
}
