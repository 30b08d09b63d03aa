package com.calvalin.joy.mvvm.fragment

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ble.DoorOpenBroadcaster
import app.download.SharedPrefsHelper
import app.neighbourhood.ActivityTracker
import app.neighbourhood.NeighbourhoodManager
import app.shake.ShakeDetector
import com.calvalin.joy.dialog.GetBluetoothDialog
import com.calvalin.mvvmframe.base.LazyVmFragment
import com.welvalin.app.R
import com.welvalin.app.databinding.FragmentOpenDoorBinding

/**
 * 开门: the home page, headed by the current neighbourhood.
 */
class OpenDoorFragment : LazyVmFragment<FragmentOpenDoorBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_open_door

    override fun initView() {
        initDoorButtons()
    }

    override fun observeViewModel() {
        NeighbourhoodManager.getInstanceLazy().currentCellIndex.observe(viewLifecycleOwner) {
            baseBinding?.tvOcationCell?.text = NeighbourhoodManager.getInstanceLazy().getCurrentCellName()
        }
    }

    // ---- door button and shake to open ----
    private val door by lazy { DoorOpenBroadcaster(requireContext()) }
    private val shakeDetector by lazy { ShakeDetector(requireActivity(), door) }
    private var opening = false

    /** bt_switch starts advertising and stops it when pressed again; a shake advertises until it is cleared. */
    private fun initDoorButtons() {
        val binding = baseBinding ?: return
        binding.btSwitch.setOnClickListener { setOpening(!opening) }
        binding.tvSwitch.alpha = if (SharedPrefsHelper.getBooleanSafe("WOBBLE_SWITCH")) 1f else 0.5f
        binding.tvSwitch.setOnClickListener {
            val on = !SharedPrefsHelper.getBooleanSafe("WOBBLE_SWITCH")
            SharedPrefsHelper.putBooleanPref("WOBBLE_SWITCH", on)
            it.alpha = if (on) 1f else 0.5f
            if (on) shakeDetector.start2() else shakeDetector.stop()
        }
        ActivityTracker.shaking.observe(viewLifecycleOwner) { setOpening(it) }
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                if (SharedPrefsHelper.getBooleanSafe("WOBBLE_SWITCH")) shakeDetector.start2()
            }

            override fun onPause(owner: LifecycleOwner) = shakeDetector.stop()
        })
    }

    private fun setOpening(on: Boolean) {
        opening = on && GetBluetoothDialog.ready(requireActivity())
        baseBinding?.btSwitch?.isSelected = opening
        if (opening) door.startOpenDoor() else door.stopOpenDoor()
    }
}
