/*
 * Filter predicate that is true only for a 2xx response with a non-null body.
 */
package com.alsabex.selfcare.util

import retrofit2.Response

object SingleSuccessResponseJsonArrayLambda : (Response<*>) -> Boolean {
    override fun invoke(it: Response<*>): Boolean {
        return it.isSuccessful // isSuccessful checks codes 200 to 299
            && it.body() != null
    }
}
