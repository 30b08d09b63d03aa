package app.core.base.binding.adapter.view

import android.view.View
import app.binding.command.BindingCommand
import com.calvalin.mvvmframe.utils.clickNoRepeat

/**
 * Click bindings of the layouts: each puts a [BindingCommand] on a view.
 */
object BindingAdapters {

    /**
     * Runs the command on every click; with throttle, clicks closer together than the no-repeat
     * interval are dropped.
     */
    @JvmStatic
    fun bindCommand(view: View, command: BindingCommand<*>?, throttle: Boolean) {
        // A null command still installs a listener, and its clicks then do nothing.
        if (throttle) {
            view.clickNoRepeat { command?.execute() }
        } else {
            // Replaces any click listener the view already had.
            view.setOnClickListener { command?.execute() }
        }
    }

    @JvmStatic
    fun onClickCommand(view: View, command: BindingCommand<*>?, throttle: Boolean) =
        bindCommand(view, command, throttle)

    /** Hands value to the command's consumer on every click. */
    @JvmStatic
    fun bindValueCommand(view: View, command: BindingCommand<String?>?, value: String?) {
        // value is captured when bound. A later binding pass sets a new listener with the new
        // value.
        view.setOnClickListener { command?.execute(value) }
    }

    /** Hands the bound view itself to the command's consumer, once, when it is bound. */
    @JvmStatic
    fun <V : View> bindView(view: V, command: BindingCommand<V>?) {
        // Runs on each binding pass that sets the command, not only the first.
        command?.execute(view)
    }
}
