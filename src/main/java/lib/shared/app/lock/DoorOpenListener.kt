package lib.shared.app.lock

/** Told which gateway door a press on the door list released on. */
fun interface DoorOpenListener {
    /**
     * A fun interface, so Kotlin callers can pass a lambda.
     */
    fun open(gatewayId: String, gatewayNum: String)
}
