package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

/**
 * Receiver scope for pointer input blocks. Pointer events are awaited inside
 * [awaitPointerEventScope].
 *
 * @see AwaitPointerEventScope
 */
@JvmDefaultWithCompatibility
public interface PointerInputScope : Density {

    /**
     * The size of the node in the pixel unit.
     */
    public val size: IntSize

    /**
     * The [ViewConfiguration] for this node
     */
    public val viewConfiguration: ViewConfiguration

    /**
     * See [AwaitPointerEventScope.extendedTouchPadding].
     */
    public val extendedTouchPadding: Size
        get() = Size.Zero

    /**
     * Whether events targeted at children outside the bounds of this node are intercepted here.
     * Off by default; the default setter ignores the value.
     */
    public var interceptOutOfBoundsChildEvents: Boolean
        get() = false
        set(_) {}

    /**
     * Runs [block] in an [AwaitPointerEventScope], which can wait for changes to the touch points.
     *
     * @param block The block of code that receives an [AwaitPointerEventScope], to use for
     * handling changes to touch points.
     */
    public suspend fun <R> awaitPointerEventScope(
        block: suspend AwaitPointerEventScope.() -> R
    ): R
}
