package app.animation

import app.functions.Function1Lambda
import kotlin.jvm.internal.Lambda

/**
 * Zero-arity Lambda that is also a Function1Lambda.
 */
abstract class AbstractKeyLambda protected constructor() : Lambda<Any?>(0), Function1Lambda
