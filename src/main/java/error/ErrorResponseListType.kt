/*
 * Captures List<ErrorResponse2> as a Gson TypeToken so the element type survives erasure.
 */
package error

import com.google.gson.reflect.TypeToken

internal val ERROR_RESPONSE_LIST = object : TypeToken<List<ErrorResponse2>>() {

}
