/*
 * Property delegate that stores a value and lets subclasses react to writes through afterChange.
 */
package properties

import kotlin.reflect.KProperty

abstract class ObservableProperty<T>(initialValue: T) {
    var value = initialValue
    protected open fun afterChange(property: KProperty<*>) {}

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // afterChange runs before the store, so it still sees the old value.
        afterChange(property)
        this.value = value
    }

    override fun toString(): String {
        return "ObservableProperty(value=$value)"
    }
}
