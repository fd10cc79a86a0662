/*
 * Pairs a FactoryRegistry with a BeanInstance in one immutable value holder.
 */
package app.koin2

import di.instance.BeanInstance
import registry.FactoryRegistry

data class  KoinDefinition(
    val module: FactoryRegistry,
    val factory: BeanInstance)
