/*
 * Sealed eSIM install result with a single object case, None.
 */
package esim

sealed class EsimInstallResult {
    object None : EsimInstallResult()
}
