package com.calvalin.joy.mvvm.fragment

import com.calvalin.mvvmframe.base.LazyVmFragment
import com.welvalin.app.R
import com.welvalin.app.databinding.FragmentNearDoorBinding

class NearDoorFragment : LazyVmFragment<FragmentNearDoorBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_near_door
}
