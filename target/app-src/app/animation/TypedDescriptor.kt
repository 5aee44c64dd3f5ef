package app.animation

import app.compose.AnimationSpec
import app.functions.Function1Lambda
import app.lazy.LazyInterval
import kotlin.jvm.internal.Lambda

/**
 * keyFactory is not stored, so key is always null.
 */
class TypedDescriptor(keyFactory: AbstractKeyLambda, typeFactory: Function1Lambda, val handler: AnimationSpec) : LazyInterval {
    val _type: Lambda<*> = typeFactory as Lambda<*>
    override val key: Function1Lambda? get() = null
    /**
     * typeFactory is returned as given.
     */
    override val type: Function1Lambda get() = _type as Function1Lambda
}
