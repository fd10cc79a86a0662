/*
 * Wraps one function for two interfaces: accept ignores kind, while apply casts the function's
 * result to a type picked by kind.
 */
package com.alsabex.selfcare.ui.bills

class Function1Adapter(val kind: Int, val function: Function1<Any?, Any?>) :
  qn.n_2<Any?>, qn.f_2<Any, Any?> {
  override fun accept(p0: Any?) {
    when (kind) {
      0 -> function(p0)
      else -> function(p0)
    }
  }

  override fun apply(p0: Any): Any? {
    return when (kind) {
      0 -> function(p0) as Unit
      1 -> function(p0) as ln.u_2<*>
      else -> function(p0) as ln.g0_2<*>
    }
  }
}
