package com.alsabex.selfcare.v2.user.view

class LambdaConsumer(val mCode: Int, val mR: (Any?) -> Unit) : io.reactivex.functions.Consumer<Any?> {
   override fun accept(t: Any?) {
      // Every mCode value, including unlisted ones, simply passes t to mR.
      when(this.mCode) {
      0 -> mR(t)
           1 -> mR(t)
           2 -> mR(t)
           3 -> mR(t)
           4 -> mR(t)
      else -> {
         mR(t)
         }
      }
   }
}
