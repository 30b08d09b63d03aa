/*
 * Decides the first screen. With a saved session it goes straight to HomeActivity. Otherwise it
 * checks for a newer app version and offers code login, or one-tap login through LoginActivity.
 * The version label shows the app's version name after a "V".
 */
package com.calvalin.joy.mvvm.activity

import android.content.Intent
import app.download.AppUtils
import com.calvalin.joy.mvvm.fragment.UpdateInfoDialogFragment
import com.calvalin.joy.mvvm.vm.LaunchVM
import com.calvalin.mvvmframe.base.BaseActivity
import com.welvalin.app.BR
import com.welvalin.app.R
import com.welvalin.app.databinding.ActivityLaunchBinding
import lib.core.frame.binding.DataBindingConfig

/**
 * 启动页
 */
class LaunchActivity : BaseActivity<ActivityLaunchBinding>() {
    private lateinit var viewModel: LaunchVM

    override fun getLayoutId(): Int = R.layout.activity_launch

    override fun initViewModel() {
        viewModel = createViewModel(LaunchVM::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_launch, viewModel).addBindingParam(BR.launchVm, viewModel)

    override fun initView() {
        // A version name of 1.2.0 shows as "V1.2.0".
        binding?.tvVersion?.text = "V" + AppUtils.getVersionName(this)
    }

    override fun initData() {
        // The session comes from HomeActivity's holder. finish removes this screen so Back does
        // not return to it, and the version check is skipped.
        if (HomeActivity.loginBean() != null) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
            return
        }
        // UpdateInfoDialogFragment.showIfNewer decides whether the reply needs a dialog.
        viewModel.getApkLastVersion().observe(this) { UpdateInfoDialogFragment.showIfNewer(this, it) }
    }

    override fun bindListeners() {
        binding?.tvGetCode?.setOnClickListener {
            val phone = binding?.etPhone?.text.toString()
            // The code screen opens only if the SMS request replies "success".
            InputCodeActivity.openWhenSent(this, viewModel.getSms(phone), phone)
        }
        // One-tap login is offered only from LoginActivity.
        binding?.tvOneKey?.setOnClickListener { startActivity(Intent(this, LoginActivity::class.java)) }
    }
}
