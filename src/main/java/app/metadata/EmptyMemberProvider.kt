/*
 * Supplies a member lookup that finds nothing: every constructor, function and property query
 * returns an empty list, while isFunctionAvailable accepts every function.
 */
package app.metadata

import app.names.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.j_2

class EmptyMemberProvider : MemberProvider, FunctionProvider {

    override fun getConstructors(classDescriptor: DeserializedClassDescriptor): Collection<j_2> = emptyList()
    override fun getFunctions(classDescriptor: DeserializedClassDescriptor): Collection<j_2> = emptyList()
    override fun getProperties(classDescriptor: DeserializedClassDescriptor): Collection<Nothing> = emptyList()
    override fun getFunctions(name: Name, classDescriptor: DeserializedClassDescriptor): Collection<j_2> = emptyList()
    override fun isFunctionAvailable(classDescriptor: DeserializedClassDescriptor,
                                     functionDescriptor: j_2
    ): Boolean = true

    companion object {
        @JvmField
        val defaultInstance = EmptyMemberProvider()
        @JvmField
        val alternateInstance = EmptyMemberProvider()
    }
}
