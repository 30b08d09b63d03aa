/*
 * Two door features share one screen. Holding the switch image advertises an open-door signal
 * through DoorOpenBroadcaster until the press is released, provided GetBluetoothDialog.ready has
 * passed. The calibration dialog runs a BleCalibrator through a five-second countdown, then asks
 * NearDoorVM for the value the lock recorded. It stores that value without the offset and moves on
 * to CalibrationActivity.
 */
package com.calvalin.joy.mvvm.fragment

import android.app.Dialog
import android.content.Intent
import android.os.CountDownTimer
import android.view.Window
import app.ble.BleCalibrator
import app.ble.DoorOpenBroadcaster
import app.download.SharedPrefsHelper
import com.calvalin.joy.dialog.GetBluetoothDialog
import com.calvalin.joy.mvvm.activity.CalibrationActivity
import com.calvalin.joy.mvvm.vm.NearDoorVM
import com.calvalin.mvvmframe.base.LazyVmFragment
import com.joke.bamenshenqi.usercenter.ui.widget.DelayUpImageView
import com.welvalin.app.R
import com.welvalin.app.databinding.DialogCheckLocationBinding
import com.welvalin.app.databinding.FragmentNearDoorBinding

/**
 * 附近门禁: press and hold to open the nearest door; iv_check calibrates the opening distance.
 */
class NearDoorFragment : LazyVmFragment<FragmentNearDoorBinding>() {

    private lateinit var vm: NearDoorVM
    /**
     * Created on the first press, after the fragment is attached, because it needs requireContext.
     */
    private val door by lazy { DoorOpenBroadcaster(requireContext()) }

    override fun getLayoutId(): Int = R.layout.fragment_near_door

    override fun initViewModel() {
        vm = createViewModel(NearDoorVM::class.java)
    }

    override fun initView() {
        baseBinding?.ivSwitch?.setOnPressListener(object : DelayUpImageView.OnPressListener {
            override fun onDown(view: DelayUpImageView) {
                // If the ready check fails nothing is broadcast, but releasing still calls
                // stopOpenDoor.
                if (GetBluetoothDialog.ready(requireActivity())) door.startOpenDoor()
            }

            override fun onUp(view: DelayUpImageView) = door.stopOpenDoor()
        })
        baseBinding?.ivCheck?.setOnClickListener { showCheckDialog() }
    }

    /** dialog_check_location: advertises the calibration frame for its countdown, then keeps what the lock reported. */
    private fun showCheckDialog() {
        val dialog = Dialog(requireContext())
        val binding = DialogCheckLocationBinding.inflate(layoutInflater)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        binding.ivBack.setOnClickListener { dialog.dismiss() }
        // Each dialog gets a new calibrator. It is stopped whenever the dialog is dismissed,
        // including the dismiss after a finished run.
        val calibrator = BleCalibrator(requireContext())
        var countdown: CountDownTimer? = null
        // 关闭对话框即停止倒计时和校准广播
        dialog.setOnDismissListener { countdown?.cancel(); calibrator.stopCalibrating() }
        binding.tvStartCheck.setOnClickListener {
            if (!GetBluetoothDialog.ready(requireActivity())) return@setOnClickListener
            // Disabled so a second tap cannot start another calibration and countdown in the same
            // dialog.
            binding.tvStartCheck.isEnabled = false
            calibrator.startCalibration()
            countdown = object : CountDownTimer(5000, 1000) {
                override fun onTick(left: Long) {
                    // Seconds are rounded up: 4999 ms left shows "5s", and 1000 ms left shows
                    // "1s".
                    binding.tvTime.text = "${(left + 999) / 1000}s"
                    // The bar fills over 5000 ms in steps of 50 ms, giving 0 to 100; for example,
                    // 1000 ms left gives 80.
                    binding.pb.progress = ((5000 - left) / 50).toInt()
                }

                override fun onFinish() {
                    // The ticks stop short of 100, so the bar is filled here.
                    binding.pb.progress = 100
                    // A reply of 0 stores nothing. In every case the dialog then closes and
                    // CalibrationActivity opens.
                    vm.getCalibrateInfo().observe(this@NearDoorFragment) {
                        // the lock reports it as CommonUtils.getCalibrationNum() advertises it: 112 + the stored value
                        if (it != 0) SharedPrefsHelper.putIntPref("tag_calibration_num", it - 112)
                        dialog.dismiss()
                        startActivity(Intent(requireContext(), CalibrationActivity::class.java))
                    }
                }
            }.start()
        }
        dialog.show()
    }
}
