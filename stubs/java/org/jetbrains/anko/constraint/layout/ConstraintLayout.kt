// A small stand-in for Anko's ConstraintLayout DSL (org.jetbrains.anko.constraint.layout): builds a
// ConstraintLayout and its Group, and applies constraints given as "SIDE to SIDE of view margin m"
// through androidx ConstraintSet.
package org.jetbrains.anko.constraint.layout

import android.content.Context
import android.view.View
import android.view.ViewManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.wrapContent

open class _ConstraintLayout(ctx: Context) : ConstraintLayout(ctx) {
    inline fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent,
                                    init: ConstraintLayout.LayoutParams.() -> Unit = {}): T {
        val params = ConstraintLayout.LayoutParams(width, height)
        params.init()
        layoutParams = params
        return this
    }
}

inline fun ViewManager.constraintLayout(init: _ConstraintLayout.() -> Unit = {}): ConstraintLayout =
    ankoView({ _ConstraintLayout(it) }, 0, init)

inline fun ViewManager.group(init: Group.() -> Unit = {}): Group = ankoView({ Group(it) }, 0, init)

/** Takes the constraints of the layout's children, applies [init] and writes them back. */
fun ConstraintLayout.applyConstraintSet(init: ConstraintSetBuilder.() -> Unit): ConstraintSet {
    val set = ConstraintSetBuilder()
    set.clone(this)
    set.init()
    set.applyTo(this)
    return set
}

class ConstraintSetBuilder : ConstraintSet() {
    enum class Side(val value: Int) {
        LEFT(ConstraintSet.LEFT), RIGHT(ConstraintSet.RIGHT), TOP(ConstraintSet.TOP),
        BOTTOM(ConstraintSet.BOTTOM), BASELINE(ConstraintSet.BASELINE), START(ConstraintSet.START), END(ConstraintSet.END)
    }

    class Connection(val startSide: Side, val endSide: Side, val targetId: Int, val margin: Int = 0)

    infix fun Pair<Side, Side>.of(targetId: Int) = Connection(first, second, targetId)

    infix fun Pair<Side, Side>.of(target: View) = Connection(first, second, target.id)

    infix fun Connection.margin(value: Int) = Connection(startSide, endSide, targetId, value)

    inner class ViewConstraintBuilder(private val viewId: Int) {
        fun connect(vararg connections: Connection) {
            connections.forEach { this@ConstraintSetBuilder.connect(viewId, it.startSide.value, it.targetId, it.endSide.value, it.margin) }
        }

        var verticalWeight: Float
            get() = throw UnsupportedOperationException("Property does not have a getter")
            set(value) = setVerticalWeight(viewId, value)
    }

    operator fun View.invoke(init: ViewConstraintBuilder.() -> Unit) = ViewConstraintBuilder(id).init()
}
