/*
 * Lists the key applications to the user's rooms and lets each be approved or refused. The list
 * comes from ApplyManageVM.getApplyKeyInfo. A tap on a row's approve or refuse view sends an audit
 * with the row's id and then reloads the list.
 */
package com.calvalin.joy.mvvm.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvalin.joy.adapter.AssignKeyAdapter
import com.calvalin.joy.mvvm.vm.ApplyManageVM
import com.calvalin.mvvmframe.base.BaseActivity
import com.welvalin.app.R
import com.welvalin.app.databinding.ActivityApplyManageBinding

/**
 * 申请管理：我的房间收到的钥匙申请，同意或拒绝
 */
class ApplyManageActivity : BaseActivity<ActivityApplyManageBinding>() {
    private lateinit var viewModel: ApplyManageVM
    private val adapter = AssignKeyAdapter(null)

    override fun getLayoutId(): Int = R.layout.activity_apply_manage

    override fun initViewModel() {
        viewModel = createViewModel(ApplyManageVM::class.java)
    }

    override fun initView() {
        getBinding()?.rvList?.layoutManager = LinearLayoutManager(this)
        getBinding()?.rvList?.adapter = adapter
        // Child clicks reach setOnItemChildClickListener only for ids registered here.
        adapter.addChildClickViewIds(R.id.tv_approve, R.id.tv_refuse)
    }

    override fun initData() {
        viewModel.getApplyKeyInfo().observe(this) {
            adapter.setList(it)
            // An empty or null reply clears the list and shows the empty hint instead.
            getBinding()?.tvEmpty?.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun bindListeners() {
        getBinding()?.ivBack?.setOnClickListener { finish() }
        adapter.setOnItemChildClickListener { _, view, position ->
            val state = if (view.id == R.id.tv_approve) "1" else "2"
            // Once the audit replies, initData runs again to fetch the updated list.
            viewModel.auditApplyKeyInfo(mapOf("id" to adapter.data[position].id.toString(), "state" to state))
                .observe(this) { initData() }
        }
    }
}
