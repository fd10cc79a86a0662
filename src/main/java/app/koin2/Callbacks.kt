/*
 * Holds one optional close callback that takes a nullable value of any type.
 */
package app.koin2

data class Callbacks(val onClose: ((Any?) -> Unit)? = null)
