// Stand-in for androidx.constraintlayout.compose, which the registry doesn't serve: only the members
// the app calls. A child is placed by its links; linked at both sides it sits centred between them.
package androidx.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ConstrainedLayoutReference internal constructor() {
    val top = Anchor(this, Side.Top)
    val bottom = Anchor(this, Side.Bottom)
    val start = Anchor(this, Side.Start)
    val end = Anchor(this, Side.End)
}

enum class Side { Top, Bottom, Start, End }

class Anchor internal constructor(val ref: ConstrainedLayoutReference, val side: Side)

class Anchorable internal constructor() {
    internal var link: Pair<Anchor, Dp>? = null

    /**
     * The library's linkTo also takes a goneMargin; this one takes only the anchor and the margin.
     */
    fun linkTo(anchor: Anchor, margin: Dp = 0.dp) {
        link = anchor to margin
    }
}

/**
 * Only parent and the four anchors exist here; the library's ConstrainScope also offers width,
 * height, visibility and helpers such as centerTo.
 */
class ConstrainScope internal constructor() {
    val parent = PARENT
    val top = Anchorable()
    val bottom = Anchorable()
    val start = Anchorable()
    val end = Anchorable()
}

private val PARENT = ConstrainedLayoutReference()

/**
 * The library's references go up to component16; this stub stops at component11.
 */
class ConstrainedLayoutReferences internal constructor() {
    operator fun component1() = ConstrainedLayoutReference()
    operator fun component2() = ConstrainedLayoutReference()
    operator fun component3() = ConstrainedLayoutReference()
    operator fun component4() = ConstrainedLayoutReference()
    operator fun component5() = ConstrainedLayoutReference()
    operator fun component6() = ConstrainedLayoutReference()
    operator fun component7() = ConstrainedLayoutReference()
    operator fun component8() = ConstrainedLayoutReference()
    operator fun component9() = ConstrainedLayoutReference()
    operator fun component10() = ConstrainedLayoutReference()
    operator fun component11() = ConstrainedLayoutReference()
}

class ConstraintLayoutScope internal constructor() {
    internal val constraints = mutableMapOf<ConstrainedLayoutReference, ConstrainScope>()

    fun createRefs() = ConstrainedLayoutReferences()

    fun Modifier.constrainAs(
        ref: ConstrainedLayoutReference,
        constrainBlock: ConstrainScope.() -> Unit
    ): Modifier {
        constraints[ref] = ConstrainScope().apply(constrainBlock)
        return layoutId(ref)
    }
}

@Composable
fun ConstraintLayout(modifier: Modifier = Modifier, content: @Composable ConstraintLayoutScope.() -> Unit) {
    val scope = remember { ConstraintLayoutScope() }
    Layout(content = { scope.content() }, modifier = modifier) { measurables, constraints ->
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = measurables.associate { (it.layoutId ?: Any()) to it.measure(loose) }

        // Where an anchor lies, given the parent's size; a reference not laid out here lies at 0.
        fun position(ref: ConstrainedLayoutReference, horizontal: Boolean, width: Int, height: Int): Int {
            val placeable = placeables[ref] ?: return 0
            val links = scope.constraints[ref] ?: return 0
            val size = if (horizontal) placeable.width else placeable.height
            fun anchor(a: Anchorable): Int? = a.link?.let { (anchor, margin) ->
                val at = when {
                    anchor.ref === PARENT -> if (anchor.side == Side.Top || anchor.side == Side.Start) 0
                        else if (horizontal) width else height
                    anchor.side == Side.Top || anchor.side == Side.Start ->
                        position(anchor.ref, horizontal, width, height)
                    else -> position(anchor.ref, horizontal, width, height) +
                        (placeables[anchor.ref]?.let { if (horizontal) it.width else it.height } ?: 0)
                }
                at + (if (a === links.top || a === links.start) 1 else -1) * margin.roundToPx()
            }
            val first = anchor(if (horizontal) links.start else links.top)
            val last = anchor(if (horizontal) links.end else links.bottom)
            return when {
                first != null && last != null -> first + (last - first - size) / 2
                first != null -> first
                last != null -> last - size
                else -> 0
            }
        }

        fun extent(horizontal: Boolean): Int = placeables.maxOfOrNull { (id, p: Placeable) ->
            val size = if (horizontal) p.width else p.height
            if (id is ConstrainedLayoutReference) maxOf(size, position(id, horizontal, 0, 0) + size) else size
        } ?: 0

        val width = if (constraints.hasFixedWidth) constraints.maxWidth else constraints.constrainWidth(extent(true))
        val height = if (constraints.hasFixedHeight) constraints.maxHeight else constraints.constrainHeight(extent(false))
        layout(width, height) {
            placeables.forEach { (id, p) ->
                if (id is ConstrainedLayoutReference) {
                    p.place(position(id, true, width, height), position(id, false, width, height))
                } else p.place(0, 0)
            }
        }
    }
}
