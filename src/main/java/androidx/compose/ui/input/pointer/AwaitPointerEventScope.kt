package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

/**
 * A receiver scope for pointer-input handling. It adds the ability to wait for changes to the
 * touch points.
 */
@JvmDefaultWithCompatibility
public interface AwaitPointerEventScope : Density {
    /**
     * The size of the node in the pixel unit.
     */
    public val size: IntSize

    /**
     * The [ViewConfiguration] for this scope
     */
    public val viewConfiguration: ViewConfiguration

    /**
     * The current [PointerEvent] of this scope.
     */
    public val currentEvent: PointerEvent

    /**
     * Wait for a [PointerEvent] targeted at this modifier to arrive.
     *
     * @param pass The [PointerEventPass] to wait on. Defaults to [PointerEventPass.Main].
     *
     * @see [PointerEvent]
     *
     * @see [withTimeout]
     *
     * @see [withTimeoutOrNull]
     */
    public suspend fun awaitPointerEvent(
        pass: PointerEventPass = PointerEventPass.Main
    ): PointerEvent

    /**
     * The amount the bounds of pointer input blocks extend past the actual bounds, so that pointer
     * input slightly outside the bounds can still be received.
     */
    public val extendedTouchPadding: Size
        get() = Size.Zero

    /**
     * Runs [block] with a limit of [timeMillis] milliseconds, after which it is stopped by
     * throwing an exception.
     *
     * @param timeMillis the time limit for [block]
     *
     * @see [withTimeoutOrNull]
     *
     * @see [awaitPointerEvent]
     */
    public suspend fun <T> withTimeout(
        timeMillis: Long,
        block: suspend AwaitPointerEventScope.() -> T
    ): T = block()

    /**
     * Runs [block] with a limit of [timeMillis] milliseconds. If the time runs out, the result is
     * null instead of an exception being thrown.
     *
     * @param timeMillis the time limit before this returns null
     *
     * @see [withTimeout]
     *
     * @see [awaitPointerEvent]
     */
    public suspend fun <T : Any> withTimeoutOrNull(
        timeMillis: Long,
        block: suspend AwaitPointerEventScope.() -> T?
    ): T? = block()
}
