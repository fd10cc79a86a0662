package com.alsabex.selfcare.util

/**
 * Forwards RxJava callbacks to [callback]; every [variant] behaves the same way.
 */
public class SwitchCallback(
    private val variant: Int,
    private val callback: (arg0: Any?) -> Any?,
) : io.reactivex.functions.Function<Any, Any?>, io.reactivex.functions.Consumer<Any?> {
  /**
   * The callback's return value is dropped here, unlike in apply.
   */
  public override fun accept(p0: Any?): Unit {
    callback(p0)
  }

  public override fun apply(p0: Any): Any? {
    return callback(p0)
  }
}
