package app.lambda

/**
 * A Function that can report its parameter count at runtime.
 */
interface ArityFunction<out R> : Function<R> {
    /**
     * The number of parameters that the function has.
     */
    fun arity(): Int
}
