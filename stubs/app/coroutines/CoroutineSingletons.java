// Stand-in for Kotlin's CoroutineSingletons under a renamed name: hands on to the stdlib's suspension marker.
package app.coroutines;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
