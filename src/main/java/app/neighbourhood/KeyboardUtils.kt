/*
 * Hides the soft keyboard that belongs to a given text field.
 */
package app.neighbourhood

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyboardUtils {

    /** Closes the soft keyboard opened for editText. */
    @JvmStatic
    fun hideSoftInput(context: Context?, editText: EditText?) {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // A null editText returns before the call, and a missing context or input manager skips
        // the call.
        imm?.hideSoftInputFromWindow(editText?.windowToken ?: return, 0)
    }
}
