package properties

import reflect.Property

abstract class ObservableProperty<T>(initialValue: T) {
    var value = initialValue
    protected open fun afterChange(property: Property<*>) {}

    operator fun getValue(thisRef: Any?, property: Property<*>): T {
        return value
    }

    /**
     * afterChange runs before the new value is stored, so inside the hook value still holds the
     * old one.
     */
    operator fun setValue(thisRef: Any?, property: Property<*>, value: T) {
        afterChange(property)
        this.value = value
    }

    override fun toString(): String {
        return "ObservableProperty(value=$value)"
    }
}
