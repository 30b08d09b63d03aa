/*
 * Shows the logged-in user's nickname, avatar and real-name state, with entries to the user's
 * other screens. The user data is read from HomeActivity's saved login bean on every resume, so
 * changes made elsewhere show on return. Real-name verification asks for a name in a dialog and
 * sends it through HomeVM.realName. On success it writes the verified name into the saved login
 * bean. The scan entry starts ScanActivity from this fragment, so its result arrives in
 * onActivityResult here.
 */
package com.calvalin.joy.mvvm.fragment

import android.app.AlertDialog
import android.content.Intent
import android.widget.EditText
import app.download.ImageLoader
import app.download.ToastUtils
import app.neighbourhood.CommonUtils
import com.calvalin.joy.mvvm.activity.ApplyManageActivity
import com.calvalin.joy.mvvm.activity.GrantKeyActivity
import com.calvalin.joy.mvvm.activity.HomeActivity
import com.calvalin.joy.mvvm.activity.MyHouseActivity
import com.calvalin.joy.mvvm.activity.NotificationActivity
import com.calvalin.joy.mvvm.activity.PersonalDataActivity
import com.calvalin.joy.mvvm.activity.PropertyServicesActivity
import com.calvalin.joy.mvvm.activity.ScanActivity
import com.calvalin.joy.mvvm.activity.UseLeaderActivity
import com.calvalin.joy.mvvm.vm.HomeVM
import com.calvalin.mvvmframe.base.LazyVmFragment
import com.welvalin.app.R
import com.welvalin.app.databinding.FragmentMineBinding

/**
 * 我的: the user, real-name verification, and the entries to the user's screens.
 */
class MineFragment : LazyVmFragment<FragmentMineBinding>() {
    private lateinit var homeVm: HomeVM

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun initViewModel() {
        homeVm = createViewModel(HomeVM::class.java)
    }

    override fun initView() {
        val binding = baseBinding ?: return
        binding.ivHead.setOnClickListener { open(PersonalDataActivity::class.java) }
        binding.tvName.setOnClickListener { open(PersonalDataActivity::class.java) }
        // The name dialog is offered only while the login bean has no name; once the name is
        // verified the tap does nothing.
        binding.tvRealName.setOnClickListener { if (HomeActivity.getLoginBean()?.name.isNullOrEmpty()) askRealName() }
        binding.uiMineMsg.setOnClickListener { open(NotificationActivity::class.java) }
        binding.uiMyHouse.setOnClickListener { open(MyHouseActivity::class.java) }
        binding.uiKeys.setOnClickListener { open(GrantKeyActivity::class.java) }
        binding.uiApplyManager.setOnClickListener { open(ApplyManageActivity::class.java) }
        binding.uiPropertyServices.setOnClickListener { open(PropertyServicesActivity::class.java) }
        binding.uiUseProposal.setOnClickListener { open(UseLeaderActivity::class.java) }
        binding.ivScan.setOnClickListener { ScanActivity.start(this) }
        // The settings entry calls CommonUtils.logoutAndRestart directly.
        binding.uiSetting.setOnClickListener { CommonUtils.logoutAndRestart() }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here, and not once in initView, is what picks up edits made in
        // PersonalDataActivity.
        showUser()
    }

    private fun showUser() {
        val user = HomeActivity.getLoginBean()
        baseBinding?.tvName?.text = user?.nickname
        ImageLoader.loadUrl(context, user?.profile, baseBinding?.ivHead)
        // A missing or empty name shows the unverified label; any name shows the verified one.
        baseBinding?.tvRealName?.setText(if (user?.name.isNullOrEmpty()) R.string.text_real_name else R.string.text_real_name_done)
    }

    /**
     * Each entry screen starts from the fragment's context, and none is started for a result.
     */
    private fun open(screen: Class<*>) = startActivity(Intent(context, screen))

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A scan request shows its returned text as a toast, whatever the result code.
        if (requestCode == ScanActivity.REQUEST_SCAN) ToastUtils.show(data?.getStringExtra(ScanActivity.EXTRA_RESULT))
    }

    private fun askRealName() {
        // A new input field is created for each dialog.
        val input = EditText(context).apply { setHint(R.string.hint_real_name) }
        // The entered name is trimmed before it is sent. A response with state 1 counts as
        // success: its name is copied into the login bean and saved, and the user section is
        // redrawn. Any other state, or a null response, changes nothing.
        AlertDialog.Builder(context).setTitle(R.string.text_real_name).setView(input)
            .setPositiveButton(R.string.text_sure) { _, _ ->
                homeVm.realName(input.text.toString().trim()).observe(viewLifecycleOwner) { bean ->
                    if (bean?.state == 1) {
                        HomeActivity.saveLoginBean(HomeActivity.getLoginBean()?.apply { name = bean.name })
                        showUser()
                    }
                }
            }.show()
    }
}
