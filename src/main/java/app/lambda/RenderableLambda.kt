/*
 * Function base that keeps its parameter count and builds its text through the shared renderer.
 */
package app.lambda

import java.io.Serializable

abstract class RenderableLambda<out R>(@JvmField val arity: Int) :
    ArityFunction<R>, Serializable {
    override fun arity(): Int = arity

    override fun toString(): String = Renderer.factory.render(this)
}
