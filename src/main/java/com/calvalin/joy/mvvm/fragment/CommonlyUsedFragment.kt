/*
 * Lists the current neighbourhood's gateway doors and opens one through
 * CommonUsedVM.openDoorLongRange when the adapter reports a door. The list is rebuilt from
 * NeighbourhoodManager whenever the logged-in user or the selected cell changes. Both sources are
 * observed for the life of the fragment's view.
 */
package com.calvalin.joy.mvvm.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import app.download.ToastUtils
import app.neighbourhood.NeighbourhoodManager
import com.calvalin.joy.adapter.CellDoorAdapter
import com.calvalin.joy.mvvm.activity.HomeActivity
import com.calvalin.joy.mvvm.vm.CommonUsedVM
import com.calvalin.mvvmframe.base.LazyVmFragment
import com.welvalin.app.R
import com.welvalin.app.databinding.FragmentCommonlyUsedBinding

/**
 * 常用: the current neighbourhood's gateway doors; releasing a press on one opens it remotely.
 */
class CommonlyUsedFragment : LazyVmFragment<FragmentCommonlyUsedBinding>() {

    private lateinit var vm: CommonUsedVM
    /**
     * Starts empty; showDoors replaces its contents.
     */
    private val adapter = CellDoorAdapter(mutableListOf())

    override fun getLayoutId(): Int = R.layout.fragment_commonly_used

    override fun initViewModel() {
        vm = createViewModel(CommonUsedVM::class.java)
    }

    override fun initView() {
        baseBinding?.rvList?.layoutManager = LinearLayoutManager(requireContext())
        baseBinding?.rvList?.adapter = adapter
        adapter.setDoorOpenListener { gatewayId, gatewayNum ->
            vm.openDoorLongRange(gatewayId, gatewayNum).observe(viewLifecycleOwner) {
                // Only a "success" result shows a toast; any other result is silent.
                if (it == "success") ToastUtils.show("开门成功")
            }
        }
    }

    override fun observeViewModel() {
        HomeActivity.userLiveData.observe(viewLifecycleOwner) { showDoors() }
        NeighbourhoodManager.getInstanceLazy().currentCellIndex.observe(viewLifecycleOwner) { showDoors() }
    }

    /**
     * Reads lock entries of type 3 from NeighbourhoodManager at call time, so each trigger shows
     * the data current then.
     */
    private fun showDoors() = adapter.setList(NeighbourhoodManager.getInstanceLazy().getLockInfosByType(3))
}
