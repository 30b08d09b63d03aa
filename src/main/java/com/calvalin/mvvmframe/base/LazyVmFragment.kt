/*
 * Fragment base that builds its view through data binding and calls its hooks in a fixed order:
 * initViewModel, createBindingConfig, then inflation and variable binding in onCreateView;
 * initView and observeViewModel in onViewCreated; initLazyData on the first onResume. Because
 * initViewModel runs before createBindingConfig, a config can pass the view model as a binding
 * variable.
 */
package com.calvalin.mvvmframe.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lib.core.frame.binding.DataBindingConfig

/**
 * Fragment base: creates its view model, inflates and binds the layout of its
 * [DataBindingConfig], and loads its data lazily, the first time it is shown.
 */
abstract class LazyVmFragment<VB : ViewDataBinding> : Fragment() {
    /**
     * Both are set in onCreateView and stay null before it; nothing here clears them when the view
     * is destroyed.
     */
    var baseBinding: VB? = null
    var rootView: View? = null
    /**
     * Set on the first onResume and never reset, so initLazyData does not rerun when the view is
     * recreated from the back stack, only for a new fragment instance.
     */
    private var lazyLoaded = false

    abstract fun getLayoutId(): Int

    open fun createBindingConfig(): DataBindingConfig = DataBindingConfig(getLayoutId(), null)

    open fun initViewModel() {}

    open fun initView() {}

    open fun observeViewModel() {}

    /** Runs once, the first time the fragment is resumed (visible). */
    open fun initLazyData() {}

    /**
     * NewInstanceFactory needs a public no-argument constructor; the model is scoped to this
     * fragment, so a second call with the same class returns the same instance.
     */
    protected fun <VM : ViewModel> createViewModel(modelClass: Class<VM>): VM =
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(modelClass)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initViewModel()
        val config = createBindingConfig()
        val binding = DataBindingUtil.inflate<VB>(inflater, config.layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        val params = config.getBindingParams()
        for (i in 0 until params.size()) {
            binding.setVariable(params.keyAt(i), params.valueAt(i))
        }
        baseBinding = binding
        rootView = binding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        if (!lazyLoaded) {
            lazyLoaded = true
            initLazyData()
        }
    }
}
