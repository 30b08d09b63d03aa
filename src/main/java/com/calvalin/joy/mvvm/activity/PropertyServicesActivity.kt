/*
 * Shows the current neighbourhood's property office as returned by PropertyServiceVM.getHoodInfo.
 * Its title, address and phone fill three text views once the data arrives, and the call icon
 * reads the phone back from the view to build the dial intent.
 */
package com.calvalin.joy.mvvm.activity

import android.content.Intent
import android.net.Uri
import com.calvalin.joy.mvvm.vm.PropertyServiceVM
import com.calvalin.mvvmframe.base.BaseActivity
import com.welvalin.app.R
import com.welvalin.app.databinding.ActivityPropertyServicesBinding

/**
 * 物业服务: the current neighbourhood's property office; the call icon dials it.
 */
class PropertyServicesActivity : BaseActivity<ActivityPropertyServicesBinding>() {
    private lateinit var viewModel: PropertyServiceVM

    override fun getLayoutId(): Int = R.layout.activity_property_services

    override fun initViewModel() {
        viewModel = createViewModel(PropertyServiceVM::class.java)
    }

    override fun bindListeners() {
        binding?.ivBack?.setOnClickListener { finish() }
        binding?.ivCall?.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in, so the user still
            // places the call. The number is whatever tvLinkTel shows, which is the layout's
            // initial text until data arrives.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding?.tvLinkTel?.text)))
        }
    }

    override fun initData() {
        viewModel.getHoodInfo().observe(this) { info ->
            if (info == null) return@observe
            binding?.tvServiceTitle?.text = info.title
            binding?.tvAddress?.text = info.address
            binding?.tvLinkTel?.text = info.phone
        }
    }
}
