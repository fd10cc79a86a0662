package com.alsabex.selfcare.v2.user.view

class LambdaConsumer(val variant: Int, val callback: (Any?) -> Unit) : io.reactivex.functions.Consumer<Any?> {
   override fun accept(t: Any?) {
      // Every variant value, including unlisted ones, simply passes t to callback.
      when(this.variant) {
      0 -> callback(t)
           1 -> callback(t)
           2 -> callback(t)
           3 -> callback(t)
           4 -> callback(t)
      else -> {
         callback(t)
         }
      }
   }
}
