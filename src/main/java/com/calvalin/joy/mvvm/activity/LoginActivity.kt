/*
 * Logs in by SMS code or by one-tap login with the device's number. Code login works as on the
 * launch screen. One-tap login first needs READ_PHONE_NUMBERS. It then asks PreLoginManager for a
 * token, trades the token through LoginVM.jglogin and passes the reply to LoginManager.onLogin. A
 * grant of the permission restarts the one-tap flow.
 */
package com.calvalin.joy.mvvm.activity

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.download.ToastUtils
import app.neighbourhood.LoginManager
import app.prelogin.PreLoginManager
import app.sdk.base.error.ErrorCodes
import app.sdk.prelogin.model.AuthListener
import app.sdk.prelogin.model.LoginListener
import com.calvalin.joy.mvvm.vm.LoginVM
import com.calvalin.mvvmframe.base.BaseActivity
import com.welvalin.app.BR
import com.welvalin.app.R
import com.welvalin.app.databinding.ActivityLoginBinding
import lib.core.frame.binding.DataBindingConfig

/**
 * 登录: 验证码登录与本机号码一键登录
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    private lateinit var viewModel: LoginVM

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun initViewModel() {
        viewModel = createViewModel(LoginVM::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_login, viewModel).addBindingParam(BR.loginVm, viewModel)

    override fun initData() {}

    override fun bindListeners() {
        binding?.ivBack?.setOnClickListener { finish() }
        binding?.tvGetCode?.setOnClickListener {
            val phone = binding?.etPhone?.text.toString()
            InputCodeActivity.openWhenSent(this, viewModel.getSms(phone), phone)
        }
        binding?.tvOneKey?.setOnClickListener { oneKeyLogin() }
    }

    private fun oneKeyLogin() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED) {
            // Stops here; onRequestPermissionsResult calls oneKeyLogin again once the permission
            // is granted.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_PHONE_NUMBERS), 1)
            return
        }
        // Failures other than a cancel arrive on background threads.
        PreLoginManager.getInstance().login(LoginListener { result ->
            runOnUiThread {
                // A success code trades the token for a session; any other code shows the result's
                // message as a toast.
                if (result.code == ErrorCodes.SUCCESS.code) {
                    viewModel.jglogin(result.token).observe(this) { LoginManager.onLogin(this, it) }
                } else {
                    ToastUtils.show(result.message)
                }
            }
        }, 5000, object : AuthListener {})
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a grant restarts the flow; a denial or an empty result does nothing.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) oneKeyLogin()
    }
}
