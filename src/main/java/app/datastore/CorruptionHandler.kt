/*
 * Implements a_2 by passing the CorruptionException from a to produceNewData and returning its
 * result.
 */
package app.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.a_2

class CorruptionHandler<T>(
    val produceNewData: (CorruptionException) -> T
) : a_2<T> {
    override fun a(ex: CorruptionException): T = produceNewData(ex)
}
