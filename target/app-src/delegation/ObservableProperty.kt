package delegation

import l9.o_2

abstract class ObservableProperty(initialValue: Any?) : PropertyDelegate {
    private var value: Any? = initialValue
    open fun beforeChange(property: o_2, oldValue: Any?, newValue: Any?):  Boolean {
    return true
}
    override fun getValue(thisRef: Any?, property: o_2): Any? {
        return value
    }
    override fun setValue(thisRef: Any?, property: o_2, value: Any?) {
        val old = this.value
        // A false result from beforeChange keeps the old value and skips afterChange.
        if (!beforeChange(property, old, value)) return
        this.value = value
        // Runs only after the new value is stored, so getValue already returns it.
        afterChange(property, old, value)
    }
    abstract fun afterChange(property: o_2, oldValue: Any?, newValue: Any?): Unit
    override fun toString(): String = "ObservableProperty(value=$value)"
}
