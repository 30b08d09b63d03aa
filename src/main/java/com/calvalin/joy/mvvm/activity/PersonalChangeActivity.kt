/*
 * A single-field edit screen that returns its input to whichever activity started it for a result.
 * The back arrow closes it without setting a result, so the caller then gets the default cancelled
 * code.
 */
package com.calvalin.joy.mvvm.activity

import android.content.Intent
import com.calvalin.mvvmframe.base.BaseActivity
import com.welvalin.app.R
import com.welvalin.app.databinding.ActivityPersonalChangeBinding

/**
 * 修改昵称、简介：标题由 extra "title" 给出，确认后以 "content_text" 返回输入的文字
 */
class PersonalChangeActivity : BaseActivity<ActivityPersonalChangeBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_personal_change

    override fun initData() {
        getBinding()?.tvTitle?.text = intent.getStringExtra("title")
    }

    override fun bindListeners() {
        getBinding()?.ivBack?.setOnClickListener { finish() }
        getBinding()?.tvSure?.setOnClickListener {
            // The text is passed back as typed, without trimming, and an empty field returns an
            // empty string.
            setResult(RESULT_OK, Intent().putExtra("content_text", getBinding()?.etContent?.text.toString()))
            finish()
        }
    }
}
