/*
 * Collects bean factories and single-instance initializers for one scope, identified by a random
 * UUID. Both collections keep insertion order. Two registries are equal only when their scope ids
 * match.
 */
package registry

import di.instance.BeanInstance
import di.instance.SingleInstance
import naming.TypeNameFormatter
import qualifier.NamedQualifier
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

class FactoryRegistry(val isolated: Boolean = false) {

    @OptIn(ExperimentalUuidApi::class)
    val scopeId: String = Uuid.random().toString()
    val initializers = LinkedHashSet<SingleInstance>()
    val factories = LinkedHashMap<String, BeanInstance>()
    val observers = LinkedHashSet<Any>()
    val history = ArrayList<Any>()
    fun register(instanceFactory: BeanInstance) {
        val definition = instanceFactory.definition
        // The qualifier must be null or a NamedQualifier, and null gives an empty name.
        val qualifierName = (definition.qualifier as NamedQualifier?)?.value ?: ""
        // Keys have the form type:name:scope, so an unnamed bean gives type::scope. Registering a
        // second factory with the same key replaces the first one and keeps its original position.
        factories["${TypeNameFormatter.format(definition.type)}:$qualifierName:${definition.scope}"] = instanceFactory
    }

    fun addInitializer(instanceFactory: SingleInstance) {
        initializers += instanceFactory
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FactoryRegistry) return false
        return scopeId == other.scopeId
    }

    override fun hashCode(): Int {
        return scopeId.hashCode()
    }

}
