package app.lambda

/**
 * Renders a lambda as the function type it implements, e.g. "Function0<kotlin.Unit>".
 */
class Renderer {
    fun render(lambda: ArityFunction<*>): String =
        lambda.javaClass.genericInterfaces[0].toString().removePrefix("kotlin.jvm.functions.")

    companion object {
        @JvmField
        val factory = Renderer()
    }
}
