/*
 * Reads the login code for the phone number passed in the "phone" extra. A complete code is sent
 * with the phone to InputCodeVM.phoneLogin, and the reply goes to LoginManager.onLogin. The
 * companion opens this screen once a code request reports "success".
 */
package com.calvalin.joy.mvvm.activity

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import app.neighbourhood.LoginManager
import com.calvalin.joy.mvvm.vm.InputCodeVM
import com.calvalin.joy.mvvm.vm.LaunchVM
import com.calvalin.joy.widget.PhoneCode
import com.calvalin.mvvmframe.base.BaseActivity
import com.welvalin.app.BR
import com.welvalin.app.R
import com.welvalin.app.databinding.ActivityInputCodeBinding
import lib.core.frame.binding.DataBindingConfig

/**
 * 输入验证码
 */
class InputCodeActivity : BaseActivity<ActivityInputCodeBinding>() {
    private lateinit var viewModel: InputCodeVM
    /**
     * Read from the intent on each access; a missing extra gives an empty string.
     */
    private val phone: String get() = intent.getStringExtra("phone") ?: ""

    override fun getLayoutId(): Int = R.layout.activity_input_code

    override fun initViewModel() {
        viewModel = createViewModel(InputCodeVM::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_input_code, viewModel).addBindingParam(BR.inputCodeVm, viewModel)

    override fun initData() {
        binding?.tvPhone?.text = phone
        // Opens the keyboard on the code field so the user can type at once.
        binding?.phoneCode?.showKeyboard()
    }

    override fun bindListeners() {
        binding?.ivBack?.setOnClickListener { finish() }
        // Resends through a new LaunchVM; its result is not observed.
        binding?.tvResend?.setOnClickListener { createViewModel(LaunchVM::class.java).getSms(phone) }
        binding?.phoneCode?.setOnInputListener(object : PhoneCode.OnInputListener {
            override fun onCodeComplete(code: String?) {
                // Each complete code starts a new login request; the code may be null.
                viewModel.phoneLogin(phone, code).observe(this@InputCodeActivity) {
                    LoginManager.onLogin(this@InputCodeActivity, it)
                }
            }

            // An incomplete code starts nothing.
            override fun onCodeIncomplete() {}
        })
    }

    companion object {
        /** Opens the code screen for [phone] once the code request [sent] succeeds. */
        fun openWhenSent(activity: AppCompatActivity, sent: LiveData<String>, phone: String) =
            sent.observe(activity) {
                // Only the reply "success" opens the screen; each such reply starts it with the
                // phone number.
                if (it == "success") activity.startActivity(Intent(activity, InputCodeActivity::class.java).putExtra("phone", phone))
            }
    }
}
