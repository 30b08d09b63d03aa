package com.frame.common.view.callback

import com.kingja.loadsir.callback.Callback
import com.zhangkongapp.joke.mvvmframe.R

/** Page states of the list pages, each shown with its framework layout. */
class LoadingCallback : Callback() {
    /**
     * Returns a layout id for LoadSir to inflate. Each state class here maps to exactly one
     * layout.
     */
    override fun onCreateView() = R.layout.view_default_page_loading
}

class NoDataCallback : Callback() {
    override fun onCreateView() = R.layout.view_default_page_no_data
}

class LoadFailureCallback : Callback() {
    override fun onCreateView() = R.layout.view_default_page_load_failure
}

class NetErrorCallback : Callback() {
    override fun onCreateView() = R.layout.view_default_page_net_work_error
}
