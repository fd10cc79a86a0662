/*
 * Holds an empty HashMap keyed by Any, and the given Koin is not stored.
 */
package app.koin3

import java.util.HashMap

import org.koin.core.Koin

class KoinModuleRegistry(_koin: Koin) {
    private val moduleInstances: HashMap<Any, Any> = HashMap()
}
