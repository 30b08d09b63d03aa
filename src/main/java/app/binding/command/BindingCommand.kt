package app.binding.command

/** Action without a value, run by a [BindingCommand]. */
fun interface BindingAction {
    fun call()
}

/** Action that takes the value handed to [BindingCommand.execute]. */
fun interface BindingConsumer<T> {
    fun accept(t: T)
}

/**
 * Command a layout binds to a view: built around an action, it runs on [execute]; built around a
 * consumer, it runs on [execute] with a value.
 */
class BindingCommand<T> {
    /**
     * Exactly one of action and consumer is set, by the constructor used. The other stays null.
     */
    private var action: BindingAction? = null
    private var consumer: BindingConsumer<T>? = null

    constructor(action: BindingAction) {
        this.action = action
    }

    constructor(consumer: BindingConsumer<T>) {
        this.consumer = consumer
    }

    /**
     * Does nothing on a command built around a consumer.
     */
    fun execute() {
        action?.call()
    }

    /**
     * Does nothing on a command built around an action, and parameter is then dropped.
     */
    fun execute(parameter: T) {
        consumer?.accept(parameter)
    }
}
