/*
 * A four-box code entry widget in which a hidden EditText receives typing, each accepted input is
 * moved into the codes list and the field is cleared, and four TextViews mirror that list. Typing
 * appends entries; a pasted string of four or more characters is split and only its last four are
 * kept. The delete key removes the last entry. After every change the boxes are redrawn and the
 * listener is told whether exactly four entries exist.
 */
package com.calvalin.joy.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.welvalin.app.R

class PhoneCode : RelativeLayout {

    private var etPhone: EditText? = null
    private var tvCode1: TextView? = null
    private var tvCode2: TextView? = null
    private var tvCode3: TextView? = null
    private var tvCode4: TextView? = null //4个输入框
    private var inputMethodManager: InputMethodManager? = null
    /**
     * One entry per box, at most four; list order is the order shown in tvCode1 to tvCode4.
     */
    private val codes = mutableListOf<String>()

    private var onInputListener: OnInputListener? = null


    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView()
    }

    constructor(context: Context?, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        initView()
    }


    /**
     * Concatenates entries in order, e.g. ["1","2","3"] gives "123"; an empty list gives an empty
     * string.
     */
    fun getPhoneCode(): String {
        val builder = StringBuilder()
        for (code in codes) {
            builder.append(code)
        }
        return builder.toString()
    }

    /**
     * Clearing etPhone re-enters afterTextChanged with empty text, which is ignored there, and no
     * listener callback is made here.
     */
    fun clearInput() {
        tvCode1?.text = ""
        tvCode2?.text = ""
        tvCode3?.text = ""
        tvCode4?.text = ""
        codes.clear()
        etPhone?.setText("")
    }

    fun setOnInputListener(onInputListener: OnInputListener?) {
        this.onInputListener = onInputListener
    }

    /**
     * The keyboard request is posted 1500 ms later, and only if the input method manager was
     * obtained.
     */
    fun showKeyboard() {
        if (inputMethodManager != null) {
            etPhone?.postDelayed(object : Runnable {
                override fun run() {
                    inputMethodManager?.showSoftInput(etPhone, 0)
                }
            }, 1000 + 500)
        }
    }

    private fun notifyInputListener() {
        if (onInputListener == null) {
            return
        }
        // Complete only at exactly four entries; any other count, including zero, reports
        // incomplete.
        if (codes.size == 4) {
            onInputListener?.onCodeComplete(getPhoneCode())
        } else {
            onInputListener?.onCodeIncomplete()
        }
    }

    private fun initView() {
        inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = inflate(context, R.layout.block_phone_code, this)
        etPhone = view.findViewById(R.id.et_code)
        tvCode1 = view.findViewById(R.id.tv_code1)
        tvCode2 = view.findViewById(R.id.tv_code2)
        tvCode3 = view.findViewById(R.id.tv_code3)
        tvCode4 = view.findViewById(R.id.tv_code4)
        setupListeners()
    }

    private fun refreshCodeViews() {

        // Boxes past the list size are blanked, so deleting clears the trailing box.
        val code1 = if (codes.size >= 1) codes[0] else ""
        val code2 = if (codes.size >= 2) codes[1] else ""
        val code3 = if (codes.size >= 3) codes[2] else ""
        val code4 = if (codes.size >= 4) codes[3] else ""
        tvCode1?.text = code1
        tvCode2?.text = code2
        tvCode3?.text = code3
        tvCode4?.text = code4
        notifyInputListener()
    }

    private fun setupListeners() {
        etPhone?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    // Clearing here re-enters this callback with empty text, which the isNotEmpty
                    // check skips, so the EditText never keeps text and each input arrives fresh.
                    etPhone?.setText("")
                    // With four entries already present, new input is discarded, though the field
                    // is still cleared.
                    if (codes.size < 4) {
                        val inputString = s.toString()
                        val tempString = inputString.trim { it <= ' ' }
                        // With codes ["1","2"] and "567890" pasted, the list grows to eight and
                        // the first four are dropped, leaving 7, 8, 9, 0.
                        if (tempString.length >= 4) {
                            val datas = tempString.chunked(1)
                            for (data in datas) {
                                codes.add(data)
                            }
                            while (codes.size > 4) {
                                codes.removeAt(0)
                            }
                        } else {
                            // Shorter input is stored as one entry, so it fills a single box.
                            codes.add(tempString)
                        }


                        refreshCodeViews()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
        etPhone?.setOnKeyListener(object : OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // With nothing entered, the key is left to the EditText's default handling.
                if (codes.isEmpty()) {
                    return false
                }
                // Only ACTION_DOWN is handled, so one press removes one entry; returning true
                // consumes it.
                if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN && codes.size > 0) {
                    codes.removeAt(codes.size - 1)
                    refreshCodeViews()
                    return true
                }
                return false
            }
        })
    }


    interface OnInputListener {
        fun onCodeComplete(code: String?)
        fun onCodeIncomplete()
    }


}
