package com.alsabex.selfcare.util

/**
 * Forwards RxJava callbacks to [callback]; every [variant] behaves the same way.
 */
public class SwitchCallback(
    private val variant: Int,
    private val callback: (value: Any?) -> Any?,
) : io.reactivex.functions.Function<Any, Any?>, io.reactivex.functions.Consumer<Any?> {
  /**
   * The callback's return value is dropped here, unlike in apply.
   */
  public override fun accept(value: Any?): Unit {
    callback(value)
  }

  public override fun apply(value: Any): Any? {
    return callback(value)
  }
}
