// R8 name of androidx.lifecycle's LifecycleOwner (served by lifecycle-common).
package androidx.lifecycle

typealias w_2 = LifecycleOwner
