/*
 * Registers the application context as a singleton in a FactoryRegistry. When the context is an
 * Application, it is registered under Application and the registration is then passed to h0_2.i
 * with Context::class. Otherwise it is registered only under Context. In both paths the factory is
 * prepared for eager creation when the registry's createdAtStart flag is set.
 */
package di

import android.app.Application
import android.content.Context

import com.alsabex.selfcare.AmApplication

import definitions.FactoryDefinition
import definitions.RegisteredDefinition

import kotlinx.coroutines.h0_2

import modules.ModuleSupport

import org.koin.core.definition.Kind

import qualifiers.CoreQualifiers

import registry.FactoryRegistry

class ApplicationModule(application: AmApplication) : Function1<FactoryRegistry, Unit> {
    val context: Context = application

    override fun invoke(module: FactoryRegistry) {
        val context = this.context
        if (context is Application) {
            // Case 0 of ModuleLambda returns the captured context cast to Application.
            val definition = ModuleLambda(context, 0)
            val qualifier = CoreQualifiers.root
            val kind = Kind.Singleton
            val factory = ModuleSupport.createFactory(
                FactoryDefinition(qualifier, Application::class, null, definition, kind, emptyList()),
                module
            )
            if (module.createdAtStart) {
                module.prepareForCreationAtStart(factory)
            }
            h0_2.i(RegisteredDefinition(module, factory), Context::class)
        } else {
            // Case 1 returns the captured context typed only as Context.
            val definition2 = ModuleLambda(context, 1)
            val qualifier2 = CoreQualifiers.root
            val kind2 = Kind.Singleton
            val factory2 = ModuleSupport.createFactory(
                FactoryDefinition(qualifier2, Context::class, null, definition2, kind2, emptyList()),
                module
            )
            if (module.createdAtStart) {
                module.prepareForCreationAtStart(factory2)
            }
            RegisteredDefinition(module, factory2)
        }
    }
}
