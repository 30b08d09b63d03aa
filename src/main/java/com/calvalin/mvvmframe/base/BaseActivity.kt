/*
 * Base activity that runs a fixed setup sequence in onCreate. Pre-creation and view model hooks
 * run first. When a layout id is given, the data-binding layout is inflated and filled with the
 * variables from the optional binding config. Status bar setup, the title and the view, data and
 * listener hooks follow. AutoSize scaling uses a 400 dp design size, and one loading dialog is
 * shared by both show methods and cleared on dismiss or destroy.
 */
package com.calvalin.mvvmframe.base

import android.app.Dialog
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import shared.modules.frame.util.statusbar.ImmersionHelper
import shared.modules.frame.util.statusbar.StatusBarUtils
import com.zhangkongapp.joke.mvvmframe.R
import lib.core.frame.binding.DataBindingConfig
import shared.modules.frame.dialog.LoadingDialogs
import me.jessyan.autosize.internal.CustomAdapt

/**
 * Activity基类
 */
abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity(), CustomAdapt {
    // The property's own getter gets another JVM name so that getBinding() below can exist.
    @get:JvmName("binding")
    var binding: T? = null
    private var dataBindingConfig: DataBindingConfig? = null
    private var activityProvider: ViewModelProvider? = null
    private var progressDialog: Dialog? = null

    /**
     * 沉浸式
     */
    open fun initImmersionBar() {
        ImmersionHelper.setupFullScreen(this, true, true);
    }

    /**
     * 显示Loading
     */
    open fun showLoadingDialog(hint: String?) {
        // The dialog is built once and then reused, so the hint only applies when it is first
        // created; dismissLoadingDialog clears it, so the next call builds a new one with the new
        // hint.
        if (progressDialog == null) {
            progressDialog = LoadingDialogs.builder(this, hint).create()
        }
        progressDialog?.setCancelable(false)
        progressDialog?.setCanceledOnTouchOutside(false)
        // Skipped while the activity is finishing, since its window is going away.
        if (!isFinishing) {
            progressDialog?.show()
        }
    }

    /***
     * 显示Pending
     */
    open fun showCancelableLoadingDialog(hint: String?, cancelable: Boolean) {
        if (progressDialog == null) {
            progressDialog = LoadingDialogs.builder(this, hint).create()
        }
        progressDialog?.setCancelable(cancelable)
        progressDialog?.setCanceledOnTouchOutside(cancelable)
        if (!isFinishing) {
            progressDialog?.show()
        }
    }

    /**
     * Portrait screens scale by width and landscape screens by height, against the design size
     * below.
     */
    override fun isBaseOnWidth(): Boolean {
        return resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    override fun getSizeInDp(): Float {
        return 400f
    }

    /**
     * 关闭dialog
     */
    open fun dismissLoadingDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    fun getBinding(): T? = binding

    /**
     * 获取页面名称
     */
    open fun getPageName(): String? = getPageTitle()

    /** Title of the page, set as the activity's title. */
    open fun getPageTitle(): String? = getTitleText()

    open fun getTitleText(): String? = null

    /**
     * 创建VM前处理一些事情
     */
    open fun preCreate() {}
    /**
     * The provider is created lazily once and reused, so repeated requests for the same class
     * return the same instance from this activity's store; NewInstanceFactory needs a no-argument
     * constructor.
     */
    protected open fun <VM : ViewModel> getViewModel(modelClass: Class<VM>): VM? {
        if (activityProvider == null) {
            activityProvider = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
        }
        return activityProvider?.get(modelClass)
    }

    protected fun <VM : ViewModel> createViewModel(modelClass: Class<VM>): VM = getViewModel(modelClass)!!

    open fun initViewModel() {}

    open fun observeData() {}

    open fun bindListeners() {}

    abstract fun getLayoutId(): Int?
    open fun initView() {}
    abstract fun initData()
    open fun getDataBindingConfig(): DataBindingConfig? {
        return null
    }

    open fun onReady() {

    }

    open fun initListener() {}
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preCreate()
        initViewModel()
        val layoutRes = getLayoutId()
        if (layoutRes != null) {
            getStatusBarColor()
            initImmersionBar()
            val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, layoutRes)
            binding.lifecycleOwner = this
            dataBindingConfig = getDataBindingConfig()
            // Copies every entry of the config's params, by position, into the binding as
            // variables before the binding is stored.
            dataBindingConfig?.apply {
                val bindingParams = getBindingParams()
                var i = 0
                val size = bindingParams.size()
                while (i < size) {
                    binding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i))
                    i++
                }
            }

            // The cast is unchecked, so the layout must produce a binding of type T.
            this.binding = binding as T
        }
        // Runs whether or not a layout was set; when one was, it comes after the immersion setup.
        initStatusBar();
        getPageTitle()?.let { title = it }

        // The hooks run in this fixed order: view, observers, data, then the two listener hooks.
        initView()
        observeData()
        initData()
        initListener()
        bindListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is dismissed and released only if it is still showing; otherwise the
        // reference is kept.
        progressDialog?.apply {
            if (isShowing) {
                dismiss()
                progressDialog = null
            }
        }

    }

    /**
     * 状态栏的颜色
     */
    open fun getStatusBarColor(): Int {
        return R.color.color_ffffff
    }

    open fun initStatusBar() {
        // API 23 and up gets the colored light status bar, API 19 to 22 gets a translucent status
        // bar, and older versions are left untouched.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            StatusBarUtils.setStatusBarColor(
                this,
                ContextCompat.getColor(this, getStatusBarColor()),
                0
            )
            StatusBarUtils.setLightStatusBar(this, true)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }
}
