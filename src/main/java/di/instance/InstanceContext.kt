/*
 * Bundles the logger, scope, requested type, optional qualifier and parameters for one resolution.
 */
package di.instance

import `as`.Scope
import bs.TypeNameFormatter
import no.KClassRef
import vr.Logger
import xr.ParametersHolder
import yr.Qualifier

class InstanceContext(
    val logger: Logger,
    val scope: Scope,
    val clazz: KClassRef,
    val qualifier: Qualifier? = null,
    val parameters: ParametersHolder? = null
) {
    /**
     * Computed once at construction; a null qualifier shows as the text null.
     */
    val description: String = "t:'${TypeNameFormatter.format(clazz)}' - q:'${qualifier}'"
}
