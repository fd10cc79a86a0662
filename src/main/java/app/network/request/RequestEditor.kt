package app.network.request

import okhttp3.Request

internal class RequestEditor(val request: Request) {

  val requestBuilder = request.newBuilder()

  /**
   * Snapshot of the original headers; removing a header from requestBuilder leaves this map
   * unchanged.
   */
  val headers = request.headers.toMultimap()

  /**
   * Mutable copy of the encoded path, still percent-encoded.
   */
  val path: StringBuilder =
    StringBuilder(request.url.encodedPath)

  /**
   * Passes the first value of [headerKey] to [block] and removes the header from the builder.
   * Returns whether the header was present.
   */
  fun consumeHeader(headerKey: String, block: (String) -> Unit) =
    if (headers.containsKey(headerKey)) {
      val values = headers[headerKey]
      block(values!!.first())
      requestBuilder.removeHeader(headerKey)
      true
    } else {
      false
    }
}
