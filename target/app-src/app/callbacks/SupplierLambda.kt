package app.callbacks

import java.util.UUID

/**
 * Cases 0 and 2 return a fresh random UUID on every call. Case 1 always returns the same fixed
 * tag.
 */
class SupplierLambda(val caseIndex: Int) : Function0<Any?> {
    override fun invoke(): Any { return when (caseIndex) {
        0 -> UUID.randomUUID()
        1 -> "DEFAULT_TEST_TAG"
        else -> UUID.randomUUID()
    }}

    companion object {
        val ZERO: SupplierLambda = SupplierLambda(0)
        val ONE: SupplierLambda = SupplierLambda(1)
        val TWO: SupplierLambda = SupplierLambda(2)
    }
}
