/*
 * Shared text callback that ignores its input, for places where a handler is required.
 */
package com.calvalin.joy.widget

internal object NoOpCharSequenceAction : (CharSequence) -> Unit{
    override fun invoke(text: CharSequence) {
        // Intentionally does nothing
    }
}
