package lib.core.frame.binding

import android.util.SparseArray

/**
 * What a page binds: its layout, its view model, and the layout variables (by BR id) set on the
 * binding once it is inflated.
 */
class DataBindingConfig(val layoutId: Int, val viewModel: Any?) {
    private val bindingParams = SparseArray<Any>()

    fun addBindingParam(variableId: Int, value: Any?): DataBindingConfig {
        // A second call with the same id replaces the earlier value. Returns this so calls chain.
        bindingParams.put(variableId, value)
        return this
    }

    /**
     * This is the live array, not a copy.
     */
    fun getBindingParams(): SparseArray<Any> = bindingParams
}
