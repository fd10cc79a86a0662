/*
 * Merges a list of ScopeContributor objects into one contributor by forwarding each call to every
 * element of inner, in list order. The add methods hand the same result list to each contributor,
 * so additions pile up in that order. The get methods join each contributor's returned list into
 * one new ArrayList. filterProperty chains the contributors so that each one receives the previous
 * one's output. With an empty inner list, the add methods leave result unchanged, the get methods
 * return an empty list, and filterProperty returns its argument.
 */
package resolve

import descriptors.ClassLikeDescriptor
import kotlin.collections.builders.ListBuilder
import kotlin.reflect.jvm.internal.impl.descriptors.h_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.l0_2
import kotlin.reflect.jvm.internal.impl.load.java.lazy.f_2
import naming.Name

class CompositeScope(@JvmField val inner: List<ScopeContributor>) : ScopeContributor {

    override fun addFunctions(
        context: f_2,
        thisDescriptor: kotlin.reflect.jvm.internal.impl.descriptors.f_2,
        result: ArrayList<h_2>
    ) {
        // The shared result list is passed as is, so a later contributor sees whatever earlier
        // ones already added.
        for (contributor in inner) {
            contributor.addFunctions(context, thisDescriptor, result)
        }
    }

    override fun addClassifiersByName(
        context: f_2,
        thisDescriptor: kotlin.reflect.jvm.internal.impl.descriptors.f_2,
        name: Name,
        result: ArrayList<h_2>
    ) {
        for (contributor in inner) {
            contributor.addClassifiersByName(context, thisDescriptor, name, result)
        }
    }

    /**
     * With inner [A, B], the value returned is B.filterProperty(context, thisDescriptor,
     * A.filterProperty(context, thisDescriptor, propertyDescriptor)).
     */
    override fun filterProperty(
        context: f_2,
        thisDescriptor: kotlin.reflect.jvm.internal.impl.descriptors.f_2,
        propertyDescriptor: l0_2
    ): l0_2 =
        inner.fold(propertyDescriptor) { propertyDescriptor, contributor ->
            contributor.filterProperty(context, thisDescriptor, propertyDescriptor)
        }

    override fun addFunctionsByName(
        context: f_2,
        thisDescriptor: ClassLikeDescriptor,
        name: Name,
        result: ArrayList<h_2>
    ) {
        for (contributor in inner) {
            contributor.addFunctionsByName(context, thisDescriptor, name, result)
        }
    }

    override fun addPropertiesByName(
        context: f_2,
        thisDescriptor: kotlin.reflect.jvm.internal.impl.descriptors.f_2,
        name: Name,
        result: ListBuilder<l0_2>
    ) {
        for (contributor in inner) {
            contributor.addPropertiesByName(context, thisDescriptor, name, result)
        }
    }

    /**
     * Each contributor's list is copied in order into the new ArrayList, and duplicates across
     * contributors are kept.
     */
    override fun getConstructors(
        context: f_2,
        thisDescriptor: kotlin.reflect.jvm.internal.impl.descriptors.f_2
    ): ArrayList<h_2> =
        inner.flatMapTo(ArrayList()) { it.getConstructors(context, thisDescriptor) }

    override fun getAllFunctions(
        context: f_2,
        thisDescriptor: kotlin.reflect.jvm.internal.impl.descriptors.f_2
    ): ArrayList<h_2> =
        inner.flatMapTo(ArrayList()) { it.getAllFunctions(context, thisDescriptor) }

    override fun getAllProperties(
        context: f_2,
        thisDescriptor: ClassLikeDescriptor
    ): ArrayList<l0_2> =
        inner.flatMapTo(ArrayList()) { it.getAllProperties(context, thisDescriptor) }
}
