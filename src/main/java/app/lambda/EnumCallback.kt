package app.lambda

/**
 * A declaration container backed by a Java class.
 */
interface EnumCallback {
    val jClass: Class<*>
}
