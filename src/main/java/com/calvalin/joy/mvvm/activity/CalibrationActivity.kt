/*
 * Lets the user pick a calibration value on a scroller and stores it as an int preference under
 * tag_calibration_num, with 15 as the default. The save control appears only after the selection
 * changes. Saving writes the value, may return to home when the MAIN_SWITCH flag is set, shows a
 * toast and closes the page.
 */
package com.calvalin.joy.mvvm.activity

import android.view.View
import com.welvalin.app.R
import com.welvalin.app.databinding.ActivityCalibrationBinding
import com.calvalin.mvvmframe.base.BaseActivity
import app.neighbourhood.ActivityTracker
import app.download.SharedPrefsHelper
import app.download.ToastUtils

class CalibrationActivity : BaseActivity<ActivityCalibrationBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_calibration

    override fun initData() {}

    override fun initView() {
        // 返回按钮
        getBinding()?.ivBack?.setOnClickListener { finish() }

        // 恢复上次保存的值（默认 15）
        val saved = SharedPrefsHelper.getIntPref("tag_calibration_num", 15) ?: 15
        getBinding()?.scroller?.setSelected(saved)

        // 滚轮一变化就露出"保存"按钮
        getBinding()?.scroller?.setSelectChangeListener {
            getBinding()?.tvSave?.setVisibility(View.VISIBLE)
        }

        // 保存选择的值并关闭页面
        getBinding()?.tvSave?.setOnClickListener {
            // Falls back to 15, the same default used when restoring, if the binding or scroller
            // is unavailable.
            val valueCm = getBinding()?.scroller?.getSelected() ?: 15
            SharedPrefsHelper.putIntPref("tag_calibration_num", valueCm)
            // The home navigation is extra; the toast and finish run whether or not MAIN_SWITCH is
            // set.
            if (SharedPrefsHelper.getBooleanSafe("MAIN_SWITCH")) {
                ActivityTracker.backToHome(this)
            }
            ToastUtils.show("保存成功")
            finish()
        }
    }

    override fun initListener() {}

    override fun getTitleText(): String? {
        // An empty string leaves the base activity's title blank.
        return ""
    }
}
