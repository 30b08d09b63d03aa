package com.calvalin.joy.mvvm.fragment

import app.neighbourhood.NeighbourhoodManager
import com.calvalin.mvvmframe.base.LazyVmFragment
import com.welvalin.app.R
import com.welvalin.app.databinding.FragmentOpenDoorBinding

/**
 * 开门: the home page, headed by the current neighbourhood.
 */
class OpenDoorFragment : LazyVmFragment<FragmentOpenDoorBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_open_door

    override fun observeViewModel() {
        NeighbourhoodManager.getInstanceLazy().currentCellIndex.observe(viewLifecycleOwner) {
            baseBinding?.tvOcationCell?.text = NeighbourhoodManager.getInstanceLazy().getCurrentCellName()
        }
    }
}
