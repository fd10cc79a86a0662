/*
 * Resolves view models from a dependency scope. Each create call wraps the owner's parameters and
 * the creation extras in an ExtrasViewModel and supplies them as the parameters for looking up
 * kClass under the optional qualifier.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import parameter.ParametersHolder
import qualifier.Qualifier
import scope.Scope

class ScopedViewModelFactory(
    val kClass: KClass<*>,
    val scope: Scope,
    val qualifier: Qualifier? = null,
    val ownerFactory: (() -> ParametersHolder)? = null
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        // The type resolved comes from the constructor's kClass, not from modelClass.
        val parameters = ExtrasViewModel(ownerFactory, extras)
        return scope.get<T>(kClass, qualifier = qualifier) {
            parameters
        }
    }
}
