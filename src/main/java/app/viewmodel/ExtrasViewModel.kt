/*
 * The optional parameters factory is invoked once at construction, and its values are copied into
 * a new mutable list; the list is empty when the factory or its values are null.
 */
package app.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import parameter.ParametersHolder

// Serves SavedStateHandle requests from the creation extras; everything else goes to the held values.
class ExtrasViewModel(
    parameters: (() -> ParametersHolder)? = null,
    val extras: CreationExtras
) : ParametersHolder(parameters?.invoke()?.values?.toMutableList() ?: mutableListOf()) {
    override fun getInstance(index: Int, clazz: KClass<*>): Any? {
        // Each SavedStateHandle request builds a new handle from the extras, whatever the index,
        // so two lookups return different objects.
        return if (clazz == SavedStateHandle::class) extras.createSavedStateHandle() else super.getInstance(index, clazz)
    }
    override fun createInstance(clazz: KClass<*>): Any? {
        return if (clazz == SavedStateHandle::class) extras.createSavedStateHandle() else super.createInstance(clazz)
    }
}
