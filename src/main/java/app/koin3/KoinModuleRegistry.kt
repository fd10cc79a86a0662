package app.koin3

import java.util.HashMap

import qr.a_2

/**
 * _koin is accepted but not kept. moduleInstances starts empty and holds untyped keys and values.
 */
class KoinModuleRegistry(_koin: a_2) {
    private val moduleInstances: HashMap<Any, Any> = HashMap()
}
