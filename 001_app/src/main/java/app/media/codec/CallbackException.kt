/*
 * Pairs a failure cause with the CallbackName of the callback it came from.
 */
package app.media.codec

class CallbackException(
    val callbackName: CallbackName,
    override val cause: Throwable
) : RuntimeException(cause)
