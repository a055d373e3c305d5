/*
 * Open factory whose createSerializer returns a new DefaultSerializer on every call, and
 * subclasses may override it.
 */
package metrix.serialization

import metrix.defaults.DefaultSerializer
import metrix.factories.BaseSerializerFactory
import metrix.serializers.Serializer

open class DefaultSerializerFactory : BaseSerializerFactory() {
    override fun createSerializer(): Serializer {
        return DefaultSerializer()
    }
}
