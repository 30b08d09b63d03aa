package com.calvalin.joy.mvvm.fragment

import com.calvalin.mvvmframe.base.LazyVmFragment
import com.welvalin.app.R
import com.welvalin.app.databinding.FragmentCommonlyUsedBinding

class CommonlyUsedFragment : LazyVmFragment<FragmentCommonlyUsedBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_commonly_used
}
