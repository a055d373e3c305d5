/*
 * Wraps a Java class; equality and hashing depend on that class alone, and its text says
 * reflection is unavailable.
 */
package app.lambda

class ClassReference(jClass: Class<*>, moduleName: String) : EnumCallback {
    override val jClass: Class<*> = jClass
    override fun equals(other: Any?) = other is ClassReference && jClass == other.jClass
    override fun hashCode() = jClass.hashCode()

    override fun toString() = "$jClass (Kotlin reflection is not available)"
}
