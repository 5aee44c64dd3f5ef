// Stand-in for AndroidX lifecycle's ViewModelStoreOwner under its R8 name (the lifecycle-viewmodel
// jar is not on the compile class path here): the owner of a store of view models by key.
package androidx.lifecycle

interface b0_2 {
    val viewModelStore: MutableMap<String, Any>
}
